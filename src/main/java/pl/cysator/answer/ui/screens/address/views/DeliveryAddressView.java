package pl.cysator.answer.ui.screens.address.views;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.model.Notation;

import java.util.List;
import java.util.Map;

import pl.cysator.answer.R;
import pl.cysator.answer.communication.internal.model.AddressAreaInfo;
import pl.cysator.answer.communication.internal.model.AddressModel;
import pl.cysator.answer.communication.internal.model.InputFieldType;
import pl.cysator.answer.communication.internal.model.UserAddressScheme;
import pl.cysator.answer.ui.customviews.AnswearEditText;

/**
 * Compound view that wraps UserAddressView and adds phone and email fields. Only those two inputs
 * belong to this view; all other address fields are delegated.
 */
public class DeliveryAddressView extends LinearLayout {

    public static final String TAG = DeliveryAddressView.class.getSimpleName();

    @BindView(R.id.user_address_view)
    UserAddressView userAddressView;
    @BindView(R.id.edit_phone_number)
    AnswearEditText phoneNumberEt;
    @BindView(R.id.edit_email)
    AnswearEditText emailEt;

    private TextWatcher maskTextWatcher;

    public DeliveryAddressView(Context context) {
        this(context, null);
    }

    public DeliveryAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeliveryAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflate must come before bind, because binding looks up the three ids among the inflated
        // children and throws if one is missing.
        inflate(context, R.layout.view_delivery_method_address, this);

        ButterKnife.bind(this);

        // Setup uses the bound fields, so it must run after bind.
        setupViews();
    }

    /**
     * An empty field gives an empty string.
     */
    private String readText(EditText editText) {
        return editText.getText().toString();
    }

    private void enablePhoneNumberMask() {
        setPhoneNumberMaskEnabled(true);
    }

    private void setupViews() {
        setOrientation(VERTICAL);
        phoneNumberEt.setHelperTextAlwaysShown(true);
        emailEt.setHelperTextAlwaysShown(true);
        // Every new view starts with the market phone mask. setupWithAddressModelNew may switch it
        // later.
        enablePhoneNumberMask();
    }

    /**
     * Reset view's input
     */
    public void clearInput() {
        userAddressView.clearInput();
        phoneNumberEt.setText("");
        emailEt.setText("");
    }

    /**
     * Disables editing of city and postcode.
     */
    public void disableEditCityAndPostCode() {
        // Only focus and click are turned off, so setText from code still changes these fields.
        // Nothing in this class turns them back on.
        userAddressView.editAddressCity.setFocusable(false);
        userAddressView.editAddressCity.setClickable(false);
        userAddressView.editAddressPostCode.setFocusable(false);
        userAddressView.editAddressPostCode.setClickable(false);
    }

    /**
     * @return new address model filled with data provided by user.
     */
    public AddressModel getAddressModelNew() {
        // Argument order must match AddressModel's constructor. The city name is passed twice, and
        // two empty strings and three nulls fill the remaining slots.
        return new AddressModel(
                readText(userAddressView.editAddressFirstName),
                readText(userAddressView.editPatronymicName),
                readText(userAddressView.editAddressLastName),
                readText(emailEt),
                readText(userAddressView.editAddressStreet),
                userAddressView.getCityName(),
                readText(userAddressView.editAddressHomeNumber),
                readText(userAddressView.editAddressApartmentNumber),
                readText(userAddressView.editAddressPostCode),
                userAddressView.getCountryCode(),
                userAddressView.getCountryName(),
                readText(phoneNumberEt),
                "", "", userAddressView.getRegionName(), userAddressView.getCityName(),
                null, null, null
        );
    }

    /**
     * @return Every input field view is mapped to one of the InputFieldType proper values.
     */
    public Map<InputFieldType, View> getInputFieldsMap() {
        // Adds EMAIL and PHONE to the map returned by userAddressView and returns that same map
        // object. Entries already stored under these two keys are replaced.
        Map<InputFieldType, View> inputFieldsMap = userAddressView.getInputFieldsMap();
        inputFieldsMap.put(InputFieldType.EMAIL, emailEt);
        inputFieldsMap.put(InputFieldType.PHONE, phoneNumberEt);
        return inputFieldsMap;
    }

    public UserAddressView getUserAddressView() {
        return userAddressView;
    }

    /**
     * Updates email helper text with param text.
     *
     * @param text Helper text
     */
    public void setEmailHelperText(String text) {
        emailEt.setHelperText(text);
    }

    /**
     * Updates phone number helper text with param text.
     *
     * @param text Helper text
     */
    public void setPhoneNumberHelperText(String text) {
        phoneNumberEt.setHelperText(text);
    }

    /**
     * Enables and disables phone number mask.
     *
     * @param enabled true in order to turn on mask, false in order to turn it off
     */
    public void setPhoneNumberMaskEnabled(boolean enabled) {
        // Detach the previous watcher first. Otherwise two masks would both reformat the phone
        // text on every change.
        if (maskTextWatcher != null) {
            phoneNumberEt.removeTextChangedListener(maskTextWatcher);
        }
        // Disabling does not remove masking. A fixed fallback mask replaces the market one from
        // resources, so a watcher is always installed.
        String phoneNumberMask = enabled ? getResources().getString(R.string.phone_number_mask) : "{+}[0…]";
        // Keep the returned watcher so the next call can detach it.
        maskTextWatcher = MaskedTextChangedListener.Companion.installOn(phoneNumberEt, phoneNumberMask, null);
    }

    /**
     * Passes the post code mask, its notations and the flag to the address view.
     *
     * @param postCodeMask  Post code mask
     * @param notations     Post code notations list
     * @param isEnabled     Flag passed on to the address view
     */
    public void setPostCodeMask(String postCodeMask, List<Notation> notations, boolean isEnabled) {
        userAddressView.setPostCodeMask(postCodeMask, notations, isEnabled);
    }

    /**
     * Setup the [UserAddressView] with provided address area info.
     *
     * @param addressAreaInfo Address area info
     */
    public void setupWithAddressAreaInfo(AddressAreaInfo addressAreaInfo) {
        userAddressView.setupWithAddressAreaInfo(addressAreaInfo);
    }

    /**
     * Setup view with address data.
     *
     * @param addressModel AddressModel object to load data from.
     */
    public void setupWithAddressModelNew(AddressModel addressModel) {
        // The mask is chosen before the phone text is set, so the stored number is formatted by
        // the right mask. Addresses that support abroad delivery get the fallback mask.
        setPhoneNumberMaskEnabled(!addressModel.isAbroadDeliverySupported());
        userAddressView.setupWithAddressModelNew(addressModel);
        phoneNumberEt.setText(addressModel.getPhone());
        emailEt.setText(addressModel.getEmail());
    }

    /**
     * Setup view with given initial values.
     *
     * @param initialValues Object containing initial data for loading.
     */
    public void setupWithInitialValues(UserAddressScheme initialValues) {
        userAddressView.setupUserName(initialValues.getUserFirstName(), initialValues.getUserSurname());
        phoneNumberEt.setText(initialValues.getPhone());
        emailEt.setText(initialValues.getEmail());
        // Region and city controllers are passed to the address view as they are.
        userAddressView.setupRegionAndCityFields(initialValues.getRegionsController(),
                initialValues.getCitiesController());
    }
}
