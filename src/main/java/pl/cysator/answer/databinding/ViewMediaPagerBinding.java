/*
 * Binds the media pager layout, made up of an indicator, a ViewPager2 and an overlay view, into a
 * container the caller supplies. inflate attaches the layout's views to the parent and binds that
 * parent, so it becomes the root. bind finds the three views in order and throws, naming the first
 * one missing, if any lookup fails.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.mediaviewpager.MediaViewPagerIndicator;

public final class ViewMediaPagerBinding implements ViewBinding {
  /**
   * The parent the pager's views were attached to; with inflate, this is the caller's container
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MediaViewPagerIndicator indicator;

  @NonNull
  public final ViewPager2 mediaVp;

  /**
   * Declared as plain View, so any widget with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View overlayView;

  private ViewMediaPagerBinding(@NonNull View rootView,
      @NonNull MediaViewPagerIndicator indicator, @NonNull ViewPager2 mediaVp,
      @NonNull View overlayView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.mediaVp = mediaVp;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because a null parent would leave nowhere to attach the layout and nothing
    // for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views become children of parent here, which is why bind receives parent rather than a
    // new root.
    inflater.inflate(R.layout.view_media_pager, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaPagerBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a failure can name the exact view.
    int id;
    missingId: {
      id = R.id.indicator;
      MediaViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mediaVp;
      ViewPager2 mediaVp = ViewBindings.findChildViewById(rootView, id);
      if (mediaVp == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new ViewMediaPagerBinding(rootView, indicator, mediaVp, overlayView);
    }
    // Example: if mediaVp is missing, indicator is found first and the break happens at mediaVp,
    // so the message names R.id.mediaVp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
