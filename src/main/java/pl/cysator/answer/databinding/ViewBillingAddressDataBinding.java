/*
 * Binds the billing address section of a layout built on a ConstraintLayout root, exposing an add
 * button, a label, a switch and an address data view as typed fields. Callers either inflate the
 * layout, optionally attaching it to a parent, or bind an existing root; both paths end in bind,
 * which resolves the four children in order. If any child is missing, bind throws an exception
 * naming the first absent resource, so a returned binding always carries all four views.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearSwitch;
import pl.cysator.answer.ui.screens.checkout.address.CheckoutAddressDataView;

/**
 * View binding for the view_billing_address_data.xml layout
 */
@SuppressWarnings("all")
public final class ViewBillingAddressDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBillingAddressBt;

  @NonNull
  public final TextView billingAddressDataLabelTv;

  @NonNull
  public final AnswearSwitch billingAddressDataSwitch;

  @NonNull
  public final CheckoutAddressDataView billingAddressView;

  private ViewBillingAddressDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addBillingAddressBt, @NonNull TextView billingAddressDataLabelTv,
      @NonNull AnswearSwitch billingAddressDataSwitch,
      @NonNull CheckoutAddressDataView billingAddressView) {
    this.rootView = rootView;
    this.addBillingAddressBt = addBillingAddressBt;
    this.billingAddressDataLabelTv = billingAddressDataLabelTv;
    this.billingAddressDataSwitch = billingAddressDataSwitch;
    this.billingAddressView = billingAddressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingAddressDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, yielding a detached root that has no layout
    // parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingAddressDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout's own root rather
    // than parent; attachment, if requested, happens on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_billing_address_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillingAddressDataBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor and lands on the error path with id still set to the
    // lookup that failed, for example R.id.billingAddressDataSwitch if only the switch is absent;
    // the address view is then never searched.
    missingId: {
      id = R.id.addBillingAddressBt;
      Button addBillingAddressBt = ViewBindings.findChildViewById(rootView, id);
      if (addBillingAddressBt == null) {
        break missingId;
      }

      id = R.id.billingAddressDataLabelTv;
      TextView billingAddressDataLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressDataLabelTv == null) {
        break missingId;
      }

      id = R.id.billingAddressDataSwitch;
      AnswearSwitch billingAddressDataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressDataSwitch == null) {
        break missingId;
      }

      id = R.id.billingAddressView;
      CheckoutAddressDataView billingAddressView = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressView == null) {
        break missingId;
      }

      // Casting rootView assumes a ConstraintLayout root; calling bind on any other root type
      // throws ClassCastException after all four lookups have succeeded.
      return new ViewBillingAddressDataBinding((ConstraintLayout) rootView, addBillingAddressBt,
          billingAddressDataLabelTv, billingAddressDataSwitch, billingAddressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
