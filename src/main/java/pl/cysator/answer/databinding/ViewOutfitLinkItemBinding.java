/*
 * Turns the outfit link item layout into typed references to its thumbnail image and its title and
 * subtitle text views. inflate merges the layout into the caller's parent and binds that parent.
 * bind can also be called directly on any view that already contains children with these three
 * ids.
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

public final class ViewOutfitLinkItemBinding implements ViewBinding {
  /**
   * When created through inflate, this is the parent that received the merged children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingImageView outfitThumbnailIv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private ViewOutfitLinkItemBinding(@NonNull View rootView,
      @NonNull LoadingImageView outfitThumbnailIv, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.outfitThumbnailIv = outfitThumbnailIv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutfitLinkItemBinding bind(@NonNull View rootView) {
    int id;
    // Looks up the thumbnail, subtitle and title in that order. The first null breaks out with id
    // left on the missing view.
    missingId: {
      id = R.id.outfitThumbnailIv;
      LoadingImageView outfitThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (outfitThumbnailIv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewOutfitLinkItemBinding(rootView, outfitThumbnailIv, subtitleTv, titleTv);
    }
    // Example: the thumbnail and subtitle are found but the title is not. id is then R.id.titleTv,
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOutfitLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children are attached to parent, so parent is the view that bind searches.
    inflater.inflate(R.layout.view_outfit_link_item, parent);
    return ViewOutfitLinkItemBinding.bind(parent);
  }
}
