/*
 * Binds the link item layout, a thumbnail and a title, into a parent the caller supplies. inflate
 * adds the layout's views to that parent and binds the parent, so the parent becomes the root.
 * bind fails with a named exception if either view is missing.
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

public final class ViewInstagramLinkItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingImageView instagramThumbnailIv;

  @NonNull
  public final TextView titleTv;

  private ViewInstagramLinkItemBinding(@NonNull View rootView,
      @NonNull LoadingImageView instagramThumbnailIv, @NonNull TextView titleTv) {
    // Stores the container the two views were found in; with inflate, this is the parent argument
    // itself.
    this.rootView = rootView;
    this.instagramThumbnailIv = instagramThumbnailIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInstagramLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because a null parent would leave the inflated views unattached and
    // unreachable by bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it, which bind then searches.
    inflater.inflate(R.layout.view_instagram_link_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInstagramLinkItemBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the error after the block can report the exact view that
    // was not found.
    int id;
    missingId: {
      id = R.id.instagramThumbnailIv;
      LoadingImageView instagramThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (instagramThumbnailIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewInstagramLinkItemBinding(rootView, instagramThumbnailIv, titleTv);
    }
    // The id is turned into its resource name so the message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
