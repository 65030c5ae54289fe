/*
 * Binds the settings screen's logo, toolbar and settings RecyclerView to the activity's fields by
 * ID from the window's decor view, and nulls them in unbind. The content view must be set first,
 * and unbind may run only once.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Delegates with the decor view as the search root, covering the toolbar and the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.logoToolbar = Utils.findRequiredViewAsType(source, R.id.logo_toolbar, "field 'logoToolbar'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerSettings = Utils.findRequiredViewAsType(source, R.id.recycler_settings, "field 'recyclerSettings'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoToolbar = null;
    target.toolbar = null;
    target.recyclerSettings = null;
  }
}
