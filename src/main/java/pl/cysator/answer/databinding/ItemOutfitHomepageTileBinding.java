/*
 * Gives typed access to the item_outfit_homepage_tile layout, whose root is itself an
 * OutfitHomepageTileView. Both inflate overloads end in bind, which casts that root and stores it
 * under two names, so getRoot and outfitTileView return the same object.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.outfits.OutfitHomepageTileView;

public final class ItemOutfitHomepageTileBinding implements ViewBinding {
  @NonNull
  private final OutfitHomepageTileView rootView;

  /**
   * Holds the root view again, because the layout root is the tile itself rather than a container.
   */
  @NonNull
  public final OutfitHomepageTileView outfitTileView;

  private ItemOutfitHomepageTileBinding(@NonNull OutfitHomepageTileView rootView,
      @NonNull OutfitHomepageTileView outfitTileView) {
    this.rootView = rootView;
    this.outfitTileView = outfitTileView;
  }

  @Override
  @NonNull
  public OutfitHomepageTileView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutfitHomepageTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutfitHomepageTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_outfit_homepage_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutfitHomepageTileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an OutfitHomepageTileView.
    OutfitHomepageTileView outfitTileView = (OutfitHomepageTileView) rootView;

    return new ItemOutfitHomepageTileBinding((OutfitHomepageTileView) rootView, outfitTileView);
  }
}
