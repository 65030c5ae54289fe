/*
 * Binds a settings row view's country name text, shop URL text and radio image to child views
 * found inside the view itself, and unbind sets them back to null. The children must exist before
 * binding, or the required lookups throw.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class SettingsCheckboxView_ViewBinding implements Unbinder {
  private SettingsCheckboxView target;

  @UiThread
  public SettingsCheckboxView_ViewBinding(SettingsCheckboxView target) {
    // The view is both target and search root, so only its own descendants are searched.
    this(target, target);
  }

  @UiThread
  public SettingsCheckboxView_ViewBinding(SettingsCheckboxView target, View source) {
    this.target = target;

    target.textCountryName = Utils.findRequiredViewAsType(source, R.id.text_country_name, "field 'textCountryName'", TextView.class);
    target.textShopUrl = Utils.findRequiredViewAsType(source, R.id.text_shop_url, "field 'textShopUrl'", TextView.class);
    // The radio image is an ImageView, not a RadioButton, so the code that owns it has to set its
    // checked look by hand.
    target.imageRadioButton = Utils.findRequiredViewAsType(source, R.id.image_radio_button, "field 'imageRadioButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsCheckboxView target = this.target;
    // Throws once bindings are cleared, so unbind runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCountryName = null;
    target.textShopUrl = null;
    target.imageRadioButton = null;
  }
}
