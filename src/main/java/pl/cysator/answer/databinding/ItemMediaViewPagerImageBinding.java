/*
 * Gives typed access to the view inflated from the item_media_view_pager_image layout, whose root
 * is itself a LoadingImageView. Both inflate overloads end in bind, which casts that root and
 * stores it under two names, so getRoot and contentIv return the same object.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;

public final class ItemMediaViewPagerImageBinding implements ViewBinding {
  @NonNull
  private final LoadingImageView rootView;

  /**
   * Holds the root view again, because the layout root is the image itself rather than a
   * container.
   */
  @NonNull
  public final LoadingImageView contentIv;

  private ItemMediaViewPagerImageBinding(@NonNull LoadingImageView rootView,
      @NonNull LoadingImageView contentIv) {
    this.rootView = rootView;
    this.contentIv = contentIv;
  }

  @Override
  @NonNull
  public LoadingImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaViewPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaViewPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media_view_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaViewPagerImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LoadingImageView, for example the root of
    // another layout.
    LoadingImageView contentIv = (LoadingImageView) rootView;

    return new ItemMediaViewPagerImageBinding((LoadingImageView) rootView, contentIv);
  }
}
