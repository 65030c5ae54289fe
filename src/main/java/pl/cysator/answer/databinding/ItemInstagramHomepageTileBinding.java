/*
 * Binds the Instagram homepage tile item, a layout whose root is an InstagramHomepageTileView with
 * no further bound children. inflate creates the view and passes it to bind. bind rejects null,
 * casts the root and keeps it as both rootView and instagramTileView, so the two always refer to
 * one object.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.instagram.InstagramHomepageTileView;

public final class ItemInstagramHomepageTileBinding implements ViewBinding {
  @NonNull
  private final InstagramHomepageTileView rootView;

  @NonNull
  public final InstagramHomepageTileView instagramTileView;

  private ItemInstagramHomepageTileBinding(@NonNull InstagramHomepageTileView rootView,
      @NonNull InstagramHomepageTileView instagramTileView) {
    this.rootView = rootView;
    this.instagramTileView = instagramTileView;
  }

  @Override
  @NonNull
  public InstagramHomepageTileView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstagramHomepageTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstagramHomepageTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_instagram_homepage_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstagramHomepageTileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails this cast with ClassCastException.
    InstagramHomepageTileView instagramTileView = (InstagramHomepageTileView) rootView;

    return new ItemInstagramHomepageTileBinding((InstagramHomepageTileView) rootView, instagramTileView);
  }
}
