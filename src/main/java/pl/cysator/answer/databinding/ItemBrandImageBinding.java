/*
 * Binds a layout made of one LoadingImageView. bind checks for null, casts the root and stores it
 * as both rootView and brandIv, so they are the same object under two names.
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

public final class ItemBrandImageBinding implements ViewBinding {
  @NonNull
  private final LoadingImageView rootView;

  /**
   * Returns the same view as getRoot(); there is no child lookup.
   */
  @NonNull
  public final LoadingImageView brandIv;

  private ItemBrandImageBinding(@NonNull LoadingImageView rootView,
      @NonNull LoadingImageView brandIv) {
    this.rootView = rootView;
    this.brandIv = brandIv;
  }

  @Override
  @NonNull
  public LoadingImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandImageBinding bind(@NonNull View rootView) {
    // Explicit null check, so a missing root yields a NullPointerException naming rootView rather
    // than a failure inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LoadingImageView brandIv = (LoadingImageView) rootView;

    return new ItemBrandImageBinding((LoadingImageView) rootView, brandIv);
  }
}
