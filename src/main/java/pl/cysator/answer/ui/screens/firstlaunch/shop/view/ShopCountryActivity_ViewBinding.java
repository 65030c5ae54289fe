/*
 * Looks up the shops spinner and next button of ShopCountryActivity by id, writes them into its
 * fields, and sets those fields back to null on unbind. Binding must run once the layout is in the
 * window, and unbind may run only once per instance.
 */
package pl.cysator.answer.ui.screens.firstlaunch.shop.view;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

@SuppressWarnings("ALL")
public class ShopCountryActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null, which also marks that the bindings
     * were cleared.
     */
    private ShopCountryActivity target;

    @UiThread
    public ShopCountryActivity_ViewBinding(ShopCountryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCountryActivity_ViewBinding(ShopCountryActivity target, View source) {
        this.target = target;

        target.spinnerShops = Utils.findRequiredViewAsType(source, R.id.spinner_shops, "field 'spinnerShops'",
                Spinner.class);
        target.buttonNext = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'buttonNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCountryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.spinnerShops = null;
        target.buttonNext = null;
    }
}
