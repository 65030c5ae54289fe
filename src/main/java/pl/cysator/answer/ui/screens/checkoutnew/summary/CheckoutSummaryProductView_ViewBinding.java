/*
 * Connects CheckoutSummaryProductView's @BindView fields to views in its layout through
 * ButterKnife. The constructor finds each child by id under source and stores it in the target's
 * field, and unbind clears those fields and drops the target. The one-argument constructor uses
 * the view itself as the source.
 */
package pl.cysator.answer.ui.screens.checkoutnew.summary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.PriceView;

public class CheckoutSummaryProductView_ViewBinding implements Unbinder {
  private CheckoutSummaryProductView target;

  @UiThread
  public CheckoutSummaryProductView_ViewBinding(CheckoutSummaryProductView target) {
    this(target, target);
  }

  @UiThread
  public CheckoutSummaryProductView_ViewBinding(CheckoutSummaryProductView target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type, and the quoted field name
    // is used in ButterKnife's error when it does not.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", LoadingImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", PriceView.class);
    target.countValueTv = Utils.findRequiredViewAsType(source, R.id.countValueTv, "field 'countValueTv'", TextView.class);
    target.colorValueTv = Utils.findRequiredViewAsType(source, R.id.colorValueTv, "field 'colorValueTv'", TextView.class);
    target.sizeValueTv = Utils.findRequiredViewAsType(source, R.id.sizeValueTv, "field 'sizeValueTv'", TextView.class);
    target.removeButton = Utils.findRequiredViewAsType(source, R.id.removeButton, "field 'removeButton'", ImageView.class);
    // separator is a plain View, so it is found without a type check.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutSummaryProductView target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.productName = null;
    target.priceView = null;
    target.countValueTv = null;
    target.colorValueTv = null;
    target.sizeValueTv = null;
    target.removeButton = null;
    target.separator = null;
  }
}
