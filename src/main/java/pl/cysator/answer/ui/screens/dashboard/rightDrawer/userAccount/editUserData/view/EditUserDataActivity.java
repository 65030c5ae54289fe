/*
 * Shows a form for editing the user's name, gender, phone, email and birth date, filled from the
 * User the presenter passes to showUser. Save reads every field and hands the values to the
 * presenter, which merges them with the loaded user; on success a toast is shown and the activity
 * finishes. A stored birth date is shown in separate day, month and year fields with the picker
 * hidden, and a missing one leaves only the picker. The error handler gets a map from input field
 * types to views so form errors can be placed on the matching inputs.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.editUserData.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.mvp.model.Gender;
import pl.cysator.answer.common.mvp.model.User;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.communication.internal.model.InputFieldType;
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler;
import pl.cysator.answer.ui.common.errorhandler.FormErrorViewHandler;
import pl.cysator.answer.ui.customviews.AnswearEditText;
import pl.cysator.answer.ui.customviews.SelectDateView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.editUserData.mvp.EditUserDataMvp;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter;

public class EditUserDataActivity extends MvpActivity implements EditUserDataMvp.EditUserDataView {

  public static final String TAG = EditUserDataActivity.class.getSimpleName();
  @Inject
  EditUserDataMvp.EditUserDataPresenter presenter;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.view_container)
  ViewGroup viewContainer;
  @BindView(R.id.edit_first_name)
  AnswearEditText editFirstName;
  @BindView(R.id.edit_last_name)
  AnswearEditText editLastName;
  @BindView(R.id.spinner_gender)
  Spinner spinnerGender;
  @BindView(R.id.day_placeholder_met)
  MaterialEditText dayPlaceholderMet;
  @BindView(R.id.month_placeholder_met)
  MaterialEditText monthPlaceholderMet;
  @BindView(R.id.year_placeholder_met)
  MaterialEditText yearPlaceholderMet;
  @BindView(R.id.date_container)
  LinearLayout dateContainer;
  @BindView(R.id.edit_user_phone)
  AnswearEditText editUserPhone;
  @BindView(R.id.edit_user_email)
  AnswearEditText editUserEmail;
  @BindView(R.id.button_edit_user_save)
  Button buttonEditUserSave;
  @BindView(R.id.selectBirthDateView)
  SelectDateView selectBirthDateView;
  /**
   * Labels from the genders_list resource, in the order the spinner lists them after its hint.
   */
  private ArrayList<String> genders;

  /**
   * Carries no extras, because the screen loads the user itself once its presenter attaches.
   */
  public static Intent getStartingIntent(Context context) {
    return new Intent(context, EditUserDataActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both setup steps use bound view fields, so they rely on super.onCreate having set up the
    // layout and bindings.
    setupGenderSpinner();
    setupListeners();
  }

  private void setupListeners() {
    buttonEditUserSave.setOnClickListener(this::onSaveClick);
    // The phone field is formatted with the mask from resources as the user types. No value
    // listener is passed, so the phone that gets saved is the field's displayed, masked text.
    MaskedTextChangedListener.Companion.installOn(editUserPhone,
        getResources().getString(R.string.phone_number_mask), null);
  }

  private void onSaveClick(View view) {
    // Moves focus off whichever input is being edited before the values are read.
    viewContainer.requestFocus();
    // The birth date comes from the picker, and when the picker yields null the presenter keeps
    // the stored date.
    presenter.onUserSaveClick(getTextValue(editFirstName), getTextValue(editLastName), getSelectedGender(), getTextValue(editUserPhone), getTextValue(editUserEmail), selectBirthDateView.getDateTime());
  }

  private Map<InputFieldType, View> createFieldViewMap() {
    // Only these five inputs are mapped; the gender spinner has no entry.
    Map<InputFieldType, View> fieldViewMap = new HashMap<>();
    fieldViewMap.put(InputFieldType.FIRST_NAME, editFirstName);
    fieldViewMap.put(InputFieldType.LAST_NAME, editLastName);
    fieldViewMap.put(InputFieldType.PHONE, editUserPhone);
    fieldViewMap.put(InputFieldType.EMAIL, editUserEmail);
    fieldViewMap.put(InputFieldType.BIRTH_DATE, selectBirthDateView);
    return fieldViewMap;
  }

  private Gender getSelectedGender() {
    // Position 0 is the hint, so position p maps to Gender.values()[p - 1]. The hint gives -1 and
    // therefore null, and position 2 gives the second constant. This requires genders_list to list
    // its labels in the enum's declaration order.
    int selectedGenderIndex = spinnerGender.getSelectedItemPosition() - 1;
    return selectedGenderIndex < 0 ? null : Gender.values()[selectedGenderIndex];
  }

  @NonNull
  private String getTextValue(EditText editFName) {
    // Never null: an empty field yields an empty string, which is sent as it is.
    return editFName.getText().toString();
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_edit_user_data;
  }

  @Override
  protected Toolbar getToolbar() {
    return toolbar;
  }

  @Override
  protected int getToolbarTitleRes() {
    return R.string.edit_user_title;
  }

  @Override
  protected boolean shouldDisplayBackButton() {
    return true;
  }

  @Override
  protected void initInjections() {
    AnswearApp.get(this).getAnswearComponent().inject(this);
  }

  @Override
  protected MvpPresenter createPresenter() {
    // Returns the field filled in initInjections, so injection must have run before the base class
    // asks for the presenter.
    return presenter;
  }

  @Override
  public void showUserUpdateSuccess() {
    Toast.makeText(this, R.string.user_edit_success, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showError(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showUser(User user) {
    editFirstName.setText(user.getFirstName());
    editLastName.setText(user.getLastName());
    editUserPhone.setText(user.getPhone());
    editUserEmail.setText(user.getEmail());

    showBirthDate(user);
    showGender(user);
  }

  /**
   * A missing birth date hides the day, month and year row and hands the picker the support
   * fragment manager. A stored date shows that row and hides the picker instead.
   */
  private void showBirthDate(User user) {
    if (user.getBirthDate() == null) {
      selectBirthDateView.withSupportFragmentManager(getSupportFragmentManager());
      dateContainer.setVisibility(View.GONE);
    } else {
      dateContainer.setVisibility(View.VISIBLE);
      selectBirthDateView.setVisibility(View.GONE);
      setDateFields(user.getBirthDate());
    }
  }

  private void showGender(User user) {
    if (user.getGender() != null) {
      // Adding one skips the hint item and reverses getSelectedGender, so an ordinal of 0 selects
      // position 1.
      spinnerGender.setSelection(user.getGender().ordinal() + 1);
    } else {
      // With no stored gender the spinner is shown on the hint, so the user can choose one.
      spinnerGender.setVisibility(View.VISIBLE);
    }
  }

  private void setupGenderSpinner() {
    genders = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.genders_list)));
    AnswearSpinnerAdapter spinnerAdapter = new AnswearSpinnerAdapter(genders);
    // The first item acts as a hint, which is why gender positions are offset by one elsewhere.
    spinnerAdapter.setFirstAsHint(getString(R.string.user_profile_gender));
    spinnerGender.setAdapter(spinnerAdapter);
  }

  private void setDateFields(DateTime birthDate) {
    // Joda-Time months are 1-based, so March shows as 3, and day and month have no leading zero.
    dayPlaceholderMet.setText(String.valueOf(birthDate.getDayOfMonth()));
    monthPlaceholderMet.setText(String.valueOf(birthDate.getMonthOfYear()));
    yearPlaceholderMet.setText(String.valueOf(birthDate.getYear()));
  }

  @Override
  public void closeView() {
    finish();
  }

  @Override
  protected ErrorViewHandler createErrorViewHandler() {
    // Built with the field map so that form errors can be shown on the input they concern.
    FormErrorViewHandler errorViewHandler = new FormErrorViewHandler(getResources(), this, createFieldViewMap());
    return errorViewHandler;
  }
}
