/*
 * Binds the full-screen image layout, a ConstraintLayout root holding a close ImageView and a
 * MediaViewPager; inflate creates the tree and bind returns an instance only when both children
 * are found.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.mediaviewpager.MediaViewPager;

public final class ActivityImageFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final MediaViewPager mediaVp;

  private ActivityImageFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull MediaViewPager mediaVp) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.mediaVp = mediaVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; with attachToParent true, the root is added afterwards, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static ActivityImageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFullScreenBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it names the view that was missing; closeIv is
    // checked first, so a layout lacking both views reports closeIv.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.mediaVp;
      MediaViewPager mediaVp = ViewBindings.findChildViewById(rootView, id);
      if (mediaVp == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityImageFullScreenBinding((ConstraintLayout) rootView, closeIv, mediaVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
