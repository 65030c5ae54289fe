/*
 * Binds the dots animation and logo image of a LoadingView by id into its fields, and clears them
 * on unbind. The view is its own lookup root in the one-argument constructor.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  @UiThread
  public LoadingView_ViewBinding(LoadingView target) {
    this(target, target);
  }

  @UiThread
  public LoadingView_ViewBinding(LoadingView target, View source) {
    this.target = target;

    target.viewDotsLoading = Utils.findRequiredViewAsType(source, R.id.view_dots_loading, "field 'viewDotsLoading'", LoadingDotsView.class);
    target.loadingLogo = Utils.findRequiredViewAsType(source, R.id.loading_logo, "field 'loadingLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingView target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDotsLoading = null;
    target.loadingLogo = null;
  }
}
