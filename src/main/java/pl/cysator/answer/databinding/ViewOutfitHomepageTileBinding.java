/*
 * Turns the outfit homepage tile layout into typed references to its background, link list, video,
 * subtitle and title views. inflate adds the layout's children straight into the caller's parent
 * and passes that parent to bind. bind finds each required child by id and throws if any of them
 * is missing. Once either entry point returns, callers use the public fields; the object keeps no
 * other state.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.video.AnswearVideoView;

public final class ViewOutfitHomepageTileBinding implements ViewBinding {
  /**
   * When this object comes from inflate, this is the caller's parent rather than a view from this
   * layout, because the children are merged into that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View backgroundIv;

  @NonNull
  public final RecyclerView outfitLinksRv;

  @NonNull
  public final AnswearVideoView outfitVideoImageView;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the references as given, without checks; bind is the only caller, and it passes values
   * only after each lookup has returned non-null.
   */
  private ViewOutfitHomepageTileBinding(@NonNull View rootView, @NonNull View backgroundIv,
      @NonNull RecyclerView outfitLinksRv, @NonNull AnswearVideoView outfitVideoImageView,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.outfitLinksRv = outfitLinksRv;
    this.outfitVideoImageView = outfitVideoImageView;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutfitHomepageTileBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. id always holds
    // the id of the current lookup, so the code after the block can name it. Lookups run in field
    // order and stop at the first miss.
    missingId: {
      id = R.id.backgroundIv;
      View backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.outfitLinksRv;
      RecyclerView outfitLinksRv = ViewBindings.findChildViewById(rootView, id);
      if (outfitLinksRv == null) {
        break missingId;
      }

      id = R.id.outfitVideoImageView;
      AnswearVideoView outfitVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (outfitVideoImageView == null) {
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

      return new ViewOutfitHomepageTileBinding(rootView, backgroundIv, outfitLinksRv,
          outfitVideoImageView, subtitleTv, titleTv);
    }
    // Runs only after a miss. For example, if the background and link list are found but the video
    // view is not, id still equals R.id.outfitVideoImageView, and the message gives that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOutfitHomepageTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the argument explicitly even though it is annotated non-null, so a null parent fails
    // here with the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent. That is
    // why the next line binds parent and ignores the returned view.
    inflater.inflate(R.layout.view_outfit_homepage_tile, parent);
    return ViewOutfitHomepageTileBinding.bind(parent);
  }
}
