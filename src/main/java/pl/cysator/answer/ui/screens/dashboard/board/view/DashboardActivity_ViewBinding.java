/*
 * Looks up the dashboard activity's toolbar, its six ToolbarNotificationItem tabs, the logo and
 * back icons, the drawer layout, the profile view and the view pager by id, and assigns each one
 * to the activity. unbind nulls all of them. The one-argument constructor searches the window's
 * decor view, so the layout must already be set. Every lookup is required: a missing id or a view
 * of another class throws with the field name in the message, and the fields assigned before it
 * stay set.
 */
package pl.cysator.answer.ui.screens.dashboard.board.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.view.ProfileView;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarItemsContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_items_container, "field 'toolbarItemsContainer'", ViewGroup.class);
    // Each tab id must resolve to a ToolbarNotificationItem, whose own binding runs inside its
    // constructor when the layout is inflated.
    target.homeTni = Utils.findRequiredViewAsType(source, R.id.homeTni, "field 'homeTni'", ToolbarNotificationItem.class);
    target.categoryTni = Utils.findRequiredViewAsType(source, R.id.categoryTni, "field 'categoryTni'", ToolbarNotificationItem.class);
    target.searchTni = Utils.findRequiredViewAsType(source, R.id.searchTni, "field 'searchTni'", ToolbarNotificationItem.class);
    target.favouriteTni = Utils.findRequiredViewAsType(source, R.id.favouriteTni, "field 'favouriteTni'", ToolbarNotificationItem.class);
    target.cartTni = Utils.findRequiredViewAsType(source, R.id.cartTni, "field 'cartTni'", ToolbarNotificationItem.class);
    target.profileTni = Utils.findRequiredViewAsType(source, R.id.profileTni, "field 'profileTni'", ToolbarNotificationItem.class);
    target.logoToolbar = Utils.findRequiredViewAsType(source, R.id.logo_toolbar, "field 'logoToolbar'", ImageView.class);
    target.backToolbar = Utils.findRequiredViewAsType(source, R.id.back_toolbar, "field 'backToolbar'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_view, "field 'profileView'", ProfileView.class);
    // The pager is checked against DisabledScrollViewPager, so a plain pager in the layout would
    // throw here.
    target.dashboardVp = Utils.findRequiredViewAsType(source, R.id.dashboard_vp, "field 'dashboardVp'", DisabledScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarItemsContainer = null;
    target.homeTni = null;
    target.categoryTni = null;
    target.searchTni = null;
    target.favouriteTni = null;
    target.cartTni = null;
    target.profileTni = null;
    target.logoToolbar = null;
    target.backToolbar = null;
    target.drawerLayout = null;
    target.profileView = null;
    target.dashboardVp = null;
  }
}
