/*
 * Binds the view_delivery_address_data layout, which is inflated straight into a caller-supplied
 * parent, so the parent itself becomes the binding's root. inflate attaches the layout's views to
 * the parent and then runs bind on that parent. bind finds the button, the label and the
 * CheckoutAddressDataView inside it by ID and throws on the first one missing.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.checkout.address.CheckoutAddressDataView;

public final class ViewDeliveryAddressDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button addNewAddressBt;

  @NonNull
  public final TextView addressDataLabelTv;

  @NonNull
  public final CheckoutAddressDataView deliveryAddressView;

  private ViewDeliveryAddressDataBinding(@NonNull View rootView, @NonNull Button addNewAddressBt,
      @NonNull TextView addressDataLabelTv, @NonNull CheckoutAddressDataView deliveryAddressView) {
    this.rootView = rootView;
    this.addNewAddressBt = addNewAddressBt;
    this.addressDataLabelTv = addressDataLabelTv;
    this.deliveryAddressView = deliveryAddressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryAddressDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the message "parent" before the inflater uses it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored. The two-argument call attaches the new views to parent, and
    // bind then searches parent for them.
    inflater.inflate(R.layout.view_delivery_address_data, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeliveryAddressDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addNewAddressBt;
      Button addNewAddressBt = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressBt == null) {
        break missingId;
      }

      id = R.id.addressDataLabelTv;
      TextView addressDataLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (addressDataLabelTv == null) {
        break missingId;
      }

      id = R.id.deliveryAddressView;
      // The lookup is typed by this assignment, so a view with this ID but of another class fails
      // with ClassCastException rather than the missing-view error.
      CheckoutAddressDataView deliveryAddressView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressView == null) {
        break missingId;
      }

      return new ViewDeliveryAddressDataBinding(rootView, addNewAddressBt, addressDataLabelTv,
          deliveryAddressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
