/*
 * Shows a full-window form for the user's name, gender, birth date, phone and email, and passes
 * the typed values to an injected presenter when Save is tapped. The presenter arrives through
 * initInjections and is returned from createPresenter. It then drives the screen through the view
 * callbacks: showUser fills the fields, the set…ErrorState methods mark single fields, showError
 * and showUserUpdateSuccess show toasts, and closeView ends the screen with RESULT_OK. The close
 * button finishes the screen without setting a result.
 */
package pl.cysator.answer.ui.screens.checkout.userdata;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.mvp.model.Gender;
import pl.cysator.answer.common.mvp.model.User;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.ui.customviews.AnswearEditText;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.editUserData.mvp.EditUserDataMvp;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter;

public class UserDataActivity extends MvpActivity implements EditUserDataMvp.EditUserDataView {
	
	public static final String TAG = UserDataActivity.class.getSimpleName();
	
	@BindView(R.id.view_container)
	ViewGroup viewContainer;
	
	@BindView(R.id.edit_first_name)
	AnswearEditText editFirstName;
	
	@BindView(R.id.edit_last_name)
	AnswearEditText editLastName;
	
	@BindView(R.id.spinner_gender)
	Spinner spinnerGender;
	
	@BindView(R.id.edit_day)
	EditText editDay;
	
	@BindView(R.id.edit_month)
	EditText editMonth;
	
	@BindView(R.id.edit_year)
	EditText editYear;
	
	@BindView(R.id.date_container)
	LinearLayout dateContainer;
	
	@BindView(R.id.edit_user_phone)
	AnswearEditText editUserPhone;
	
	@BindView(R.id.edit_user_email)
	AnswearEditText editUserEmail;
	
	@BindView(R.id.button_edit_user_save)
	Button buttonEditUserSave;
	
	
	@BindView(R.id.user_data_close)
	View closeBtn;
	
	/**
	 * Holds the spinner labels read from R.array.genders_list. The adapter is built from this
	 * list.
	 */
	private ArrayList<String> genderNames;
	
	/**
	 * Set by UserDataActivity_MembersInjector.injectPresenter, which writes the field directly. It
	 * therefore has to stay non-private.
	 */
	@Inject
	EditUserDataMvp.EditUserDataPresenter presenter;
	
	@Override
	protected void initInjections() {
		AnswearApp.get(this).getAnswearComponent().inject(this);
	}
	
	@Override
	protected MvpPresenter createPresenter() {
		return presenter;
	}
	
	public static Intent getStartingIntent(Context context) {
		return new Intent(context, UserDataActivity.class);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setupGenderSpinner and setupListeners dereference the @BindView fields, so those fields
		// must already be bound when these calls run.
		super.onCreate(savedInstanceState);
		setFullScreenWindow();
		setupGenderSpinner();
		setupListeners();
	}
	
	private void setupListeners() {
		buttonEditUserSave.setOnClickListener(this::onSaveClicked);
		closeBtn.setOnClickListener(this::onCloseClicked);
	}
	
	private void onSaveClicked(View view) {
		// Moving focus to the container takes it away from the field being edited before the
		// values are read. The day, month and year fields are not read here, and the last argument
		// is passed as null.
		viewContainer.requestFocus();
		presenter.onUserSaveClick(getTextValue(editFirstName), getTextValue(editLastName), getSelectedGender(), getTextValue(editUserPhone), getTextValue(editUserEmail), null);
	}
	
	private void onCloseClicked(View view) {
		finish();
	}
	
	// The first spinner item is a hint, so positions are shifted by one against Gender values
	private Gender getSelectedGender() {
		// For example, the hint at position 0 gives -1 and returns null, while position 2 gives
		// index 1 of Gender.values().
		int position = spinnerGender.getSelectedItemPosition() - 1;
		return position < 0 ? null : Gender.values()[position];
	}
	
	@NonNull
	private String getTextValue(EditText editText) {
		// An empty field yields an empty string rather than null, which matches the @NonNull
		// contract.
		return editText.getText().toString();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected boolean shouldDisplayBackButton() {
		return false;
	}
	
	@Override
	protected int getToolbarTitleRes() {
		return 0;
	}
	
	@Override
	protected Toolbar getToolbar() {
		// This screen has no toolbar, no title resource and no back button.
		return null;
	}
	
	private void setupGenderSpinner() {
		genderNames = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.genders_list)));
		AnswearSpinnerAdapter adapter = new AnswearSpinnerAdapter(genderNames);
		// The shifted positions that getSelectedGender and showUser rely on only hold if the hint
		// really is the first item.
		adapter.setFirstAsHint(getString(R.string.user_profile_gender));
		spinnerGender.setAdapter(adapter);
	}
	
	@Override
	protected int getLayout() {
		return R.layout.activity_checkout_user_data;
	}
	
	private void setFullScreenWindow() {
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		// Copying the current attributes first keeps every other window setting; only the width
		// and height are then overridden to fill the screen.
		params.copyFrom(getWindow().getAttributes());
		params.width = LinearLayout.LayoutParams.MATCH_PARENT;
		params.height = LinearLayout.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
	}
	
	@Override
	public boolean shouldShowErrorAlertFirst() {
		return true;
	}
	
	@Override
	public void closeView() {
		// The result Intent carries no extras, so the caller learns only that the save finished.
		setResult(RESULT_OK, new Intent());
		finish();
	}
	
	@Override
	public void setEmailFieldErrorState() {
		editUserEmail.enableErrorState();
	}
	
	@Override
	public void setFirstNameFieldErrorState() {
		editFirstName.enableErrorState();
	}
	
	@Override
	public void setLastNameFieldErrorState() {
		editLastName.enableErrorState();
	}
	
	@Override
	public void setPhoneFieldErrorState() {
		editUserPhone.enableErrorState();
	}
	
	@Override
	public void showError(String error) {
		Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void showUser(User user) {
		editFirstName.setText(user.getFirstName());
		editLastName.setText(user.getLastName());
		editUserPhone.setText(user.getPhone());
		editUserEmail.setText(user.getEmail());
		// With no birth date, the whole day/month/year row is hidden instead of being left empty.
		if (user.getBirthDate() == null) {
			dateContainer.setVisibility(View.GONE);
		} else {
			editDay.setText(String.valueOf(user.getBirthDate().getDayOfMonth()));
			editMonth.setText(String.valueOf(user.getBirthDate().getMonthOfYear()));
			editYear.setText(String.valueOf(user.getBirthDate().getYear()));
		}
		if (user.getGender() != null) {
			// The +1 is the mirror of the -1 in getSelectedGender and skips the hint item. For
			// example, the second Gender constant, ordinal 1, selects position 2.
			spinnerGender.setSelection(user.getGender().ordinal() + 1);
		} else {
			// The spinner is hidden and its selection is left as it was. On a fresh screen that is
			// the hint, so a save would send a null gender.
			spinnerGender.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void showUserUpdateSuccess() {
		Toast.makeText(this, R.string.user_edit_success, Toast.LENGTH_SHORT).show();
	}
}
