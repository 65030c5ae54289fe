/*
 * Binds a title TextView and an info ImageView inside a TextWithInfoView to its fields, and clears
 * them in unbind().
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class TextWithInfoView_ViewBinding implements Unbinder {
  private TextWithInfoView target;

  @UiThread
  public TextWithInfoView_ViewBinding(TextWithInfoView target) {
    // The view itself is the lookup root, so its children must be inflated before this runs.
    this(target, target);
  }

  @UiThread
  public TextWithInfoView_ViewBinding(TextWithInfoView target, View source) {
    this.target = target;

    // Both ids are searched only within this view's hierarchy, so several instances on one screen
    // each bind their own children.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.infoBtn = Utils.findRequiredViewAsType(source, R.id.info_btn, "field 'infoBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextWithInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.infoBtn = null;
  }
}
