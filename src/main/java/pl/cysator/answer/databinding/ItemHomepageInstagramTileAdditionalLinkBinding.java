/*
 * Binds the Instagram-tile additional link item, whose layout is only a
 * HomepageAdditionalLinkItemView root. inflate creates that view, optionally attaches it to the
 * parent, and passes it to bind. bind does no child lookups and simply casts the root, so
 * getRoot() and homepageAdditionalLinkView are the same object.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.homepageslider.additionallink.HomepageAdditionalLinkItemView;

public final class ItemHomepageInstagramTileAdditionalLinkBinding implements ViewBinding {
  @NonNull
  private final HomepageAdditionalLinkItemView rootView;

  @NonNull
  public final HomepageAdditionalLinkItemView homepageAdditionalLinkView;

  private ItemHomepageInstagramTileAdditionalLinkBinding(
      @NonNull HomepageAdditionalLinkItemView rootView,
      @NonNull HomepageAdditionalLinkItemView homepageAdditionalLinkView) {
    this.rootView = rootView;
    this.homepageAdditionalLinkView = homepageAdditionalLinkView;
  }

  @Override
  @NonNull
  public HomepageAdditionalLinkItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageInstagramTileAdditionalLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageInstagramTileAdditionalLinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homepage_instagram_tile_additional_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageInstagramTileAdditionalLinkBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and store null in both fields. This check turns that
    // case into an NPE naming the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    HomepageAdditionalLinkItemView homepageAdditionalLinkView = (HomepageAdditionalLinkItemView) rootView;

    return new ItemHomepageInstagramTileAdditionalLinkBinding((HomepageAdditionalLinkItemView) rootView, homepageAdditionalLinkView);
  }
}
