/*
 * Binds the update button, header and message texts, and close icon of UpdateRequiredActivity to
 * their layout views, and nulls them on unbind. One binding instance covers one bind and one
 * unbind, in that order.
 */
package pl.cysator.answer.ui.screens.update;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

@SuppressWarnings("ALL")
public class UpdateRequiredActivity_ViewBinding implements Unbinder {
  private UpdateRequiredActivity target;

  @UiThread
  public UpdateRequiredActivity_ViewBinding(UpdateRequiredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateRequiredActivity_ViewBinding(UpdateRequiredActivity target, View source) {
    this.target = target;

    // updateBtn is looked up as a TextView, so a Button or any other TextView subclass with this
    // id also passes the type check.
    target.updateBtn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'updateBtn'", TextView.class);
    target.updateHeaderTv = Utils.findRequiredViewAsType(source, R.id.update_header_tv, "field 'updateHeaderTv'", TextView.class);
    target.updateMessageTv = Utils.findRequiredViewAsType(source, R.id.update_tv, "field 'updateMessageTv'", TextView.class);
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.update_close_iv, "field 'closeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateRequiredActivity target = this.target;
    // A null target means unbind already ran; the check stops a second call from silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateBtn = null;
    target.updateHeaderTv = null;
    target.updateMessageTv = null;
    target.closeIv = null;
  }
}
