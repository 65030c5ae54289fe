/*
 * Gives typed access to the three children of the item_media_view_pager_video layout: a
 * placeholder image, a sign container and an AnswearVideoView, all under a FrameLayout root. The
 * inflate overloads create the layout and hand it to bind, which looks each child up by id and
 * throws at the first id it cannot find, so a binding never holds a null view.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.video.AnswearVideoView;

public final class ItemMediaViewPagerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingImageView videoPlaceholderIv;

  @NonNull
  public final RelativeLayout videoSignContainer;

  @NonNull
  public final AnswearVideoView videoView;

  private ItemMediaViewPagerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingImageView videoPlaceholderIv,
      @NonNull RelativeLayout videoSignContainer, @NonNull AnswearVideoView videoView) {
    this.rootView = rootView;
    this.videoPlaceholderIv = videoPlaceholderIv;
    this.videoSignContainer = videoSignContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaViewPagerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaViewPagerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media_view_pager_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaViewPagerVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.videoPlaceholderIv;
      // findChildViewById searches the views below rootView, so a null here means the layout lacks
      // this id or the wrong view was passed in.
      LoadingImageView videoPlaceholderIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaceholderIv == null) {
        break missingId;
      }

      id = R.id.videoSignContainer;
      RelativeLayout videoSignContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoSignContainer == null) {
        break missingId;
      }

      id = R.id.videoView;
      AnswearVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; the root of another layout that holds these ids
      // throws ClassCastException here.
      return new ItemMediaViewPagerVideoBinding((FrameLayout) rootView, videoPlaceholderIv,
          videoSignContainer, videoView);
    }
    // For example, if only videoView is missing, id still holds R.id.videoView and the message
    // ends with its full resource name, of the form package:id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
