/*
 * Wraps the horizontal product list item, whose layout root is a ProductListHorizontalView with no
 * bound children. inflate creates the view, attaches it when attachToParent is true, and returns
 * bind's result. bind casts the root once and stores it as both rootView and
 * horizontalListProductView.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.productslist.horizontal.ProductListHorizontalView;

public final class ItemHorizontalProductViewBinding implements ViewBinding {
  @NonNull
  private final ProductListHorizontalView rootView;

  @NonNull
  public final ProductListHorizontalView horizontalListProductView;

  private ItemHorizontalProductViewBinding(@NonNull ProductListHorizontalView rootView,
      @NonNull ProductListHorizontalView horizontalListProductView) {
    this.rootView = rootView;
    this.horizontalListProductView = horizontalListProductView;
  }

  @Override
  @NonNull
  public ProductListHorizontalView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise; it is otherwise used only for layout params.
    View root = inflater.inflate(R.layout.item_horizontal_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalProductViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a ProductListHorizontalView, or this cast throws ClassCastException.
    ProductListHorizontalView horizontalListProductView = (ProductListHorizontalView) rootView;

    return new ItemHorizontalProductViewBinding((ProductListHorizontalView) rootView, horizontalListProductView);
  }
}
