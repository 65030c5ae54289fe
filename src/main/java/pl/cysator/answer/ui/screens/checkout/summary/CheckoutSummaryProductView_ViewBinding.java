/*
 * Binds the CheckoutSummaryProductView's child views to its fields by looking each one up by id
 * under a source view, and clears them again in unbind. Each required lookup throws, with the
 * field name in its message, if the id is missing or the view is not of the stated class. unbind
 * works once: it clears target first, so a second call throws.
 */
package pl.cysator.answer.ui.screens.checkout.summary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public class CheckoutSummaryProductView_ViewBinding implements Unbinder {
  private CheckoutSummaryProductView target;

  @UiThread
  public CheckoutSummaryProductView_ViewBinding(CheckoutSummaryProductView target) {
    // A custom view is its own layout root, so the target also serves as the view to search under.
    this(target, target);
  }

  @UiThread
  public CheckoutSummaryProductView_ViewBinding(CheckoutSummaryProductView target, View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", LoadingImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.product_price_view, "field 'priceView'", ProductPriceView.class);
    target.countValueTv = Utils.findRequiredViewAsType(source, R.id.countValueTv, "field 'countValueTv'", TextView.class);
    target.colorValueTv = Utils.findRequiredViewAsType(source, R.id.color_value_tv, "field 'colorValueTv'", TextView.class);
    target.sizeValueTv = Utils.findRequiredViewAsType(source, R.id.size_value_tv, "field 'sizeValueTv'", TextView.class);
    target.removeButton = Utils.findRequiredViewAsType(source, R.id.remove_button, "field 'removeButton'", ImageView.class);
    // The separator is stored as a plain View, so no class check is made for it.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutSummaryProductView target = this.target;
    // Reading target into a local and nulling the field before clearing makes a repeated unbind
    // fail fast instead of clearing again.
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
