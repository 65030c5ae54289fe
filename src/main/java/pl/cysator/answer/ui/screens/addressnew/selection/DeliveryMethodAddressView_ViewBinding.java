/*
 * Connects the six view fields of a DeliveryMethodAddressView to child views found by id, and
 * later clears them. The one-argument constructor searches the target view itself, while the
 * two-argument form searches the given source view. Each lookup throws an exception naming the
 * field if the view is missing or has another type. unbind sets every field to null and can
 * succeed only once per binding.
 */
package pl.cysator.answer.ui.screens.addressnew.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class DeliveryMethodAddressView_ViewBinding implements Unbinder {
  private DeliveryMethodAddressView target;

  @UiThread
  public DeliveryMethodAddressView_ViewBinding(DeliveryMethodAddressView target) {
    // The target serves as its own search root, so its children must already be inflated.
    this(target, target);
  }

  @UiThread
  public DeliveryMethodAddressView_ViewBinding(DeliveryMethodAddressView target, View source) {
    this.target = target;

    target.imageCheckbox = Utils.findRequiredViewAsType(source, R.id.image_checkbox, "field 'imageCheckbox'", ImageView.class);
    target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'textItemTitle'", TextView.class);
    target.containerDeliveryAddressTop = Utils.findRequiredViewAsType(source, R.id.container_delivery_address_top, "field 'containerDeliveryAddressTop'", LinearLayout.class);
    target.textDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.text_delivery_address, "field 'textDeliveryAddress'", TextView.class);
    target.imageRemove = Utils.findRequiredViewAsType(source, R.id.image_remove, "field 'imageRemove'", ImageView.class);
    target.imageEdit = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'imageEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryMethodAddressView target = this.target;
    // A second call finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the check above catches any repeat call.
    this.target = null;

    target.imageCheckbox = null;
    target.textItemTitle = null;
    target.containerDeliveryAddressTop = null;
    target.textDeliveryAddress = null;
    target.imageRemove = null;
    target.imageEdit = null;
  }
}
