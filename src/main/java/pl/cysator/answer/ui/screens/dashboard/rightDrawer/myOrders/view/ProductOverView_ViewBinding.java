/*
 * Binds a product row view's image, name, price, size, colour, count and EAN value fields to child
 * views found by ID inside that same view, and unbind sets them back to null. The view is both the
 * target and the search root, so its children must be inflated or added before binding. Unbind is
 * allowed once per instance.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;

public class ProductOverView_ViewBinding implements Unbinder {
  private ProductOverView target;

  @UiThread
  public ProductOverView_ViewBinding(ProductOverView target) {
    // Passing the target as the source restricts the search to this view's own subtree. Views
    // elsewhere in the window are never found.
    this(target, target);
  }

  @UiThread
  public ProductOverView_ViewBinding(ProductOverView target, View source) {
    this.target = target;

    // LoadingImageView is a project view class. The layout must use it, or a subclass, for this
    // ID, or the cast check throws.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", LoadingImageView.class);
    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.productNameTv, "field 'productNameTv'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", ProductPriceView.class);
    target.sizeValueTv = Utils.findRequiredViewAsType(source, R.id.sizeValueTv, "field 'sizeValueTv'", TextView.class);
    target.colorValueTv = Utils.findRequiredViewAsType(source, R.id.colorValueTv, "field 'colorValueTv'", TextView.class);
    target.countValueTv = Utils.findRequiredViewAsType(source, R.id.countValueTv, "field 'countValueTv'", TextView.class);
    target.eanValueTv = Utils.findRequiredViewAsType(source, R.id.eanValueTv, "field 'eanValueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOverView target = this.target;
    // Throws if unbind already ran, since target was nulled then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, any later update to the row reads null views.
    target.productImage = null;
    target.productNameTv = null;
    target.priceView = null;
    target.sizeValueTv = null;
    target.colorValueTv = null;
    target.countValueTv = null;
    target.eanValueTv = null;
  }
}
