/*
 * Wraps the item_checkout_address layout, whose root is itself a CheckoutAddressDataView, so no
 * child lookups happen. inflate builds the view and hands it to bind, which casts the root once
 * and exposes it both through getRoot and the public addressView field, so both refer to the same
 * object.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.checkout.address.CheckoutAddressDataView;

public final class ItemCheckoutAddressBinding implements ViewBinding {
  @NonNull
  private final CheckoutAddressDataView rootView;

  @NonNull
  public final CheckoutAddressDataView addressView;

  private ItemCheckoutAddressBinding(@NonNull CheckoutAddressDataView rootView,
      @NonNull CheckoutAddressDataView addressView) {
    this.rootView = rootView;
    this.addressView = addressView;
  }

  @Override
  @NonNull
  public CheckoutAddressDataView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the view is added at most once, by the explicit addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // addressView is the root itself, not a child found by id; a root of another type fails with
    // ClassCastException.
    CheckoutAddressDataView addressView = (CheckoutAddressDataView) rootView;

    return new ItemCheckoutAddressBinding((CheckoutAddressDataView) rootView, addressView);
  }
}
