/*
 * Wraps item_dashboard_photos_slider_tile, whose root view is a PhotosSliderHomepageTileView, so
 * the binding holds no separate child views. Both inflate overloads end in bind, which only casts
 * the root; photosSliderTileView and getRoot() are the same instance.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.homepage.PhotosSliderHomepageTileView;

public final class ItemDashboardPhotosSliderTileBinding implements ViewBinding {
  @NonNull
  private final PhotosSliderHomepageTileView rootView;

  @NonNull
  public final PhotosSliderHomepageTileView photosSliderTileView;

  private ItemDashboardPhotosSliderTileBinding(@NonNull PhotosSliderHomepageTileView rootView,
      @NonNull PhotosSliderHomepageTileView photosSliderTileView) {
    this.rootView = rootView;
    this.photosSliderTileView = photosSliderTileView;
  }

  @Override
  @NonNull
  public PhotosSliderHomepageTileView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardPhotosSliderTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardPhotosSliderTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is left to addView below; attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_dashboard_photos_slider_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardPhotosSliderTileBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so a null root is reported by this explicit check
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails this cast with ClassCastException; no ID lookup is made,
    // so the root's ID is irrelevant.
    PhotosSliderHomepageTileView photosSliderTileView = (PhotosSliderHomepageTileView) rootView;

    return new ItemDashboardPhotosSliderTileBinding((PhotosSliderHomepageTileView) rootView,
        photosSliderTileView);
  }
}
