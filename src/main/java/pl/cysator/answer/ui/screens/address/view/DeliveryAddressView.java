/*
 * Builds an address form from an inner UserAddressView, invoice company fields, phone and email
 * inputs and one checkbox, and adapts its layout to a mode chosen by the setAs* calls. Three
 * flags, invoiceMode, billingMode and checkoutOtherMode, are shared state. updateInvoiceLayout
 * places and shows the invoice and billing sections from them, the checkbox handler and
 * setShouldUseAsOtherAddress read them, and setupWithUserLocale derives the checkbox visibility
 * from them. getAddressModel reads the form into a DeliveryAddressModel, while setAddressModel and
 * the setupWith* methods write into it; the error setters forward to the matching field or to the
 * inner view.
 */
package pl.cysator.answer.ui.screens.address.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.transitionseverywhere.Slide;
import com.transitionseverywhere.TransitionManager;

import java.util.Map;

import pl.cysator.answer.R;
import pl.cysator.answer.common.helpers.LocaleUtils;
import pl.cysator.answer.communication.internal.model.AddressModel;
import pl.cysator.answer.communication.internal.model.InputFieldType;
import pl.cysator.answer.communication.internal.model.UserAddressScheme;
import pl.cysator.answer.ui.customviews.AnswearEditText;
import pl.cysator.answer.ui.customviews.CustomCheckbox;

public class DeliveryAddressView extends LinearLayout {

    public static final String TAG = DeliveryAddressView.class.getSimpleName();

    @BindView(R.id.user_address_view) UserAddressView userAddressView;
    @BindView(R.id.container_billing_data) LinearLayout billingDataContainer;
    @BindView(R.id.container_invoice_fields) LinearLayout containerInvoiceFields;
    @BindView(R.id.edit_invoice_company_name) AnswearEditText editInvoiceCompanyName;
    @BindView(R.id.edit_invoice_company_nip) AnswearEditText editInvoiceCompanyNip;
    @BindView(R.id.checkbox_address_default) CustomCheckbox checkboxAddressAsInvoice;
    @BindView(R.id.edit_phone_number) AnswearEditText phoneNumberEt;
    @BindView(R.id.edit_email) AnswearEditText emailEt;

    /**
     * Only the setAs* methods change these flags, and each resets some but not all of them, so
     * flags can accumulate. For example, setAsBilling followed by setAsCheckoutOtherAddress leaves
     * billingMode and checkoutOtherMode both true.
     */
    private boolean invoiceMode;
    private boolean billingMode;
    private boolean checkoutOtherMode;
    /**
     * Optional callback run when the checkbox becomes checked outside invoice mode; null means
     * none.
     */
    private View.OnClickListener invoiceCheckboxListener;

    public DeliveryAddressView(Context context) {
        this(context, null);
    }

    public DeliveryAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeliveryAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating and binding must come first, since the listener setup and layout update below
        // use the bound fields. With all flags still false, the invoice section ends up last and
        // hidden, and the billing container is hidden.
        LinearLayout.inflate(context, R.layout.view_delivery_method_address, this);
        ButterKnife.bind(this);

