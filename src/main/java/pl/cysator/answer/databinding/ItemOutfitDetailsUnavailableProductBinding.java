/*
 * Wraps the item_outfit_details_unavailable_product layout, whose root is an
 * OutfitDetailsUnavailableProductView, and exposes only that root through getRoot. The inflate
 * overloads create the layout and hand it to bind, which checks for null and casts, so no child
 * lookups by id take place.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.outfits.details.product.OutfitDetailsUnavailableProductView;

public final class ItemOutfitDetailsUnavailableProductBinding implements ViewBinding {
  @NonNull
  private final OutfitDetailsUnavailableProductView rootView;

  private ItemOutfitDetailsUnavailableProductBinding(
      @NonNull OutfitDetailsUnavailableProductView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OutfitDetailsUnavailableProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutfitDetailsUnavailableProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutfitDetailsUnavailableProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_outfit_details_unavailable_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutfitDetailsUnavailableProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not an OutfitDetailsUnavailableProductView, such
    // as the root of another layout.
    return new ItemOutfitDetailsUnavailableProductBinding((OutfitDetailsUnavailableProductView) rootView);
  }
}
