/*
 * Binds the basket fragment's views, found under a root view the caller passes in, into the
 * fragment's fields, and clears them in unbind. The login prompt, the empty-basket texts, the
 * product list and the bottom discounts panel all come from one layout, so every id must exist
 * there or construction fails. unbind works once per instance.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class BasketFragment_ViewBinding implements Unbinder {
    private BasketFragment target;

    @UiThread
    public BasketFragment_ViewBinding(BasketFragment target, View source) {
        this.target = target;

        target.emptyBasketContainer = Utils.findRequiredViewAsType(source, R.id.empty_basket_container, "field 'emptyBasketContainer'", LinearLayout.class);
        target.notLoggedInContainer = Utils.findRequiredViewAsType(source, R.id.not_logged_container, "field 'notLoggedInContainer'", LinearLayout.class);
        target.viewLogIn = Utils.findRequiredViewAsType(source, R.id.log_in_btn, "field 'viewLogIn'", Button.class);
        // The productsRecycler field is filled from the productsRv id; a lookup only needs the id
        // to be present under this source root.
        target.productsRecycler = Utils.findRequiredViewAsType(source, R.id.productsRv, "field 'productsRecycler'", RecyclerView.class);
        target.emptyBasketHeader = Utils.findRequiredViewAsType(source, R.id.empty_basket_header, "field 'emptyBasketHeader'", TextView.class);
        target.shopIncentive = Utils.findRequiredViewAsType(source, R.id.shop_incentive, "field 'shopIncentive'", TextView.class);
        target.haveAccountHeader = Utils.findRequiredViewAsType(source, R.id.have_account_header, "field 'haveAccountHeader'", TextView.class);
        target.loginInstruction = Utils.findRequiredViewAsType(source, R.id.login_instruction, "field 'loginInstruction'", TextView.class);
        // Checked against the BottomDiscountsView class in this package; this binding fills only
        // the field, not the panel's inner views.
        target.bottomDiscountsView = Utils.findRequiredViewAsType(source, R.id.bottom_discounts_container, "field 'bottomDiscountsView'", BottomDiscountsView.class);
        target.containerBasket = Utils.findRequiredViewAsType(source, R.id.container_basket, "field 'containerBasket'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasketFragment target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment holds no references to the bound views.
        target.emptyBasketContainer = null;
        target.notLoggedInContainer = null;
        target.viewLogIn = null;
        target.productsRecycler = null;
        target.emptyBasketHeader = null;
        target.shopIncentive = null;
        target.haveAccountHeader = null;
        target.loginInstruction = null;
        target.bottomDiscountsView = null;
        target.containerBasket = null;
    }
}
