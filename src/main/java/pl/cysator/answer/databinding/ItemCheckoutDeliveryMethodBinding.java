/*
 * Wraps the item_checkout_delivery_method layout, whose root is a CheckoutDeliveryMethodView and
 * which exposes no child fields. The inflate overloads produce the view and route it through bind,
 * which only null-checks and casts it, so callers reach the custom view through getRoot.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.checkout.delivery.selection.CheckoutDeliveryMethodView;

public final class ItemCheckoutDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final CheckoutDeliveryMethodView rootView;

  private ItemCheckoutDeliveryMethodBinding(@NonNull CheckoutDeliveryMethodView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckoutDeliveryMethodView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkout_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutDeliveryMethodBinding bind(@NonNull View rootView) {
    // Enforces the non-null contract at run time with a NullPointerException that names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CheckoutDeliveryMethodView or this cast throws ClassCastException.
    return new ItemCheckoutDeliveryMethodBinding((CheckoutDeliveryMethodView) rootView);
  }
}
