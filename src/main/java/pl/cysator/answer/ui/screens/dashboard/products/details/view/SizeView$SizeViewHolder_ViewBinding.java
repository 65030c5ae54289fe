/*
 * Fills the four view fields of a SizeView row holder from views in the row's inflated layout, and
 * clears them in unbind. Each lookup throws if its id is missing or the view has the wrong type.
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

public class SizeView$SizeViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes any later unbind throw.
   */
  private SizeView.SizeViewHolder target;

  @UiThread
  public SizeView$SizeViewHolder_ViewBinding(SizeView.SizeViewHolder target, View source) {
    this.target = target;

    target.imageCheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'imageCheck'", ImageView.class);
    target.textLastItem = Utils.findRequiredViewAsType(source, R.id.text_last_item, "field 'textLastItem'", TextView.class);
    target.textSizeType = Utils.findRequiredViewAsType(source, R.id.text_size_type, "field 'textSizeType'", TextView.class);
    target.textItemUnavailable = Utils.findRequiredViewAsType(source, R.id.text_item_unavailable, "field 'textItemUnavailable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SizeView.SizeViewHolder target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCheck = null;
    target.textLastItem = null;
    target.textSizeType = null;
    target.textItemUnavailable = null;
  }
}
