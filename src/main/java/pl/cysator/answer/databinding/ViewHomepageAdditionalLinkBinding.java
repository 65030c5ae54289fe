/*
 * Wraps a homepage link tile: a loading background image, an overlay view and a title text.
 * inflate attaches the layout's content to the given parent and binds that parent as root. bind
 * requires all three views and throws with the first missing id.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;

public final class ViewHomepageAdditionalLinkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingImageView backgroundImage;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View imageOverlay;

  @NonNull
  public final TextView titleTv;

  private ViewHomepageAdditionalLinkBinding(@NonNull View rootView,
      @NonNull LoadingImageView backgroundImage, @NonNull View imageOverlay,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.imageOverlay = imageOverlay;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageAdditionalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is caught here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is added to parent, and bind searches parent. getRoot therefore returns the
    // caller's own container.
    inflater.inflate(R.layout.view_homepage_additional_link, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomepageAdditionalLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // backgroundImage, imageOverlay and titleTv are checked in this order, which decides which
      // id a failure reports.
      id = R.id.backgroundImage;
      LoadingImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.imageOverlay;
      View imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewHomepageAdditionalLinkBinding(rootView, backgroundImage, imageOverlay, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first id that produced a null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
