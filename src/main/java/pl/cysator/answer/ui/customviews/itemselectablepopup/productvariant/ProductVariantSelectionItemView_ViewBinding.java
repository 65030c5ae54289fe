/*
 * Looks up each child view of a ProductVariantSelectionItemView by resource id in a source view,
 * casts it to the field's declared type and stores it on the target. unbind() later sets those
 * fields back to null. The target is kept in a field only so that unbind can detect when the
 * bindings have already been cleared.
 */
package pl.cysator.answer.ui.customviews.itemselectablepopup.productvariant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public final class ProductVariantSelectionItemView_ViewBinding implements Unbinder {
  private ProductVariantSelectionItemView target;

  @UiThread
  public ProductVariantSelectionItemView_ViewBinding(ProductVariantSelectionItemView target) {
    // The target is also the source, so every id is looked up inside the item view's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public ProductVariantSelectionItemView_ViewBinding(ProductVariantSelectionItemView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view has another type, and the quoted field
    // name goes into that error, so the layout must contain all five ids.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.selectionIv = Utils.findRequiredViewAsType(source, R.id.selectionIv, "field 'selectionIv'", ImageView.class);
    target.itemUnavailableTv = Utils.findRequiredViewAsType(source, R.id.itemUnavailableTv, "field 'itemUnavailableTv'", TextView.class);
    target.lastItemTv = Utils.findRequiredViewAsType(source, R.id.lastItemTv, "field 'lastItemTv'", TextView.class);
    target.notificationConfirmedLayout = Utils.findRequiredViewAsType(source, R.id.notificationConfirmedLayout, "field 'notificationConfirmedLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProductVariantSelectionItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a second unbind() throws instead of silently succeeding.
    this.target = null;

    target.titleTv = null;
    target.selectionIv = null;
    target.itemUnavailableTv = null;
    target.lastItemTv = null;
    target.notificationConfirmedLayout = null;
  }
}
