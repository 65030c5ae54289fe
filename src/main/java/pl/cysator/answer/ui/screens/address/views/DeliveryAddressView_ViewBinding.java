/*
 * Looks up the three child views of a DeliveryAddressView by id and stores them in its fields,
 * then nulls those fields on unbind. The single-argument constructor uses the target view itself
 * as the root to search. unbind can run only once, because it drops the target reference.
 */
package pl.cysator.answer.ui.screens.address.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditText;

public class DeliveryAddressView_ViewBinding implements Unbinder {
  private DeliveryAddressView target;

  @UiThread
  public DeliveryAddressView_ViewBinding(DeliveryAddressView target) {
    this(target, target);
  }

  @UiThread
  public DeliveryAddressView_ViewBinding(DeliveryAddressView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so a
    // layout missing any of these ids fails at bind time.
    target.userAddressView = Utils.findRequiredViewAsType(source, R.id.user_address_view, "field 'userAddressView'", UserAddressView.class);
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'phoneNumberEt'", AnswearEditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'emailEt'", AnswearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAddressView target = this.target;
    // A second unbind finds the target already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAddressView = null;
    target.phoneNumberEt = null;
    target.emailEt = null;
  }
}
