/*
 * ButterKnife binder for UserDataActivity. The constructor looks up each @BindView field of the
 * activity in a view tree and stores the view in it, and unbind sets those fields back to null.
 */
package pl.cysator.answer.ui.screens.checkout.userdata;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.AnswearEditText;

public class UserDataActivity_ViewBinding implements Unbinder {
	private UserDataActivity target;

	@UiThread
	public UserDataActivity_ViewBinding(UserDataActivity target) {
		// Uses the window's decor view as the search root, so the activity's content must already
		// be set, or every lookup fails.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserDataActivity_ViewBinding(UserDataActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has another class. The
		// quoted field name appears in that error.
		target.viewContainer = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'viewContainer'", ViewGroup.class);
		target.editFirstName = Utils.findRequiredViewAsType(source, R.id.edit_first_name, "field 'editFirstName'", AnswearEditText.class);
		target.editLastName = Utils.findRequiredViewAsType(source, R.id.edit_last_name, "field 'editLastName'", AnswearEditText.class);
		target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'spinnerGender'", Spinner.class);
		target.editDay = Utils.findRequiredViewAsType(source, R.id.edit_day, "field 'editDay'", EditText.class);
		target.editMonth = Utils.findRequiredViewAsType(source, R.id.edit_month, "field 'editMonth'", EditText.class);
		target.editYear = Utils.findRequiredViewAsType(source, R.id.edit_year, "field 'editYear'", EditText.class);
		target.dateContainer = Utils.findRequiredViewAsType(source, R.id.date_container, "field 'dateContainer'", LinearLayout.class);
		target.editUserPhone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'editUserPhone'", AnswearEditText.class);
		target.editUserEmail = Utils.findRequiredViewAsType(source, R.id.edit_user_email, "field 'editUserEmail'", AnswearEditText.class);
		target.buttonEditUserSave = Utils.findRequiredViewAsType(source, R.id.button_edit_user_save, "field 'buttonEditUserSave'", Button.class);
		// Only findRequiredView is used here because the field is declared as a plain View, so no
		// type check is needed.
		target.closeBtn = Utils.findRequiredView(source, R.id.user_data_close, "field 'closeBtn'");
	}

	@Override
	@CallSuper
	public void unbind() {
		UserDataActivity target = this.target;
		// A second unbind throws, because target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewContainer = null;
		target.editFirstName = null;
		target.editLastName = null;
		target.spinnerGender = null;
		target.editDay = null;
		target.editMonth = null;
		target.editYear = null;
		target.dateContainer = null;
		target.editUserPhone = null;
		target.editUserEmail = null;
		target.buttonEditUserSave = null;
		target.closeBtn = null;
	}
}
