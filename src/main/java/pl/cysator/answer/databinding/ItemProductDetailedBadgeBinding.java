/*
 * Wraps the item_product_detailed_badge layout, whose top view is a ProductDetailedBadgeView, so
 * the binding holds only that root. The inflate overloads create the view and pass it to bind,
 * which checks for null and casts.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.productbadge.ProductDetailedBadgeView;

public final class ItemProductDetailedBadgeBinding implements ViewBinding {
  @NonNull
  private final ProductDetailedBadgeView root;

  private ItemProductDetailedBadgeBinding(@NonNull ProductDetailedBadgeView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public ProductDetailedBadgeView getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductDetailedBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; with attachToParent true, addView attaches the
    // root and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_product_detailed_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailedBadgeBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView, since @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ProductDetailedBadgeView fails this cast with ClassCastException.
    return new ItemProductDetailedBadgeBinding((ProductDetailedBadgeView) rootView);
  }
}
