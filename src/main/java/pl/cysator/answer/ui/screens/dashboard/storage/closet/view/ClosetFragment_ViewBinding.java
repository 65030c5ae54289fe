/*
 * Connects a ClosetFragment to the views of its layout. The constructor looks up eleven views by
 * resource id inside the given root and stores each one in the matching fragment field, and unbind
 * later sets every one of those fields back to null. The constructor must run first, on the UI
 * thread. unbind can succeed only once per instance, because it clears its own reference to the
 * fragment.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingDotsView;

public class ClosetFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private ClosetFragment target;

  @UiThread
  public ClosetFragment_ViewBinding(ClosetFragment target, View source) {
    this.target = target;

    target.emptyClosetContainer = Utils.findRequiredViewAsType(source, R.id.empty_closet_container, "field 'emptyClosetContainer'", LinearLayout.class);
    target.notLoggedUserContainer = Utils.findRequiredViewAsType(source, R.id.not_logged_container, "field 'notLoggedUserContainer'", LinearLayout.class);
    target.logInButton = Utils.findRequiredViewAsType(source, R.id.log_in_btn, "field 'logInButton'", Button.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerButton'", Button.class);
    target.closetProductsContainer = Utils.findRequiredViewAsType(source, R.id.closet_products_container, "field 'closetProductsContainer'", RelativeLayout.class);
    target.closetRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_closet, "field 'closetRecycler'", RecyclerView.class);
    target.closetItemsCountLabel = Utils.findRequiredViewAsType(source, R.id.items_count_label, "field 'closetItemsCountLabel'", TextView.class);
    target.sortIcon = Utils.findRequiredViewAsType(source, R.id.sort_icon, "field 'sortIcon'", ImageView.class);
    target.sortingRecycler = Utils.findRequiredViewAsType(source, R.id.sorting_recycler, "field 'sortingRecycler'", RecyclerView.class);
    // loadingView is looked up only as a plain View, with no type check, unlike the other fields.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingDots = Utils.findRequiredViewAsType(source, R.id.view_dots_loading, "field 'loadingDots'", LoadingDotsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosetFragment target = this.target;
    // A second call finds the reference already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's references to the views looked up in the
    // constructor.
    target.emptyClosetContainer = null;
    target.notLoggedUserContainer = null;
    target.logInButton = null;
    target.registerButton = null;
    target.closetProductsContainer = null;
    target.closetRecycler = null;
    target.closetItemsCountLabel = null;
    target.sortIcon = null;
    target.sortingRecycler = null;
    target.loadingView = null;
    target.loadingDots = null;
  }
}
