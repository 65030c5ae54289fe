/*
 * Wraps the item_product_details_pager_item_view layout, whose top view is a
 * ProductDetailsItemViewImp. That one view is exposed twice, as getRoot and as the
 * productDetailsItemView field. Inflation runs through the inflate overloads into bind, which
 * checks for null and casts.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.ProductDetailsItemViewImp;

public final class ItemProductDetailsPagerItemViewBinding implements ViewBinding {
  @NonNull
  private final ProductDetailsItemViewImp root;

  /**
   * Refers to the same object as root, so changes made through either reference affect one view.
   */
  @NonNull
  public final ProductDetailsItemViewImp productDetailsItemView;

  private ItemProductDetailsPagerItemViewBinding(@NonNull ProductDetailsItemViewImp root,
      @NonNull ProductDetailsItemViewImp productDetailsItemView) {
    this.root = root;
    this.productDetailsItemView = productDetailsItemView;
  }

  @Override
  @NonNull
  public ProductDetailsItemViewImp getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductDetailsPagerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsPagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout parameters; attachment happens through
    // addView when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_details_pager_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsPagerItemViewBinding bind(@NonNull View rootView) {
    // A null view is reported here by name, as the annotation gives no run-time check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field's view is the root itself, not a child found by id, so no lookup can fail here;
    // only a wrong root type fails, with ClassCastException.
    ProductDetailsItemViewImp productDetailsItemView = (ProductDetailsItemViewImp) rootView;

    return new ItemProductDetailsPagerItemViewBinding((ProductDetailsItemViewImp) rootView,
        productDetailsItemView);
  }
}
