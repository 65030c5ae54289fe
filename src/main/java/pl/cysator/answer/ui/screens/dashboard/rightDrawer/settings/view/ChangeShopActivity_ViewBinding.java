/*
 * Binds the shop change screen's logo, toolbar, shop list RecyclerView and save button to the
 * activity's fields, searching the window's decor view. It must run after the layout is set, since
 * every lookup is required. Unbind later sets these fields to null and may run only once.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class ChangeShopActivity_ViewBinding implements Unbinder {
  private ChangeShopActivity target;

  @UiThread
  public ChangeShopActivity_ViewBinding(ChangeShopActivity target) {
    // The decor view is the window's root, so views in both the toolbar and the content are
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeShopActivity_ViewBinding(ChangeShopActivity target, View source) {
    this.target = target;

    target.logoToolbar = Utils.findRequiredViewAsType(source, R.id.logo_toolbar, "field 'logoToolbar'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerShopVersions = Utils.findRequiredViewAsType(source, R.id.recycler_shop_versions, "field 'recyclerShopVersions'", RecyclerView.class);
    // The button field is typed Button, so a view of another class under this ID makes the
    // constructor throw.
    target.buttonShopSave = Utils.findRequiredViewAsType(source, R.id.button_shop_save, "field 'buttonShopSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeShopActivity target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoToolbar = null;
    target.toolbar = null;
    target.recyclerShopVersions = null;
    target.buttonShopSave = null;
  }
}
