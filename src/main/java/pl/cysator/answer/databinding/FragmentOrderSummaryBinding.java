/*
 * Gives typed access to the views of the order summary layout, including the app's order details,
 * payment status and purchase cost views. Instances come from inflate, which builds
 * R.layout.fragment_order_summary and passes its root on, or from bind on an existing tree. bind
 * finds thirteen child views by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find; otherwise it wraps them with the root in a holder with final fields.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.checkout.PurchaseCostView;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.view.OrderDetailsView;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.view.PurchasePaymentStatusView;

public final class FragmentOrderSummaryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeBt;

  /**
   * Found by its own id independently of contentContainer, so neither lookup depends on how the
   * two are nested.
   */
  @NonNull
  public final NestedScrollView containerView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView doneIconIv;

  @NonNull
  public final OrderDetailsView orderDetailsView;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final Button ordersHistoryBt;

  @NonNull
  public final TextView productsActionTv;

  /**
   * Found by the same R.id.productsRv id used by the closet binding, but searched only under this
   * layout's root, so each binding holds its own list view.
   */
  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final PurchasePaymentStatusView purchasePaymentStatusView;

  @NonNull
  public final PurchaseCostView summaryCostView;

  @NonNull
  public final TextView thanksMessageTv;

  /**
   * Private; bind is the only path that creates an instance, after all thirteen views were found.
   */
  private FragmentOrderSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeBt,
      @NonNull NestedScrollView containerView, @NonNull LinearLayout contentContainer,
      @NonNull View dividerView, @NonNull ImageView doneIconIv,
      @NonNull OrderDetailsView orderDetailsView, @NonNull TextView orderStatusTv,
      @NonNull Button ordersHistoryBt, @NonNull TextView productsActionTv,
      @NonNull RecyclerView productsRv, @NonNull PurchasePaymentStatusView purchasePaymentStatusView,
      @NonNull PurchaseCostView summaryCostView, @NonNull TextView thanksMessageTv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.containerView = containerView;
    this.contentContainer = contentContainer;
    this.dividerView = dividerView;
    this.doneIconIv = doneIconIv;
    this.orderDetailsView = orderDetailsView;
    this.orderStatusTv = orderStatusTv;
    this.ordersHistoryBt = ordersHistoryBt;
    this.productsActionTv = productsActionTv;
    this.productsRv = productsRv;
    this.purchasePaymentStatusView = purchasePaymentStatusView;
    this.summaryCostView = summaryCostView;
    this.thanksMessageTv = thanksMessageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only, with attachment left to the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.fragment_order_summary, parent, false);
    // Attaching requires a non-null parent; the root is added as its last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before looking the view up, so leaving the labeled block early leaves id
   * pointing at the missing view.
   */
  @NonNull
  public static FragmentOrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeBt;
      Button closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.containerView;
      NestedScrollView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.doneIconIv;
      ImageView doneIconIv = ViewBindings.findChildViewById(rootView, id);
      if (doneIconIv == null) {
        break missingId;
      }

      id = R.id.orderDetailsView;
      OrderDetailsView orderDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsView == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.ordersHistoryBt;
      Button ordersHistoryBt = ViewBindings.findChildViewById(rootView, id);
      if (ordersHistoryBt == null) {
        break missingId;
      }

      id = R.id.productsActionTv;
      TextView productsActionTv = ViewBindings.findChildViewById(rootView, id);
      if (productsActionTv == null) {
        break missingId;
      }

      id = R.id.productsRv;
      RecyclerView productsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsRv == null) {
        break missingId;
      }

      id = R.id.purchasePaymentStatusView;
      // Custom views are found the same way as platform views; the result is typed by the
      // variable, so a view of another class under this id would fail with a ClassCastException.
      PurchasePaymentStatusView purchasePaymentStatusView = ViewBindings.findChildViewById(rootView, id);
      if (purchasePaymentStatusView == null) {
        break missingId;
      }

      id = R.id.summaryCostView;
      PurchaseCostView summaryCostView = ViewBindings.findChildViewById(rootView, id);
      if (summaryCostView == null) {
        break missingId;
      }

      id = R.id.thanksMessageTv;
      TextView thanksMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (thanksMessageTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; otherwise ClassCastException is thrown after
      // all lookups succeeded.
      return new FragmentOrderSummaryBinding((ConstraintLayout) rootView, closeBt, containerView,
          contentContainer, dividerView, doneIconIv, orderDetailsView, orderStatusTv,
          ordersHistoryBt, productsActionTv, productsRv, purchasePaymentStatusView,
          summaryCostView, thanksMessageTv);
    }
    // Reached only via break; for example, if thanksMessageTv is absent, all twelve earlier views
    // were found and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
