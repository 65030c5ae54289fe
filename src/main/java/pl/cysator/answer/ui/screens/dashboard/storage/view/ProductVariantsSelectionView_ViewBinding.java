/*
 * Fills the four spinner and container fields of a ProductVariantsSelectionView by looking up
 * their ids inside the source view, which the one-argument constructor takes to be the target
 * itself; unbind sets those fields back to null.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class ProductVariantsSelectionView_ViewBinding implements Unbinder {
  private ProductVariantsSelectionView target;

  @UiThread
  public ProductVariantsSelectionView_ViewBinding(ProductVariantsSelectionView target) {
    this(target, target);
  }

  @UiThread
  public ProductVariantsSelectionView_ViewBinding(ProductVariantsSelectionView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type.
    target.sizeSpinner = Utils.findRequiredViewAsType(source, R.id.sizeSpinner, "field 'sizeSpinner'", Spinner.class);
    target.countSpinner = Utils.findRequiredViewAsType(source, R.id.countSpinner, "field 'countSpinner'", Spinner.class);
    target.sizeCountContainer = Utils.findRequiredViewAsType(source, R.id.size_count_container, "field 'sizeCountContainer'", LinearLayout.class);
    target.colorSpinner = Utils.findRequiredViewAsType(source, R.id.colorSpinner, "field 'colorSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductVariantsSelectionView target = this.target;
    // A second unbind fails, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizeSpinner = null;
    target.countSpinner = null;
    target.sizeCountContainer = null;
    target.colorSpinner = null;
  }
}
