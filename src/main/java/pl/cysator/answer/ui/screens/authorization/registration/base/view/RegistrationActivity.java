/*
 * Abstract base screen for a registration form, where a subclass supplies the presenter through
 * getPresenter. onCreate stretches the window to full size and then wires the screen: consent
 * checkboxes and the privacy text linking to the articles web view, the password visibility
 * toggle, a phone input mask and a gender spinner whose first entry is a hint. A create-account
 * tap reads every field, blocks further taps for 500 ms and hands the values to the presenter's
 * registerUser. The presenter reports back through showLoginSuccess and closeWithSuccess.
 * Per-field errors reach the views through a FormErrorViewHandler built from the
 * InputFieldType-to-view map.
 */
package pl.cysator.answer.ui.screens.authorization.registration.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import pl.cysator.answer.R;
import pl.cysator.answer.common.helpers.TextUtils;
import pl.cysator.answer.common.mvp.model.Gender;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.communication.internal.model.InputFieldType;
import pl.cysator.answer.ui.common.errorhandler.ErrorViewHandler;
import pl.cysator.answer.ui.common.errorhandler.FormErrorViewHandler;
import pl.cysator.answer.ui.customviews.AnswearEditText;
import pl.cysator.answer.ui.customviews.AnswearSpinner;
import pl.cysator.answer.ui.customviews.CustomCheckbox;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.authorization.PasswordEditTextVisibilityHandler;
import pl.cysator.answer.ui.screens.authorization.registration.base.mvp.RegistrationMvp;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter;
import pl.cysator.answer.ui.screens.staticarticles.articlewebview.ArticlesWebviewActivity;

/**
 * V is the concrete view type, and the class implements RegistrationView itself, so subclasses
 * inherit these view callbacks.
 */
