/*
 * Binds the image and the loading overlay of a LoadingImageView by id, and clears both on unbind.
 * The overlay must be a LoadingView, whose own children are bound by its separate binding. A
 * second unbind throws.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class LoadingImageView_ViewBinding implements Unbinder {
  private LoadingImageView target;

  @UiThread
  public LoadingImageView_ViewBinding(LoadingImageView target) {
    this(target, target);
  }

  @UiThread
  public LoadingImageView_ViewBinding(LoadingImageView target, View source) {
    this.target = target;

    target.imageContent = Utils.findRequiredViewAsType(source, R.id.image_content, "field 'imageContent'", ImageView.class);
    target.viewLoading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'viewLoading'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingImageView target = this.target;
    // Throws on a repeat unbind, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageContent = null;
    target.viewLoading = null;
  }
}
