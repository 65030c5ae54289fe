/*
 * Wraps the dialog_product_variant_selection layout, whose root is the variant selection popup
 * view itself. bind does no id lookups: it rejects a null root, casts it, and stores it under both
 * references.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.itemselectablepopup.productvariant.ProductVariantSelectionPopupView;

public final class DialogProductVariantSelectionBinding implements ViewBinding {
  @NonNull
  private final ProductVariantSelectionPopupView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ProductVariantSelectionPopupView selectionPopupView;

  private DialogProductVariantSelectionBinding(@NonNull ProductVariantSelectionPopupView rootView,
      @NonNull ProductVariantSelectionPopupView selectionPopupView) {
    this.rootView = rootView;
    this.selectionPopupView = selectionPopupView;
  }

  @Override
  @NonNull
  public ProductVariantSelectionPopupView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductVariantSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductVariantSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent provides layout params; attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_product_variant_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductVariantSelectionBinding bind(@NonNull View rootView) {
    // Null is rejected by hand, since the annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException rather than a missing-id message.
    ProductVariantSelectionPopupView selectionPopupView = (ProductVariantSelectionPopupView) rootView;

    return new DialogProductVariantSelectionBinding((ProductVariantSelectionPopupView) rootView, selectionPopupView);
  }
}
