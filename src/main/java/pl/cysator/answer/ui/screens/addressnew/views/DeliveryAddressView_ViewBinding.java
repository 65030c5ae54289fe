/*
 * Binds DeliveryAddressView's three child views to its fields and clears them again on unbind.
 * ButterKnife.bind on the view reaches the two-argument constructor with the view as both target
 * and source.
 */
package pl.cysator.answer.ui.screens.addressnew.views;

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

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.userAddressView = Utils.findRequiredViewAsType(source, R.id.user_address_view, "field 'userAddressView'", UserAddressView.class);
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'phoneNumberEt'", AnswearEditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'emailEt'", AnswearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAddressView target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAddressView = null;
    target.phoneNumberEt = null;
    target.emailEt = null;
  }
}
