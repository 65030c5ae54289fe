/*
 * Looks up the full-screen video activity's player, close icon, loading view and controls view by
 * id, stores them on the activity, and nulls them again in unbind. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content is set. A missing
 * or mistyped view throws, and a second unbind throws because target is cleared first.
 */
package pl.cysator.answer.ui.screens.common.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.media3.ui.PlayerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class VideoFullScreenActivity_ViewBinding implements Unbinder {
  private VideoFullScreenActivity target;

  @UiThread
  public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PlayerView.class);
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.image_close_full_screen, "field 'closeIv'", ImageView.class);
    // The loading view is stored as a plain View with no class check.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.controlsView = Utils.findRequiredViewAsType(source, R.id.controlsView, "field 'controlsView'", AnsVideoControlsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFullScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.closeIv = null;
    target.loadingView = null;
    target.controlsView = null;
  }
}
