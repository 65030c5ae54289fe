/*
 * Assigns the premium row's container and its three brand slot views, found by id in the inflated
 * row, to the premium holder. The adapter fills the slots in order first, second, third, so all
 * three must be present in the layout. unbind nulls every field and rejects a repeated call.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class BrandsAdapter$PremiumViewHolder_ViewBinding implements Unbinder {
  private BrandsAdapter.PremiumViewHolder target;

  @UiThread
  public BrandsAdapter$PremiumViewHolder_ViewBinding(BrandsAdapter.PremiumViewHolder target,
      View source) {
    this.target = target;

    target.linearPremium = Utils.findRequiredViewAsType(source, R.id.container_premium_brands, "field 'linearPremium'", LinearLayout.class);
    // Slot views are cast to PremiumBrandView, so the layout must use that class for these ids.
    target.firstBrandView = Utils.findRequiredViewAsType(source, R.id.first_brand, "field 'firstBrandView'", PremiumBrandView.class);
    target.secondBrandView = Utils.findRequiredViewAsType(source, R.id.second_brand, "field 'secondBrandView'", PremiumBrandView.class);
    target.thirdBrandView = Utils.findRequiredViewAsType(source, R.id.third_brand, "field 'thirdBrandView'", PremiumBrandView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandsAdapter.PremiumViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearPremium = null;
    target.firstBrandView = null;
    target.secondBrandView = null;
    target.thirdBrandView = null;
  }
}
