/*
 * Assigns each view field of a ProductDetailsBottomView by looking its id up under a source view,
 * and sets those fields back to null in unbind. Utils.findRequiredViewAsType fails when an id is
 * absent or has the wrong type, so the layout must contain every id listed here. Each binding can
 * be unbound once.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.PriceView;

public class ProductDetailsBottomView_ViewBinding implements Unbinder {
  private ProductDetailsBottomView target;

  @UiThread
  public ProductDetailsBottomView_ViewBinding(ProductDetailsBottomView target) {
    // Uses the target as both owner and view root, so every lookup searches the bottom view's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public ProductDetailsBottomView_ViewBinding(ProductDetailsBottomView target, View source) {
    this.target = target;

    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
    target.textBrandName = Utils.findRequiredViewAsType(source, R.id.text_brand_name, "field 'textBrandName'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", PriceView.class);
    target.textSizeTable = Utils.findRequiredViewAsType(source, R.id.text_size_table, "field 'textSizeTable'", TextView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", LinearLayout.class);
    target.scrollDetails = Utils.findRequiredViewAsType(source, R.id.scroll_details, "field 'scrollDetails'", ScrollView.class);
    target.openLongDescriptionTv = Utils.findRequiredViewAsType(source, R.id.long_description_tv, "field 'openLongDescriptionTv'", TextView.class);
    target.textBuyerGuide = Utils.findRequiredViewAsType(source, R.id.text_buyer_guide, "field 'textBuyerGuide'", TextView.class);
    target.textDetailTitle = Utils.findRequiredViewAsType(source, R.id.text_detail_title, "field 'textDetailTitle'", TextView.class);
    target.imageClose = Utils.findRequiredViewAsType(source, R.id.image_close, "field 'imageClose'", ImageView.class);
    target.productContentContainer = Utils.findRequiredViewAsType(source, R.id.product_content_container, "field 'productContentContainer'", ViewGroup.class);
    // The four separators go into one list in order separator1 to separator4; findRequiredView
    // already fails on a missing id, so the null filtering leaves all four in place.
    target.separators = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.separator1, "field 'separators'"),
        Utils.findRequiredView(source, R.id.separator2, "field 'separators'"),
        Utils.findRequiredView(source, R.id.separator3, "field 'separators'"),
        Utils.findRequiredView(source, R.id.separator4, "field 'separators'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsBottomView target = this.target;
    // A second unbind finds target already null and fails here rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // After unbind the target's bound fields all read null, so the target must not use them until
    // it is bound again.
    target.textProductName = null;
    target.textBrandName = null;
    target.priceView = null;
    target.textSizeTable = null;
    target.headerContainer = null;
    target.scrollDetails = null;
    target.openLongDescriptionTv = null;
    target.textBuyerGuide = null;
    target.textDetailTitle = null;
    target.imageClose = null;
    target.productContentContainer = null;
    target.separators = null;
  }
}
