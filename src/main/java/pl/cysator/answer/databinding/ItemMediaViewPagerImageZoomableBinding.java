/*
 * Gives typed access to the view inflated from the item_media_view_pager_image_zoomable layout,
 * whose root is a PhotoView from the PhotoView library. The inflate overloads end in bind, which
 * casts the root and keeps it as both rootView and imageIv.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import pl.cysator.answer.R;

public final class ItemMediaViewPagerImageZoomableBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  /**
   * Same object as rootView; the layout has no separate child for the image.
   */
  @NonNull
  public final PhotoView imageIv;

  private ItemMediaViewPagerImageZoomableBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView imageIv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaViewPagerImageZoomableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaViewPagerImageZoomableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media_view_pager_image_zoomable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaViewPagerImageZoomableBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a PhotoView.
    PhotoView imageIv = (PhotoView) rootView;

    return new ItemMediaViewPagerImageZoomableBinding((PhotoView) rootView, imageIv);
  }
}
