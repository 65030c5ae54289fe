/*
 * Wraps the item_order_details_product_view layout, whose root is a ProductOverView, and exposes
 * nothing but that root. The inflate overloads create the layout and hand it to bind, which checks
 * for null and casts.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view.ProductOverView;

public final class ItemOrderDetailsProductViewBinding implements ViewBinding {
  @NonNull
  private final ProductOverView rootView;

  private ItemOrderDetailsProductViewBinding(@NonNull ProductOverView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProductOverView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_details_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsProductViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a ProductOverView, such as the root of
    // another layout.
    return new ItemOrderDetailsProductViewBinding((ProductOverView) rootView);
  }
}
