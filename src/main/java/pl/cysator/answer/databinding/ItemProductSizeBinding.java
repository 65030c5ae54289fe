/*
 * Wraps the item_product_size layout, whose top view is a ProductSizeSelectionItemView, so the
 * binding holds only that root. Inflation goes through the inflate overloads into bind, which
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
import pl.cysator.answer.ui.customviews.sizeselection.ProductSizeSelectionItemView;

public final class ItemProductSizeBinding implements ViewBinding {
  @NonNull
  private final ProductSizeSelectionItemView root;

  private ItemProductSizeBinding(@NonNull ProductSizeSelectionItemView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public ProductSizeSelectionItemView getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the root is attached through addView when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSizeBinding bind(@NonNull View rootView) {
    // A null view is reported by name here, since @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ProductSizeSelectionItemView throws ClassCastException.
    return new ItemProductSizeBinding((ProductSizeSelectionItemView) rootView);
  }
}
