/*
 * Binds BrandSearchView's three child views by id from a source view and clears them again on
 * unbind. The one-argument constructor uses the target itself as the source. A lookup fails when a
 * view is missing or has the wrong type. unbind may run once; a second call throws because the
 * target reference is already null.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class BrandSearchView_ViewBinding implements Unbinder {
  private BrandSearchView target;

  @UiThread
  public BrandSearchView_ViewBinding(BrandSearchView target) {
    this(target, target);
  }

  @UiThread
  public BrandSearchView_ViewBinding(BrandSearchView target, View source) {
    this.target = target;

    target.editSearchBrand = Utils.findRequiredViewAsType(source, R.id.edit_search_brand, "field 'editSearchBrand'", EditText.class);
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'imageSearch'", ImageView.class);
    target.containerPlaceholderSearchBrand = Utils.findRequiredViewAsType(source, R.id.container_placeholder_search_brand, "field 'containerPlaceholderSearchBrand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.editSearchBrand = null;
    target.imageSearch = null;
    target.containerPlaceholderSearchBrand = null;
  }
}