        setOrientation(VERTICAL);
        setupListeners();
        updateInvoiceLayout();
    }

    private String getTextValue(EditText editText) {
        return editText.getText().toString();
    }

    private void focusCompanyName() {
        // The view scrolls to the bottom only when its direct parent is a ScrollView; the company
        // name field takes focus either way.
        if (getParent() instanceof ScrollView) {
            ((ScrollView) getParent()).fullScroll(FOCUS_DOWN);
        }
        editInvoiceCompanyName.requestFocus();
    }

    private void onInvoiceCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // In invoice mode the checkbox stands for a different flag (see
        // setShouldUseAsOtherAddress), so toggling it changes nothing here. In other modes, any
        // toggle shows or hides the company fields, but the external listener is told only when
        // the box is checked.
        if (!invoiceMode) {
            setupInvoiceVisibility(checked);

            if (invoiceCheckboxListener != null && checked) {
                invoiceCheckboxListener.onClick(compoundButton);
            }
        }
    }

    private void setFieldErrorState(AnswearEditText answearEditText, boolean errorState) {
        if (errorState) {
            answearEditText.enableErrorState();
        } else {
            answearEditText.disableErrorState();
        }
    }

    private void setupListeners() {
        checkboxAddressAsInvoice.enableTextClickListener();
        checkboxAddressAsInvoice.setOnCheckedChangeListener(this::onInvoiceCheckedChanged);

        // Formats phone input with the mask pattern from the phone_number_mask string.
        MaskedTextChangedListener.Companion.installOn(phoneNumberEt, getResources().getString(R.string.phone_number_mask), null);
    }

    private void updateInvoiceLayout() {
        // Removing and re-adding the section moves it. Index 0 puts the company fields at the top
        // in invoice mode; in other modes a plain addView appends them at the end, hidden. Invoice
        // mode also hides the inner name and surname fields.
        removeView(containerInvoiceFields);

        if (invoiceMode) {
            addView(containerInvoiceFields, 0);
            containerInvoiceFields.setVisibility(VISIBLE);
            userAddressView.hideNameAndSurnameFields();
        } else {
            addView(containerInvoiceFields);
            containerInvoiceFields.setVisibility(GONE);
        }

        billingDataContainer.setVisibility(billingMode ? VISIBLE : GONE);
    }

    private void setShouldUseAsOtherAddress(UserAddressModel userAddressModel) {
        if (invoiceMode) {
            // The one checkbox feeds different flags. In invoice mode a checked box sets
            // flagAsShipping to 1; otherwise it sets flagAsInvoice to 1; an unchecked box writes
            // 0. The model passed in is changed in place.
            userAddressModel.setFlagAsShipping(checkboxAddressAsInvoice.isChecked() ? 1 : 0);
        } else {
            userAddressModel.setFlagAsInvoice(checkboxAddressAsInvoice.isChecked() ? 1 : 0);
        }
    }

    private void setupCheckboxAsInvoiceVisibility(Boolean isUserPL) {
        // Visible only when no mode flag is set and the user has a Polish locale. For example, a
        // delivery form for a PL locale shows it, while the same form in billing mode hides it.
        checkboxAddressAsInvoice.setVisibility(!invoiceMode && !checkoutOtherMode && !billingMode && isUserPL ? VISIBLE : GONE);
    }

    private void setupInvoiceVisibility(boolean visible) {
        // Animates the visibility change with a slide transition on this view.
        TransitionManager.beginDelayedTransition(this, new Slide());
        containerInvoiceFields.setVisibility(visible ? VISIBLE : GONE);

        if (!visible) {
            // Hiding clears the company name and NIP, so getAddressModel does not pick up their
            // old text, and moves focus to the checkbox.
            editInvoiceCompanyName.setText(null);
            editInvoiceCompanyNip.setText(null);
            checkboxAddressAsInvoice.requestFocus();
        }

        // Runs 100 ms later in both branches, after the transition has begun.
        postDelayed(this::focusCompanyName, 100);
    }

    public void clearInput() {
        userAddressView.clearInput();
        editInvoiceCompanyName.setText("");
        editInvoiceCompanyNip.setText("");
        phoneNumberEt.setText("");
        emailEt.setText("");
        // Unlike setAddressModel, this also resets the checkbox.
        checkboxAddressAsInvoice.setChecked(false);
    }

    public DeliveryAddressModel getAddressModel() {
        // Empty inputs come back as empty strings, not null, since each value is the field's text
        // converted with toString.
        UserAddressModel userAddressModel = userAddressView.getUserAddress();

        setShouldUseAsOtherAddress(userAddressModel);

        // saveAsBoth mirrors the same checkbox that setShouldUseAsOtherAddress has just written
        // into the user address flags.
        return new DeliveryAddressModel(
            userAddressModel,
            getTextValue(editInvoiceCompanyName),
            getTextValue(editInvoiceCompanyNip),
            getTextValue(phoneNumberEt),
            getTextValue(emailEt),
            checkboxAddressAsInvoice.isChecked()
        );
    }

    public AddressModel getAddressModelNew() {
        // Reads the inner view's fields directly rather than through getUserAddress. The city name
        // fills two argument slots, the remaining slots get fixed empty strings and nulls, and the
        // invoice company fields are not read.
        return new AddressModel(
            getTextValue(userAddressView.editAddressFirstName),
            getTextValue(userAddressView.editPatronymicName),
            getTextValue(userAddressView.editAddressLastName),
            getTextValue(emailEt),
            getTextValue(userAddressView.editAddressStreet),
            userAddressView.getCityName(),
            getTextValue(userAddressView.editAddressHomeNumber),
            getTextValue(userAddressView.editAddressApartmentNumber),
            getTextValue(userAddressView.editAddressPostCode),
            userAddressView.getCountryCode(),
            getTextValue(phoneNumberEt),
            "",
            "",
            userAddressView.getRegionName(),
            userAddressView.getCityName(),
            null,
            null
        );
    }

    public Map<InputFieldType, View> getInputFieldsMap() {
        // EMAIL and PHONE are put into the map that userAddressView returns, replacing any entries
        // for those keys, so that map must accept puts.
        Map<InputFieldType, View> inputFieldTypeViewMap = userAddressView.getInputFieldsMap();
        inputFieldTypeViewMap.put(InputFieldType.EMAIL, emailEt);
        inputFieldTypeViewMap.put(InputFieldType.PHONE, phoneNumberEt);

        return inputFieldTypeViewMap;
    }

    public UserAddressView getUserAddressView() {
        return userAddressView;
    }

    public void setAddressModel(DeliveryAddressModel deliveryAddressModel) {
        // Leaves the checkbox and the mode flags untouched.
        userAddressView.populateUserAddress(deliveryAddressModel.getModel());
        editInvoiceCompanyName.setText(deliveryAddressModel.getCompany());
        editInvoiceCompanyNip.setText(deliveryAddressModel.getTaxId());
        phoneNumberEt.setText(deliveryAddressModel.getPhoneNumber());
        emailEt.setText(deliveryAddressModel.getEmailAddress());
    }

    public void setApartmentNumberFieldErrorStateEnabled(boolean errorState) {
        userAddressView.setApartmentNumberFieldErrorStateEnabled(errorState);
    }

    public void setAsBilling() {
        billingMode = true;
        invoiceMode = false;

        updateInvoiceLayout();
    }

    public void setAsCheckoutOtherAddress() {
        checkoutOtherMode = true;
        invoiceMode = false;

        updateInvoiceLayout();
    }

    public void setAsDelivery() {
        invoiceMode = false;
        billingMode = false;

        updateInvoiceLayout();
    }

    public void setAsInvoice() {
        invoiceMode = true;
        billingMode = false;

        updateInvoiceLayout();
    }

    public void setCityFieldErrorStateEnabled(boolean errorState) {
        userAddressView.setCityFieldErrorStateEnabled(errorState);
    }

    public void setCompanyNameFieldErrorStateEnabled(boolean errorState) {
        setFieldErrorState(editInvoiceCompanyName, errorState);
    }

    public void setEmailFieldErrorStateEnabled(boolean errorState) {
        if (errorState) {
            emailEt.enableErrorState();
        } else {
            emailEt.disableErrorState();
        }
    }

    public void setFirstNameFieldErrorStateEnabled(boolean errorState) {
        userAddressView.setFirstNameFieldErrorStateEnabled(errorState);
    }

    public void setInvoiceCheckboxListener(View.OnClickListener invoiceCheckboxListener) {
        this.invoiceCheckboxListener = invoiceCheckboxListener;
    }

    public void setLastNameFieldErrorStateEnabled(boolean errorState) {
        userAddressView.setLastNameFieldErrorStateEnabled(errorState);
    }

    public void setNipFieldErrorStateEnabled(boolean errorState) {
        setFieldErrorState(editInvoiceCompanyNip, errorState);
    }

    public void setPhoneFieldErrorStateEnabled(boolean errorState) {
        if (errorState) {
            phoneNumberEt.enableErrorState();
        } else {
            phoneNumberEt.disableErrorState();
        }
    }

    public void setPostCodeFieldErrorStateEnabled(boolean errorState) {
        userAddressView.setPostCodeFieldErrorStateEnabled(errorState);
    }

    public void setRegionFieldErrorStateEnabled(boolean errorState) {
        userAddressView.setRegionFieldErrorStateEnabled(errorState);
    }

    public void setStreetFieldErrorStateEnabled(boolean errorState) {
        userAddressView.setStreetFieldErrorStateEnabled(errorState);
    }

    public void setStreetNumberFieldErrorStateEnabled(boolean errorState) {
        userAddressView.setStreetNumberFieldErrorStateEnabled(errorState);
    }

    public void setupWithAddressModelNew(AddressModel addressModel, String countryCode) {
        userAddressView.setupWithUserLocale(countryCode);
        userAddressView.setupWithAddressModelNew(addressModel);
        editInvoiceCompanyName.setText(addressModel.getCompany());
        editInvoiceCompanyNip.setText(addressModel.getVatNumber());
        phoneNumberEt.setText(addressModel.getPhone());
        emailEt.setText(addressModel.getEmail());
    }

    public void setupWithInitialValues(UserAddressScheme userAddressScheme) {
        // Prefills only the name, phone and email; the other address fields and the invoice fields
        // keep their current text.
        userAddressView.setupUserName(userAddressScheme.getUserFirstName(), userAddressScheme.getUserSurname());
        phoneNumberEt.setText(userAddressScheme.getPhone());
        emailEt.setText(userAddressScheme.getEmail());
    }

    public void setupWithUserLocale(String userLocale) {
        userAddressView.setupWithUserLocale(userLocale);
        setupCheckboxAsInvoiceVisibility(LocaleUtils.isUserPL(userLocale));
    }
}
