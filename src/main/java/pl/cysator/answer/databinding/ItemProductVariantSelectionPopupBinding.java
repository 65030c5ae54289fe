/*
 * Holds a view from the item_product_variant_selection_popup layout whose root is itself a
 * ProductVariantSelectionItemView, so callers reach the item only through getRoot after inflating
 * or binding.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.itemselectablepopup.productvariant.ProductVariantSelectionItemView;

public final class ItemProductVariantSelectionPopupBinding implements ViewBinding {
  @NonNull
  private final ProductVariantSelectionItemView rootView;

  private ItemProductVariantSelectionPopupBinding(@NonNull ProductVariantSelectionItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProductVariantSelectionItemView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemProductVariantSelectionPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVariantSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while attachment
    // stays under attachToParent; if attachToParent is true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_variant_selection_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVariantSelectionPopupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProductVariantSelectionPopupBinding((ProductVariantSelectionItemView) rootView);
  }
}
