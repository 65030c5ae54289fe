/*
 * Binds AddressActivity's seven view fields to views found by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, so the activity's layout must
 * already be set; the two-argument form searches any given root.
 */
package pl.cysator.answer.ui.screens.address.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, raises
    // IllegalStateException naming the quoted field, so the layout must contain all seven ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_default, "field 'toolbar'", Toolbar.class);
    target.textClearData = Utils.findRequiredViewAsType(source, R.id.text_clear_data, "field 'textClearData'", TextView.class);
    target.addressHeaderContainer = Utils.findRequiredViewAsType(source, R.id.address_header_container, "field 'addressHeaderContainer'", LinearLayout.class);
    target.scrollAddress = Utils.findRequiredViewAsType(source, R.id.scroll_address, "field 'scrollAddress'", ScrollView.class);
    target.buttonAcceptAddress = Utils.findRequiredViewAsType(source, R.id.button_accept_address, "field 'buttonAcceptAddress'", Button.class);
    target.containerAddress = Utils.findRequiredViewAsType(source, R.id.container_address, "field 'containerAddress'", LinearLayout.class);
    target.deliveryAddressView = Utils.findRequiredViewAsType(source, R.id.address_delivery, "field 'deliveryAddressView'", DeliveryAddressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call fails here
    // instead of clearing the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves every bound field on the activity null.
    target.toolbar = null;
    target.textClearData = null;
    target.addressHeaderContainer = null;
    target.scrollAddress = null;
    target.buttonAcceptAddress = null;
    target.containerAddress = null;
    target.deliveryAddressView = null;
  }
}
