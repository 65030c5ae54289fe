/*
 * Binds the activity_product_details_video layout, exposing its player view, custom controls,
 * close image and loading frame as typed fields. The inflate overloads build the tree from that
 * layout and pass it to bind. bind looks up the four children in declaration order. It either
 * returns a binding holding them all or throws on the first absent one.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.common.video.AnsVideoControlsView;

public final class ActivityProductDetailsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnsVideoControlsView controlsView;

  @NonNull
  public final ImageView imageCloseFullScreen;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * Kept as a media3 PlayerView; the binding only stores it, so attaching a player is up to the
   * caller.
   */
  @NonNull
  public final PlayerView videoView;

  private ActivityProductDetailsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnsVideoControlsView controlsView, @NonNull ImageView imageCloseFullScreen,
      @NonNull FrameLayout loadingView, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.controlsView = controlsView;
    this.imageCloseFullScreen = imageCloseFullScreen;
    this.loadingView = loadingView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_details_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsVideoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a miss reports that view's name.
    int id;
    // Any break out of this labeled block skips the return and lands on the throw below, so the
    // constructor is reached only when all four lookups succeed.
    missingId: {
      id = R.id.controlsView;
      AnsVideoControlsView controlsView = ViewBindings.findChildViewById(rootView, id);
      if (controlsView == null) {
        break missingId;
      }

      id = R.id.image_close_full_screen;
      ImageView imageCloseFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseFullScreen == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityProductDetailsVideoBinding((ConstraintLayout) rootView, controlsView,
          imageCloseFullScreen, loadingView, videoView);
    }
    // getResourceName yields the package:type/entry form, so a missing loadingView gives a message
    // ending in id/loadingView after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
