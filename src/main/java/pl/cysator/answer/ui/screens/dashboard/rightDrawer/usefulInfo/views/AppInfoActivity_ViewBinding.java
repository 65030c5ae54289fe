/*
 * Looks up AppInfoActivity's toolbar and recycler by view ID and stores them in its fields, and
 * clears both again on unbind. Construction throws if either view is missing or of another type,
 * and a second unbind throws because the target is already cleared.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.usefulInfo.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class AppInfoActivity_ViewBinding implements Unbinder {
  private AppInfoActivity target;

  @UiThread
  public AppInfoActivity_ViewBinding(AppInfoActivity target) {
    // Searches from the window's decor view, so the activity's content must already be in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppInfoActivity_ViewBinding(AppInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler = null;
  }
}
