/*
 * Binds one discount row's views, looked up inside the row, into its fields, and clears them in
 * unbind. The row holds not-active, active and activated containers, each with its own widgets,
 * and all ten views must exist in the row's layout or construction fails. unbind works once per
 * instance.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class SingleDiscountView_ViewBinding implements Unbinder {
  private SingleDiscountView target;

  @UiThread
  public SingleDiscountView_ViewBinding(SingleDiscountView target) {
    // Uses the row as its own lookup root, as the bottom panel's binding does.
    this(target, target);
  }

  @UiThread
  public SingleDiscountView_ViewBinding(SingleDiscountView target, View source) {
    this.target = target;

    target.notActiveDiscountContainer = Utils.findRequiredViewAsType(source, R.id.not_active_discount_container, "field 'notActiveDiscountContainer'", RelativeLayout.class);
    target.discountName = Utils.findRequiredViewAsType(source, R.id.discount_name, "field 'discountName'", TextView.class);
    target.discountIcon = Utils.findRequiredViewAsType(source, R.id.discount_icon, "field 'discountIcon'", ImageView.class);
    target.activeDiscountContainer = Utils.findRequiredViewAsType(source, R.id.active_discount_container, "field 'activeDiscountContainer'", RelativeLayout.class);
    // The discountInput field comes from the discount_et id; a failure message names the field,
    // not the id.
    target.discountInput = Utils.findRequiredViewAsType(source, R.id.discount_et, "field 'discountInput'", EditText.class);
    target.acDiscountInfo = Utils.findRequiredViewAsType(source, R.id.ac_discount_info, "field 'acDiscountInfo'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okBtn'", Button.class);
    target.activatedDiscountContainer = Utils.findRequiredViewAsType(source, R.id.activated_discount_container, "field 'activatedDiscountContainer'", RelativeLayout.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    // removeBtn is typed ImageView, not Button, so the layout must supply an ImageView for
    // remove_btn.
    target.removeBtn = Utils.findRequiredViewAsType(source, R.id.remove_btn, "field 'removeBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleDiscountView target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields bound by the constructor are cleared here.
    target.notActiveDiscountContainer = null;
    target.discountName = null;
    target.discountIcon = null;
    target.activeDiscountContainer = null;
    target.discountInput = null;
    target.acDiscountInfo = null;
    target.okBtn = null;
    target.activatedDiscountContainer = null;
    target.discountTv = null;
    target.removeBtn = null;
  }
}
