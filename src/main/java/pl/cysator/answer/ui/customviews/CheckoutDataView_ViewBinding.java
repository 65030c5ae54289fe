/*
 * Binds the title text and action image of a CheckoutDataView into its fields by resource id, and
 * clears them on unbind. The one-argument constructor uses the view itself as the lookup root. A
 * missing id or a view of the wrong type makes the lookup throw.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class CheckoutDataView_ViewBinding implements Unbinder {
  private CheckoutDataView target;

  @UiThread
  public CheckoutDataView_ViewBinding(CheckoutDataView target) {
    this(target, target);
  }

  @UiThread
  public CheckoutDataView_ViewBinding(CheckoutDataView target, View source) {
    this.target = target;

    target.textCheckoutDataTitle = Utils.findRequiredViewAsType(source, R.id.text_checkout_data_title, "field 'textCheckoutDataTitle'", TextView.class);
    target.imageCheckoutDataAction = Utils.findRequiredViewAsType(source, R.id.image_checkout_data_action, "field 'imageCheckoutDataAction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutDataView target = this.target;
    // Unbinding is allowed only once. The target is detached before the fields are cleared, so a
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCheckoutDataTitle = null;
    target.imageCheckoutDataAction = null;
  }
}
