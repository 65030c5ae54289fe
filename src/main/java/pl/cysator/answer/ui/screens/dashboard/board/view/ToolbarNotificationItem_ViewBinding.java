/*
 * Assigns ToolbarNotificationItem's icon, text and indicator views from a source view, and nulls
 * them in unbind. ToolbarNotificationItem calls ButterKnife.bind(this, view) with its inflated
 * content, which reaches the two-argument constructor. The one-argument form searches the item
 * itself. A missing view throws with the field name, and a second unbind throws.
 */
package pl.cysator.answer.ui.screens.dashboard.board.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class ToolbarNotificationItem_ViewBinding implements Unbinder {
  private ToolbarNotificationItem target;

  @UiThread
  public ToolbarNotificationItem_ViewBinding(ToolbarNotificationItem target) {
    this(target, target);
  }

  @UiThread
  public ToolbarNotificationItem_ViewBinding(ToolbarNotificationItem target, View source) {
    this.target = target;

    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.iconTv = Utils.findRequiredViewAsType(source, R.id.icon_tv, "field 'iconTv'", TextView.class);
    // The indicator is stored as a plain View, so only its presence is checked, not its class.
    target.activeIndicatorView = Utils.findRequiredView(source, R.id.activeIndicatorView, "field 'activeIndicatorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarNotificationItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.iconTv = null;
    target.activeIndicatorView = null;
  }
}
