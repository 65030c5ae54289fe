/*
 * Stores the activity's Toolbar in its toolbar field and clears that field again on unbind.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class OrderSummaryActivity_ViewBinding implements Unbinder {
    private OrderSummaryActivity target;

    @UiThread
    public OrderSummaryActivity_ViewBinding(OrderSummaryActivity target) {
        // With no source given, the search starts at the window's decor view, so binding must
        // follow setContentView or the toolbar lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSummaryActivity_ViewBinding(OrderSummaryActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderSummaryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind throws above.
        this.target = null;

        target.toolbar = null;
    }
}
