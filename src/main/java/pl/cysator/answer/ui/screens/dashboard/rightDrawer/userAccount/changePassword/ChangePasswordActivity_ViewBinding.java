/*
 * Binds the change-password screen's toolbar, field container, old and new password inputs and
 * submit button into ChangePasswordActivity fields by view ID, and releases them on unbind. Both
 * constructors must run on the UI thread after the layout is in the window. unbind clears the
 * target before it nulls the fields, so a second call throws.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches the whole window, so each of these IDs must be unique within it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the hierarchy or the view is not of the given
    // class, and the quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.passwordFieldsContainer = Utils.findRequiredViewAsType(source, R.id.password_fields_container, "field 'passwordFieldsContainer'", ViewGroup.class);
    target.editOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'editOldPassword'", AnswearEditText.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", AnswearEditText.class);
    target.buttonChangePassword = Utils.findRequiredViewAsType(source, R.id.button_change_password, "field 'buttonChangePassword'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.passwordFieldsContainer = null;
    target.editOldPassword = null;
    target.editNewPassword = null;
    target.buttonChangePassword = null;
  }
}
