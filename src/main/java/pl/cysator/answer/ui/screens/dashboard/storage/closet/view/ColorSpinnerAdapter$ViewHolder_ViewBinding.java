/*
 * Fills the annotated view fields of a ColorSpinnerAdapter.ViewHolder from one inflated row, and
 * unbind clears them again; ButterKnife.bind in the holder's constructor reaches this class. Each
 * of the five views must exist in the row under its id, or the lookup raises an exception naming
 * the missing field. unbind may be called only once.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class ColorSpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColorSpinnerAdapter.ViewHolder target;

  @UiThread
  public ColorSpinnerAdapter$ViewHolder_ViewBinding(ColorSpinnerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.frameColorBackground = Utils.findRequiredViewAsType(source, R.id.frame_color_background, "field 'frameColorBackground'", FrameLayout.class);
    target.viewColor = Utils.findRequiredViewAsType(source, R.id.view_color, "field 'viewColor'", ImageView.class);
    target.optionName = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'optionName'", TextView.class);
    target.triangleIcon = Utils.findRequiredViewAsType(source, R.id.triangle_icon, "field 'triangleIcon'", ImageView.class);
    // separator is kept as a plain View because the adapter only changes its visibility.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorSpinnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameColorBackground = null;
    target.viewColor = null;
    target.optionName = null;
    target.triangleIcon = null;
    target.separator = null;
  }
}
