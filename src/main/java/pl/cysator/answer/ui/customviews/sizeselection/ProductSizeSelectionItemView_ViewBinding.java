/*
 * Fills the view fields of a ProductSizeSelectionItemView from a source view by resource id and
 * nulls them on unbind. The ids are the same names that the variant item binding uses, and only
 * the title is bound to a field with a different name. unbind() may run only once per binding.
 */
package pl.cysator.answer.ui.customviews.sizeselection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public final class ProductSizeSelectionItemView_ViewBinding implements Unbinder {
  private ProductSizeSelectionItemView target;

  @UiThread
  public ProductSizeSelectionItemView_ViewBinding(ProductSizeSelectionItemView target) {
    // One-argument form for a view that inflates its own children: the view is both the target and
    // where ids are searched.
    this(target, target);
  }

  @UiThread
  public ProductSizeSelectionItemView_ViewBinding(ProductSizeSelectionItemView target,
      View source) {
    this.target = target;

    // sizeTv is bound to the id titleTv, so the size text sits in the layout's title view; the
    // quoted name is the field name, not the id.
    target.sizeTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'sizeTv'", TextView.class);
    target.selectionIv = Utils.findRequiredViewAsType(source, R.id.selectionIv, "field 'selectionIv'", ImageView.class);
    target.itemUnavailableTv = Utils.findRequiredViewAsType(source, R.id.itemUnavailableTv, "field 'itemUnavailableTv'", TextView.class);
    target.lastItemTv = Utils.findRequiredViewAsType(source, R.id.lastItemTv, "field 'lastItemTv'", TextView.class);
    target.notificationConfirmedLayout = Utils.findRequiredViewAsType(source, R.id.notificationConfirmedLayout, "field 'notificationConfirmedLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProductSizeSelectionItemView target = this.target;
    // This check and the clearing of target make a repeated unbind() fail with "Bindings already
    // cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizeTv = null;
    target.selectionIv = null;
    target.itemUnavailableTv = null;
    target.lastItemTv = null;
    target.notificationConfirmedLayout = null;
  }
}
