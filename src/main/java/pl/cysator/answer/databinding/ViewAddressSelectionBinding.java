/*
 * Binds the address-selection layout, giving typed access to the address list and the new-address
 * entry view. inflate adds the layout's views directly to a parent the caller supplies, then binds
 * against that parent, so getRoot returns the parent rather than a separate root. bind needs both
 * children and reports the first missing one by resource name.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.CheckoutDataView;

public final class ViewAddressSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView addressListRv;

  @NonNull
  public final CheckoutDataView newAddressCDV;

  private ViewAddressSelectionBinding(@NonNull View rootView,
      @NonNull RecyclerView addressListRv, @NonNull CheckoutDataView newAddressCDV) {
    this.rootView = rootView;
    this.addressListRv = addressListRv;
    this.newAddressCDV = newAddressCDV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is not enforced at runtime. A null parent fails here
    // with the message "parent" instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind is then
    // called on parent, where those children now live.
    inflater.inflate(R.layout.view_address_selection, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAddressSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressListRv;
      RecyclerView addressListRv = ViewBindings.findChildViewById(rootView, id);
      if (addressListRv == null) {
        break missingId;
      }

      id = R.id.newAddressCDV;
      CheckoutDataView newAddressCDV = ViewBindings.findChildViewById(rootView, id);
      if (newAddressCDV == null) {
        break missingId;
      }

      // The root is passed without a cast, so any View type can serve as the root here.
      return new ViewAddressSelectionBinding(rootView, addressListRv, newAddressCDV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
