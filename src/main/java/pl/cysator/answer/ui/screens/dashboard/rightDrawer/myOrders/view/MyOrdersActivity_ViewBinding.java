/*
 * Looks up the order list screen's logo, toolbar, orders RecyclerView and empty-history TextView
 * by resource ID and stores them in the activity's fields, and unbind sets those fields back to
 * null. Every lookup is required, so the layout must already be set when the constructor runs, or
 * it throws.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class MyOrdersActivity_ViewBinding implements Unbinder {
  private MyOrdersActivity target;

  @UiThread
  public MyOrdersActivity_ViewBinding(MyOrdersActivity target) {
    // The decor view is the root of the whole window, so the search reaches the toolbar as well as
    // the content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrdersActivity_ViewBinding(MyOrdersActivity target, View source) {
    this.target = target;

    target.logoToolbar = Utils.findRequiredViewAsType(source, R.id.logo_toolbar, "field 'logoToolbar'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerOrders = Utils.findRequiredViewAsType(source, R.id.recycler_orders, "field 'recyclerOrders'", RecyclerView.class);
    target.noOrdersTv = Utils.findRequiredViewAsType(source, R.id.no_orders_history_tv, "field 'noOrdersTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrdersActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoToolbar = null;
    target.toolbar = null;
    target.recyclerOrders = null;
    target.noOrdersTv = null;
  }
}
