/*
 * Binds the order-history layout: a CoordinatorLayout root with a toolbar, a RecyclerView for the
 * orders and a TextView for the no-orders case. inflate creates the tree and delegates to bind.
 * bind finds the three children in order and returns an instance only if all of them exist.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public final class ActivityMyOrdersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final TextView noOrdersHistoryTv;

  /**
   * Holds only the list view; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerOrders;

  private ActivityMyOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull TextView noOrdersHistoryTv,
      @NonNull RecyclerView recyclerOrders) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.noOrdersHistoryTv = noOrdersHistoryTv;
    this.recyclerOrders = recyclerOrders;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; attaching happens only through addView
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      // This id is snake case while answearToolbar is camel case; each field maps to exactly the
      // id named in its own lookup, not to its field name.
      id = R.id.no_orders_history_tv;
      TextView noOrdersHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersHistoryTv == null) {
        break missingId;
      }

      id = R.id.recycler_orders;
      RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrders == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // CoordinatorLayout.
      return new ActivityMyOrdersBinding((CoordinatorLayout) rootView, answearToolbar,
          noOrdersHistoryTv, recyclerOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
