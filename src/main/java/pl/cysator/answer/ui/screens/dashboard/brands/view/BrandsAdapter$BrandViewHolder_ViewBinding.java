/*
 * Looks up the brand name and first-letter text views in a brand row and assigns them to the row
 * holder. unbind nulls both fields and throws if it is called a second time.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class BrandsAdapter$BrandViewHolder_ViewBinding implements Unbinder {
  private BrandsAdapter.BrandViewHolder target;

  @UiThread
  public BrandsAdapter$BrandViewHolder_ViewBinding(BrandsAdapter.BrandViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row layout passed as source, or the lookup fails.
    target.brandName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'brandName'", TextView.class);
    target.brandLetter = Utils.findRequiredViewAsType(source, R.id.text_letter, "field 'brandLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandsAdapter.BrandViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandName = null;
    target.brandLetter = null;
  }
}
