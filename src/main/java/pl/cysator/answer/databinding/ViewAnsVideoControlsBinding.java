/*
 * Binds video playback controls: a play/pause icon, elapsed and total time texts, and a Material
 * Components Slider for the playback position. inflate adds the layout to the required parent and
 * binds against it, so the parent becomes the root. bind returns a binding only when all four
 * views are found. Otherwise it throws a NullPointerException naming the first missing one,
 * checked in the order playPauseIv, timeElapsedTv, timeSlider, timeTotalTv.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import pl.cysator.answer.R;

public final class ViewAnsVideoControlsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView playPauseIv;

  @NonNull
  public final TextView timeElapsedTv;

  /**
   * The view under this ID must be a Material Slider or a subclass of it, or the lookup's cast
   * throws a ClassCastException.
   */
  @NonNull
  public final Slider timeSlider;

  @NonNull
  public final TextView timeTotalTv;

  private ViewAnsVideoControlsBinding(@NonNull View rootView, @NonNull ImageView playPauseIv,
      @NonNull TextView timeElapsedTv, @NonNull Slider timeSlider, @NonNull TextView timeTotalTv) {
    this.rootView = rootView;
    this.playPauseIv = playPauseIv;
    this.timeElapsedTv = timeElapsedTv;
    this.timeSlider = timeSlider;
    this.timeTotalTv = timeTotalTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnsVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit runtime check, because the @NonNull annotation does not stop a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the controls there, which is why parent is passed on to bind.
    inflater.inflate(R.layout.view_ans_video_controls, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAnsVideoControlsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.playPauseIv;
      ImageView playPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIv == null) {
        break missingId;
      }

      id = R.id.timeElapsedTv;
      TextView timeElapsedTv = ViewBindings.findChildViewById(rootView, id);
      if (timeElapsedTv == null) {
        break missingId;
      }

      id = R.id.timeSlider;
      Slider timeSlider = ViewBindings.findChildViewById(rootView, id);
      if (timeSlider == null) {
        break missingId;
      }

      id = R.id.timeTotalTv;
      TextView timeTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTotalTv == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View type is accepted.
      return new ViewAnsVideoControlsBinding(rootView, playPauseIv, timeElapsedTv, timeSlider,
          timeTotalTv);
    }
    // Resolves the remembered ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
