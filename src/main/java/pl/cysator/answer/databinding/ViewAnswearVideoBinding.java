/*
 * Gives typed access to a video view's player surface, its background image and its loading
 * overlay, all found by ID beneath a root view. bind walks the three IDs in a fixed order and
 * builds the binding only once every one is found. inflate first adds the layout's views directly
 * into the supplied parent and then binds that parent, so the parent is the root that getRoot
 * returns.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;

/**
 * View binding for the view_answear_video.xml layout
 */
@SuppressWarnings("all")
public final class ViewAnswearVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingImageView backgroundImageLiv;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final PlayerView playerView;

  private ViewAnswearVideoBinding(@NonNull View rootView,
      @NonNull LoadingImageView backgroundImageLiv, @NonNull FrameLayout loadingView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.backgroundImageLiv = backgroundImageLiv;
    this.loadingView = loadingView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswearVideoBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, loadingView is absent, the break leaves id equal to R.id.loadingView, which
    // below is turned into its resource name for the exception message; playerView is then never
    // looked up.
    missingId: {
      id = R.id.backgroundImageLiv;
      LoadingImageView backgroundImageLiv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageLiv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ViewAnswearVideoBinding(rootView, backgroundImageLiv, loadingView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAnswearVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at runtime, so this check gives a clear
    // exception before inflate is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent during inflation, so binding parent rather than a
    // separately returned view is what finds them.
    inflater.inflate(R.layout.view_answear_video, parent);
    return ViewAnswearVideoBinding.bind(parent);
  }
}
