/*
 * Wraps the indicator item layout, whose root is itself an ImageView, so there are no child
 * lookups. inflate builds the view and, on request, adds it to a parent, and bind only checks for
 * null and casts the root to ImageView.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.R;

public final class ViewMediaPagerIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewMediaPagerIndicatorItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaPagerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view carries no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaPagerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; whether to attach
    // is decided by the lines below.
    View root = inflater.inflate(R.layout.view_media_pager_indicator_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaPagerIndicatorItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not an ImageView.
    return new ViewMediaPagerIndicatorItemBinding((ImageView) rootView);
  }
}
