/*
 * Gives typed access to the item_outfit_link layout, whose root is itself an OutfitLinkItemView.
 * Both inflate overloads end in bind, which casts that root and stores it under two names, so
 * getRoot and outfitLinkView return the same object.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.homepageslider.outfits.OutfitLinkItemView;

public final class ItemOutfitLinkBinding implements ViewBinding {
  @NonNull
  private final OutfitLinkItemView rootView;

  /**
   * Holds the root view again, because the layout root is the link view itself rather than a
   * container.
   */
  @NonNull
  public final OutfitLinkItemView outfitLinkView;

  private ItemOutfitLinkBinding(@NonNull OutfitLinkItemView rootView,
      @NonNull OutfitLinkItemView outfitLinkView) {
    this.rootView = rootView;
    this.outfitLinkView = outfitLinkView;
  }

  @Override
  @NonNull
  public OutfitLinkItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutfitLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutfitLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_outfit_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutfitLinkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an OutfitLinkItemView.
    OutfitLinkItemView outfitLinkView = (OutfitLinkItemView) rootView;

    return new ItemOutfitLinkBinding((OutfitLinkItemView) rootView, outfitLinkView);
  }
}
