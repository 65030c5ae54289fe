/*
 * Fills the order details screen's view fields by looking each one up by resource ID in the
 * window's decor view, and unbind sets every one of them back to null. Every lookup is required:
 * if the inflated layout has no view with an ID, or the view has the wrong class, the constructor
 * throws an IllegalStateException that names the field. The constructor therefore has to run after
 * the activity's content view is set. Unbind may be called only once. After it, the activity's
 * view fields are all null, so code that runs later must not read them.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here is what marks the bindings as already
   * cleared.
   */
  private OrderDetailsActivity target;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Searching from the decor view covers the whole window, including the toolbar. The activity's
    // own fields are only valid once this chained constructor returns.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    // Assigning views straight into the target's fields needs those fields to be visible from this
    // package.
    this.target = target;

    target.logoToolbar = Utils.findRequiredViewAsType(source, R.id.logo_toolbar, "field 'logoToolbar'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textOrderNumberLabel = Utils.findRequiredViewAsType(source, R.id.text_order_number_label, "field 'textOrderNumberLabel'", TextView.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
    // The cast accepts ProductPriceView or any subclass; a plain view with this ID in the layout
    // makes the lookup throw.
    target.priceOrder = Utils.findRequiredViewAsType(source, R.id.price_order, "field 'priceOrder'", ProductPriceView.class);
    target.textOrderDate = Utils.findRequiredViewAsType(source, R.id.text_order_date, "field 'textOrderDate'", TextView.class);
    target.textProductsCount = Utils.findRequiredViewAsType(source, R.id.text_products_count, "field 'textProductsCount'", TextView.class);
    target.labelOrderStatus = Utils.findRequiredViewAsType(source, R.id.label_order_status, "field 'labelOrderStatus'", TextView.class);
    target.textOrderStatus = Utils.findRequiredViewAsType(source, R.id.text_order_status, "field 'textOrderStatus'", TextView.class);
    // This is the only untyped lookup here, so the field gets a plain View and any view class
    // under this ID is accepted.
    target.packedAsGiftContainer = Utils.findRequiredView(source, R.id.pack_as_gift_cart_service_container, "field 'packedAsGiftContainer'");
    target.finishPaymentButton = Utils.findRequiredViewAsType(source, R.id.finish_payment_btn, "field 'finishPaymentButton'", Button.class);
    target.recyclerProductsList = Utils.findRequiredViewAsType(source, R.id.recycler_products_list, "field 'recyclerProductsList'", RecyclerView.class);
    target.labelUserData = Utils.findRequiredViewAsType(source, R.id.label_user_data, "field 'labelUserData'", TextView.class);
    target.textUserData = Utils.findRequiredViewAsType(source, R.id.text_user_data, "field 'textUserData'", TextView.class);
    target.labelPaymentType = Utils.findRequiredViewAsType(source, R.id.label_payment_type, "field 'labelPaymentType'", TextView.class);
    target.textPaymentType = Utils.findRequiredViewAsType(source, R.id.text_payment_type, "field 'textPaymentType'", TextView.class);
    target.labelDeliveryType = Utils.findRequiredViewAsType(source, R.id.label_delivery_type, "field 'labelDeliveryType'", TextView.class);
    target.textDeliveryType = Utils.findRequiredViewAsType(source, R.id.text_delivery_type, "field 'textDeliveryType'", TextView.class);
    target.labelInvoice = Utils.findRequiredViewAsType(source, R.id.label_invoice, "field 'labelInvoice'", TextView.class);
    target.textInvoice = Utils.findRequiredViewAsType(source, R.id.text_invoice, "field 'textInvoice'", TextView.class);
    target.labelReturnForm = Utils.findRequiredViewAsType(source, R.id.label_return_form, "field 'labelReturnForm'", TextView.class);
    target.textReturnForm = Utils.findRequiredViewAsType(source, R.id.text_return_form, "field 'textReturnForm'", TextView.class);
    target.labelOrderedProducts = Utils.findRequiredViewAsType(source, R.id.label_ordered_products, "field 'labelOrderedProducts'", TextView.class);
    target.labelDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.label_delivery_address, "field 'labelDeliveryAddress'", TextView.class);
    target.textDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.text_delivery_address, "field 'textDeliveryAddress'", TextView.class);
    // A ConstraintLayout Group sets the visibility of every view the layout lists in it. Toggling
    // this one field therefore shows or hides all of those views at once.
    target.deliveryNumberGroup = Utils.findRequiredViewAsType(source, R.id.deliveryNumberGroup, "field 'deliveryNumberGroup'", Group.class);
    target.deliveryNumberTv = Utils.findRequiredViewAsType(source, R.id.deliveryNumberTv, "field 'deliveryNumberTv'", TextView.class);
    // Lookups run in field order; the first missing ID aborts the constructor, and the fields
    // after it stay unassigned.
    target.trackParcelBtn = Utils.findRequiredViewAsType(source, R.id.trackParcelBtn, "field 'trackParcelBtn'", Button.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A repeated unbind throws rather than silently doing nothing, because target was nulled by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that if a subclass adds bindings and calls this
    // method, a second call still fails fast.
    this.target = null;

    // Nulling each field drops the activity's references to the old view hierarchy; the list must
    // match the constructor's assignments, or a stale view stays reachable.
    target.logoToolbar = null;
    target.toolbar = null;
    target.textOrderNumberLabel = null;
    target.textOrderNumber = null;
    target.priceOrder = null;
    target.textOrderDate = null;
    target.textProductsCount = null;
    target.labelOrderStatus = null;
    target.textOrderStatus = null;
    target.packedAsGiftContainer = null;
    target.finishPaymentButton = null;
    target.recyclerProductsList = null;
    target.labelUserData = null;
    target.textUserData = null;
    target.labelPaymentType = null;
    target.textPaymentType = null;
    target.labelDeliveryType = null;
    target.textDeliveryType = null;
    target.labelInvoice = null;
    target.textInvoice = null;
    target.labelReturnForm = null;
    target.textReturnForm = null;
    target.labelOrderedProducts = null;
    target.labelDeliveryAddress = null;
    target.textDeliveryAddress = null;
    target.deliveryNumberGroup = null;
    target.deliveryNumberTv = null;
    target.trackParcelBtn = null;
    target.layoutContainer = null;
  }
}
