/*
 * Wires fifteen child views of a ClosetProductView into its fields, finding each by id under the
 * source view and checking its type. unbind nulls all of them again. The normal-mode container and
 * the edit-mode container are bound together, so the layout must contain both at once. The binding
 * keeps a reference to the target until unbind, which may run only once.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;
import pl.cysator.answer.ui.customviews.variantselection.ProductVariantSelectionView;

public class ClosetProductView_ViewBinding implements Unbinder {
  private ClosetProductView target;

  @UiThread
  public ClosetProductView_ViewBinding(ClosetProductView target) {
    // Passing the target as its own source means every lookup searches the view's own hierarchy.
    // Its layout must therefore already be inflated when this runs.
    this(target, target);
  }

  @UiThread
  public ClosetProductView_ViewBinding(ClosetProductView target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is missing or the view has another
    // type. The quoted string only names the field in that error message.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", LoadingImageView.class);
    target.normalViewContainer = Utils.findRequiredViewAsType(source, R.id.normalViewContainer, "field 'normalViewContainer'", ConstraintLayout.class);
    // The field editViewContainer is filled from the id editDataContainer. The layout must keep
    // that id even though the names differ.
    target.editViewContainer = Utils.findRequiredViewAsType(source, R.id.editDataContainer, "field 'editViewContainer'", RelativeLayout.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", ProductPriceView.class);
    target.sizeValueTv = Utils.findRequiredViewAsType(source, R.id.sizeValueTv, "field 'sizeValueTv'", TextView.class);
    target.colorValueTv = Utils.findRequiredViewAsType(source, R.id.colorValueTv, "field 'colorValueTv'", TextView.class);
    target.settingsIv = Utils.findRequiredViewAsType(source, R.id.settingsIv, "field 'settingsIv'", ImageView.class);
    target.addToBasketBtn = Utils.findRequiredViewAsType(source, R.id.addToBasketBtn, "field 'addToBasketBtn'", Button.class);
    target.notifyIconIv = Utils.findRequiredViewAsType(source, R.id.notifyIconIv, "field 'notifyIconIv'", ImageView.class);
    target.notifyConfirmedIv = Utils.findRequiredViewAsType(source, R.id.notifyConfirmedIv, "field 'notifyConfirmedIv'", ImageView.class);
    // variantSelectionView comes from productVariantSelectionView. cancelButton and saveButton
    // below likewise come from cancelBtn and saveBtn.
    target.variantSelectionView = Utils.findRequiredViewAsType(source, R.id.productVariantSelectionView, "field 'variantSelectionView'", ProductVariantSelectionView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelButton'", Button.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveButton'", Button.class);
    target.badgesContainerView = Utils.findRequiredViewAsType(source, R.id.badges_container, "field 'badgesContainerView'", BadgesContainerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosetProductView target = this.target;
    // The null check together with clearing this.target makes a repeated unbind throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the target's references to its child views. Any access to them
    // after unbind gets null.
    target.productImage = null;
    target.normalViewContainer = null;
    target.editViewContainer = null;
    target.productName = null;
    target.priceView = null;
    target.sizeValueTv = null;
    target.colorValueTv = null;
    target.settingsIv = null;
    target.addToBasketBtn = null;
    target.notifyIconIv = null;
    target.notifyConfirmedIv = null;
    target.variantSelectionView = null;
    target.cancelButton = null;
    target.saveButton = null;
    target.badgesContainerView = null;
  }
}
