/*
 * Looks up the order number text, the order status text and the back-to-shop button in the
 * fragment's root view and stores them in the fragment's fields. unbind nulls all three. Each
 * lookup throws an exception naming the field if its id is missing from source or holds another
 * view type. A lookup that throws leaves the fields after it unset.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class OrderSummaryFragment_ViewBinding implements Unbinder {
    private OrderSummaryFragment target;

    @UiThread
    public OrderSummaryFragment_ViewBinding(OrderSummaryFragment target, View source) {
        this.target = target;

        target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
        target.textOrderStatus = Utils.findRequiredViewAsType(source, R.id.text_order_status, "field 'textOrderStatus'", TextView.class);
        target.buttonBackToShop = Utils.findRequiredViewAsType(source, R.id.button_back_to_shop, "field 'buttonBackToShop'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderSummaryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the stored target before the fields makes unbind single-use: a second call
        // throws at the check above.
        this.target = null;

        target.textOrderNumber = null;
        target.textOrderStatus = null;
        target.buttonBackToShop = null;
    }
}