public abstract class RegistrationActivity<V extends RegistrationMvp.RegistrationView> extends MvpActivity<V>
        implements RegistrationMvp.RegistrationView {

    public static final String TAG = RegistrationActivity.class.getSimpleName();

    @BindView(R.id.register_close) protected ImageView imageClose;
    @BindView(R.id.socialMediaLoginLayout) protected ConstraintLayout socialMediaLoginLayout;
    @BindView(R.id.loginWithFbIv) protected ImageView loginWithFbIv;
    @BindView(R.id.loginWithGoogleIv) protected ImageView loginWithGoogleIv;
    @BindView(R.id.loginWithFbTv) protected TextView loginWithFbTv;
    @BindView(R.id.socialButtonsGroup) protected Group socialButtonsGroup;
    @BindView(R.id.edit_register_first_name) protected AnswearEditText editRegisterFirstName;
    @BindView(R.id.edit_register_last_name) protected AnswearEditText editRegisterLastName;
    @BindView(R.id.spinner_gender) protected AnswearSpinner spinnerGender;
    @BindView(R.id.edit_register_phone) protected AnswearEditText editRegisterPhone;
    @BindView(R.id.edit_register_email) protected AnswearEditText editRegisterEmail;
    @BindView(R.id.edit_register_password) protected AnswearEditText editRegisterPassword;
    @BindView(R.id.password_requirements_tv) protected TextView passwordRequirementsTv;
    @BindView(R.id.checkbox_promotions) protected CustomCheckbox checkboxPromotions;
    @BindView(R.id.checkbox_invitations) protected CustomCheckbox checkboxInvitations;
    @BindView(R.id.checkbox_terms_conditions) protected CustomCheckbox checkboxTermsConditions;
    @BindView(R.id.rodo_info_tv) protected TextView rodoInfoTv;
    @BindView(R.id.content_registration) protected RelativeLayout contentRegistration;
    @BindView(R.id.scroll_container) protected LockableScrollView scrollContainer;
    @BindView(R.id.button_create_account) protected Button buttonCreateAccount;

    /**
     * Filled from R.array.genders_list, and the adapter shows its first entry as the hint rather
     * than as a choice.
     */
    private ArrayList<String> genderItems;
    private AnswearSpinnerAdapter genderAdapter;
    /**
     * Starts as an empty string rather than null, so registerUser receives "" if the phone field
     * is never edited.
     */
    private String unformattedPhoneValue = "";

    /**
     * This is the parent of contentRegistration, assigned in onCreate for use by subclasses.
     */
    protected ViewGroup contentView;

    private void setupPrivacyPolicyLink() {
        Intent privacyPolicyIntent = new Intent(this, ArticlesWebviewActivity.class);
        privacyPolicyIntent.putExtra("typeKey", "PRIVACY_POLICY");

        // The intent carries typeKey PRIVACY_POLICY, so the linked span opens the articles web
        // view on that article type.
        TextUtils.setupTextViewWithLinkedSpannable(this, R.string.rodo_information_1, R.string.rodo_information_2,
                rodoInfoTv, privacyPolicyIntent);
    }

    /**
     * This runs from onCreate after super.onCreate and dereferences the bound views directly, so
     * they must already be bound by then.
     */
    private void setupViews() {
        checkboxInvitations.enableTextClickListener();
        checkboxPromotions.enableTextClickListener();

        setupCheckboxRules("TERMS", R.string.checkbox_terms_and_conditions_1,
                R.string.checkbox_terms_and_conditions_2, checkboxTermsConditions);

        // The promotions and invitations checkboxes both open the RIGHT_TO_BE_FORGOTTEN article,
        // each with its own pair of text resources.
        setupCheckboxRules("RIGHT_TO_BE_FORGOTTEN", R.string.checkbox_promotions_1, R.string.checkbox_promotions_2,
                checkboxPromotions);
        setupCheckboxRules("RIGHT_TO_BE_FORGOTTEN", R.string.checkbox_invitations_1,
                R.string.checkbox_invitations_2, checkboxInvitations);

        setupPrivacyPolicyLink();

        PasswordEditTextVisibilityHandler.forEditText(editRegisterPassword);
        buttonCreateAccount.setOnClickListener(view -> onCreateAccountClick(view));
        imageClose.setOnClickListener(view -> onCloseClick(view));

        // Formats the phone field as the user types, using the mask in R.string.phone_number_mask.
        // The value listener keeps the extracted value, without the mask's separator characters.
        MaskedTextChangedListener.Companion.installOn(editRegisterPhone, getString(R.string.phone_number_mask),
                (maskFilled, extractedValue, formattedValue) -> unformattedPhoneValue = extractedValue);
    }

    private void setupGenderSpinner() {
        genderItems = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.genders_list)));

        genderAdapter = new AnswearSpinnerAdapter(genderItems);
        genderAdapter.setFirstAsHint(getString(R.string.registration_gender_hint));
        spinnerGender.setAdapter(genderAdapter);

        spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View container, int position, long id) {
                // Any selection, including the hint at position 0, clears the adapter's error
                // state.
                genderAdapter.setErrorState(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> container) {

            }
        });
    }


    private void setupCheckboxRules(String linkType, int checkboxTextRes1, int checkboxTextRes2,
                                    CustomCheckbox checkbox) {
        // A separate intent is built for each checkbox so that each link carries its own typeKey.
        Intent rodoIntent = new Intent(this, ArticlesWebviewActivity.class);
        rodoIntent.putExtra("typeKey", linkType);

        TextUtils.setupCheckboxWithRulesListeners(this, checkboxTextRes1, checkboxTextRes2, checkbox,
                rodoIntent);
    }

    private void disableCreateAccountButton() {
        buttonCreateAccount.setClickable(false);
        // Handler() posts to the current thread's looper, here the main thread, and taps within
        // the next 500 ms are ignored instead of sending a second registration.
        new Handler().postDelayed(() -> enableCreateAccountButton(), 500);
    }

    private Map<InputFieldType, View> getFieldViews() {
        // A fresh map is built on each call, and it links each field type the error handler may
        // report to the view that should show the error, with AGREEMENT pointing to the terms
        // checkbox and SEX to the spinner.
        Map<InputFieldType, View> viewMap = new HashMap<>();
        viewMap.put(InputFieldType.FIRST_NAME, editRegisterFirstName);
        viewMap.put(InputFieldType.LAST_NAME, editRegisterLastName);
        viewMap.put(InputFieldType.PHONE, editRegisterPhone);
        viewMap.put(InputFieldType.EMAIL, editRegisterEmail);
        viewMap.put(InputFieldType.NEW_PASSWORD_FIRST, editRegisterPassword);
        viewMap.put(InputFieldType.AGREEMENT, checkboxTermsConditions);
        viewMap.put(InputFieldType.SEX, spinnerGender);
        return viewMap;
    }

    private String getFieldText(EditText editText) {
        return editText.getText().toString();
    }

    private void enableCreateAccountButton() {
        // The delayed re-enable can fire after unbind has nulled the bound fields, hence the null
        // check.
        if (buttonCreateAccount != null) {
            buttonCreateAccount.setClickable(true);
        }
    }

    private void onCreateAccountClick(View v) {
        disableCreateAccountButton();
        // Focus moves to the container, off whichever input held it, before the values are read.
        contentRegistration.requestFocus();

        Gender selectedGender = getSelectedGender();
        // This is the value extracted by the phone mask installed in setupViews, without the
        // separator characters shown in the EditText.
        String unformattedPhone = unformattedPhoneValue;

        // Names, email and password are sent as raw text, the phone as the mask-extracted value,
        // plus the three consent flags.
        getPresenter().registerUser(getFieldText(editRegisterFirstName),
                getFieldText(editRegisterLastName),
                selectedGender,
                unformattedPhone,
                getFieldText(editRegisterEmail),
                getFieldText(editRegisterPassword),
                checkboxPromotions.isChecked(),
                checkboxInvitations.isChecked(),
                checkboxTermsConditions.isChecked());
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Nullable
    private Gender getSelectedGender() {
        Gender genderResult = null;
        if (spinnerGender.getSelectedItemPosition() != 0) {
            int position = spinnerGender.getSelectedItemPosition() - 1;

            if (position == 0) genderResult = Gender.WOMAN;
            else if (position == 1) genderResult = Gender.MAN;
        }

        return genderResult;
    }

    @Override
    public void closeWithSuccess() {
        // RESULT_OK tells the launching activity that registration succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        // This screen shows no back button, and with a null toolbar and title resource 0 it has no
        // toolbar either.
        return false;
    }

    @Override
    protected AnsToolbarView getToolbar() {
        return null;
    }

    @Override
    protected int getToolbarTitleRes() {
        return 0;
    }

    @Override
    protected ErrorViewHandler createErrorViewHandler() {
        // The field map is captured at creation, so the bound views must exist when this is
        // called.
        return new FormErrorViewHandler(getResources(), this, messagesProvider, getFieldViews());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the current attributes first means only width and height change, so the window
        // fills the screen.
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        // This needs contentRegistration already bound, which is why it comes after
        // super.onCreate.
        contentView = (ViewGroup) contentRegistration.getParent();

        setupViews();
        setupGenderSpinner();
    }

    @Override
    public void showLoginSuccess(String userString) {
        // The string given by the presenter is formatted into the welcome message.
        Toast.makeText(this, getString(R.string.registration_welcome_user, userString), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    /**
     * Subclasses return the presenter that receives registerUser calls.
     */
    abstract protected RegistrationMvp.RegistrationPresenter getPresenter();
}
