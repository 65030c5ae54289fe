/*
 * Binds the basket's bottom panel of totals, discounts and gift options: its views are looked up
 * inside the panel and stored in its fields, and unbind clears them. The one-argument constructor
 * passes the panel as both target and root, which suits a view that has already created its own
 * children before binding. Two fields hold SingleDiscountView rows, and this binding fills only
 * those two fields, not the rows' inner views. Each instance can be unbound only once.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.view;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.CustomCheckbox;

public class BottomDiscountsView_ViewBinding implements Unbinder {
  private BottomDiscountsView target;

  @UiThread
  public BottomDiscountsView_ViewBinding(BottomDiscountsView target) {
    // Target and source are the same object, so every lookup searches the panel's own subtree; the
    // children must exist before this runs.
    this(target, target);
  }

  @UiThread
  public BottomDiscountsView_ViewBinding(BottomDiscountsView target, View source) {
    this.target = target;

    // A missing id or a view of another class stops construction with an exception that names the
    // quoted field.
    target.discountMethodsContainer = Utils.findRequiredViewAsType(source, R.id.discount_methods_container, "field 'discountMethodsContainer'", RelativeLayout.class);
    target.discountLabel = Utils.findRequiredViewAsType(source, R.id.discount_label, "field 'discountLabel'", ConstraintLayout.class);
    target.basketToPayTv = Utils.findRequiredViewAsType(source, R.id.text_basket_to_pay, "field 'basketToPayTv'", TextView.class);
    target.amountToPayAdditionalCurrency = Utils.findRequiredViewAsType(source, R.id.amountToPayAdditionalCurrency, "field 'amountToPayAdditionalCurrency'", TextView.class);
    target.itemsTotalValueTv = Utils.findRequiredViewAsType(source, R.id.text_product_value_count, "field 'itemsTotalValueTv'", TextView.class);
    target.toCheckoutBtn = Utils.findRequiredViewAsType(source, R.id.button_to_checkout, "field 'toCheckoutBtn'", Button.class);
    target.reducePriceTv = Utils.findRequiredViewAsType(source, R.id.reduce_price_tv, "field 'reducePriceTv'", TextView.class);
    // The field name and the resource id are spelled differently; the lookup uses the id exactly
    // as declared in the layout.
    target.acDiscountContainer = Utils.findRequiredViewAsType(source, R.id.ac_discount_cointaner, "field 'acDiscountContainer'", RelativeLayout.class);
    // Both discount rows are of the same SingleDiscountView type and differ only by id.
    target.acDiscount = Utils.findRequiredViewAsType(source, R.id.ac_discount, "field 'acDiscount'", SingleDiscountView.class);
    target.codeDiscount = Utils.findRequiredViewAsType(source, R.id.code_discount, "field 'codeDiscount'", SingleDiscountView.class);
    // The two separators are bound as plain View, so they get no type check.
    target.acSeparator = Utils.findRequiredView(source, R.id.ac_separator, "field 'acSeparator'");
    target.codeSeparator = Utils.findRequiredView(source, R.id.code_separator, "field 'codeSeparator'");
    target.dutiesAmountTv = Utils.findRequiredViewAsType(source, R.id.dutiesAmountTv, "field 'dutiesAmountTv'", TextView.class);
    target.sendAsGiftLayout = Utils.findRequiredViewAsType(source, R.id.sendAsGiftLayout, "field 'sendAsGiftLayout'", ConstraintLayout.class);
    // The cast is to the app's CustomCheckbox, so the layout must declare that class for this id.
    target.sendAsGiftCbx = Utils.findRequiredViewAsType(source, R.id.sendAsGiftCbx, "field 'sendAsGiftCbx'", CustomCheckbox.class);
    target.sendAsGiftPriceTv = Utils.findRequiredViewAsType(source, R.id.sendAsGiftPriceTv, "field 'sendAsGiftPriceTv'", TextView.class);
    target.sendAsGiftAdditionalCurrencyPriceTv = Utils.findRequiredViewAsType(source, R.id.sendAsGiftAdditionalCurrencyPriceTv, "field 'sendAsGiftAdditionalCurrencyPriceTv'", TextView.class);
    target.sendAsGiftInfoTv = Utils.findRequiredViewAsType(source, R.id.sendAsGiftInfoTv, "field 'sendAsGiftInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDiscountsView target = this.target;
    // The first call cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields set in the constructor are nulled here.
    target.discountMethodsContainer = null;
    target.discountLabel = null;
    target.basketToPayTv = null;
    target.amountToPayAdditionalCurrency = null;
    target.itemsTotalValueTv = null;
    target.toCheckoutBtn = null;
    target.reducePriceTv = null;
    target.acDiscountContainer = null;
    target.acDiscount = null;
    target.codeDiscount = null;
    target.acSeparator = null;
    target.codeSeparator = null;
    target.dutiesAmountTv = null;
    target.sendAsGiftLayout = null;
    target.sendAsGiftCbx = null;
    target.sendAsGiftPriceTv = null;
    target.sendAsGiftAdditionalCurrencyPriceTv = null;
    target.sendAsGiftInfoTv = null;
  }
}
