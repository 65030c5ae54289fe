/*
 * Binds the CheckBox and its label TextView of a CustomCheckbox by id, with the view itself as the
 * default lookup root. Both fields are cleared on unbind, which throws if called a second time.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class CustomCheckbox_ViewBinding implements Unbinder {
  private CustomCheckbox target;

  @UiThread
  public CustomCheckbox_ViewBinding(CustomCheckbox target) {
    this(target, target);
  }

  @UiThread
  public CustomCheckbox_ViewBinding(CustomCheckbox target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.textCheckbox = Utils.findRequiredViewAsType(source, R.id.text_checkbox, "field 'textCheckbox'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCheckbox target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.textCheckbox = null;
  }
}
