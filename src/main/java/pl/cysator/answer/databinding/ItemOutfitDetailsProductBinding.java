/*
 * Wraps the item_outfit_details_product layout, whose root is an OutfitDetailsProductView, and
 * exposes only that root through getRoot. The inflate overloads create the layout and hand it to
 * bind, which checks for null and casts.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.outfits.details.product.OutfitDetailsProductView;

public final class ItemOutfitDetailsProductBinding implements ViewBinding {
  @NonNull
  private final OutfitDetailsProductView rootView;

  private ItemOutfitDetailsProductBinding(@NonNull OutfitDetailsProductView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OutfitDetailsProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutfitDetailsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutfitDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_outfit_details_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutfitDetailsProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not an OutfitDetailsProductView, such as the root
    // of another layout.
    return new ItemOutfitDetailsProductBinding((OutfitDetailsProductView) rootView);
  }
}
