/*
 * Looks up all thirteen views of the edit-user-data layout by ID, stores them in
 * EditUserDataActivity's fields, and nulls them again on unbind. Both constructors must run on the
 * UI thread with the layout already in place, because every lookup is required and throws when a
 * view is missing or has another class. unbind may be called only once.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.editUserData.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditText;
import pl.cysator.answer.ui.customviews.SelectDateView;

public class EditUserDataActivity_ViewBinding implements Unbinder {
  private EditUserDataActivity target;

  @UiThread
  public EditUserDataActivity_ViewBinding(EditUserDataActivity target) {
    // The decor view covers the whole window, so the toolbar and the form are found from one root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserDataActivity_ViewBinding(EditUserDataActivity target, View source) {
    // The target is kept only so that unbind can clear the same fields later.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'viewContainer'", ViewGroup.class);
    // Inputs declared as AnswearEditText must have that class or a subclass in the layout, or this
    // lookup throws.
    target.editFirstName = Utils.findRequiredViewAsType(source, R.id.edit_first_name, "field 'editFirstName'", AnswearEditText.class);
    target.editLastName = Utils.findRequiredViewAsType(source, R.id.edit_last_name, "field 'editLastName'", AnswearEditText.class);
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'spinnerGender'", Spinner.class);
    // The parts of the date row are MaterialEditText views, separate from the SelectDateView
    // picker bound last.
    target.dayPlaceholderMet = Utils.findRequiredViewAsType(source, R.id.day_placeholder_met, "field 'dayPlaceholderMet'", MaterialEditText.class);
    target.monthPlaceholderMet = Utils.findRequiredViewAsType(source, R.id.month_placeholder_met, "field 'monthPlaceholderMet'", MaterialEditText.class);
    target.yearPlaceholderMet = Utils.findRequiredViewAsType(source, R.id.year_placeholder_met, "field 'yearPlaceholderMet'", MaterialEditText.class);
    target.dateContainer = Utils.findRequiredViewAsType(source, R.id.date_container, "field 'dateContainer'", LinearLayout.class);
    target.editUserPhone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'editUserPhone'", AnswearEditText.class);
    target.editUserEmail = Utils.findRequiredViewAsType(source, R.id.edit_user_email, "field 'editUserEmail'", AnswearEditText.class);
    target.buttonEditUserSave = Utils.findRequiredViewAsType(source, R.id.button_edit_user_save, "field 'buttonEditUserSave'", Button.class);
    target.selectBirthDateView = Utils.findRequiredViewAsType(source, R.id.selectBirthDateView, "field 'selectBirthDateView'", SelectDateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserDataActivity target = this.target;
    // A second call finds the target already null and throws, so each bind pairs with exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.toolbar = null;
    target.viewContainer = null;
    target.editFirstName = null;
    target.editLastName = null;
    target.spinnerGender = null;
    target.dayPlaceholderMet = null;
    target.monthPlaceholderMet = null;
    target.yearPlaceholderMet = null;
    target.dateContainer = null;
    target.editUserPhone = null;
    target.editUserEmail = null;
    target.buttonEditUserSave = null;
    target.selectBirthDateView = null;
  }
}
