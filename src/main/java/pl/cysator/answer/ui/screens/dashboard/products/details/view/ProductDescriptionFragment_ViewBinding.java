/*
 * Connects ProductDescriptionFragment's two bound fields to views found in a source view, and
 * clears them again. The constructor looks up image_close and description_content_tv and fails if
 * either is missing or has the wrong type. unbind nulls both fields.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class ProductDescriptionFragment_ViewBinding implements Unbinder {
  private ProductDescriptionFragment target;

  @UiThread
  public ProductDescriptionFragment_ViewBinding(ProductDescriptionFragment target, View source) {
    this.target = target;

    target.closeIv = Utils.findRequiredViewAsType(source, R.id.image_close, "field 'closeIv'", ImageView.class);
    target.descriptionContentTv = Utils.findRequiredViewAsType(source, R.id.description_content_tv, "field 'descriptionContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDescriptionFragment target = this.target;
    // Unbinding a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIv = null;
    target.descriptionContentTv = null;
  }
}
