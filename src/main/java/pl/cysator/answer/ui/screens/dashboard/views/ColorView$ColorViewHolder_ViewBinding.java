/*
 * Looks up the name label, color image and selection frame of one ColorView cell inside the given
 * view and stores them in the ColorViewHolder. unbind nulls them again and throws if called twice.
 */
package pl.cysator.answer.ui.screens.dashboard.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class ColorView$ColorViewHolder_ViewBinding implements Unbinder {
  private ColorView.ColorViewHolder target;

  @UiThread
  public ColorView$ColorViewHolder_ViewBinding(ColorView.ColorViewHolder target, View source) {
    this.target = target;

    target.textColorName = Utils.findRequiredViewAsType(source, R.id.text_color_name, "field 'textColorName'", TextView.class);
    target.viewColor = Utils.findRequiredViewAsType(source, R.id.view_color, "field 'viewColor'", ImageView.class);
    // The frame_color_background view is stored as colorSelection, whose background ColorView
    // paints to mark a selected color.
    target.colorSelection = Utils.findRequiredView(source, R.id.frame_color_background, "field 'colorSelection'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorView.ColorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textColorName = null;
    target.viewColor = null;
    target.colorSelection = null;
  }
}
