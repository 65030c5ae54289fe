/*
 * Base presenter for an address form that keeps the save flow here and leaves validation, the
 * starting model and the save requests to subclasses. withAddress or withAddressType has to run
 * first, because it sets addressType, which onSaveAddressClick switches on. A save click wraps the
 * form's UserAddress through getInvoiceAddress and picks address or invoice validation by type. On
 * success it calls the subclass request; otherwise it shows an alert and marks each failing field.
 */
package pl.cysator.answer.ui.screens.address.mvp;

import java.util.List;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.common.validator.ValidationError;
import pl.cysator.answer.common.validator.ValidationResult;
import pl.cysator.answer.ui.screens.address.AddressType;
import pl.cysator.answer.ui.screens.address.model.AddressRepository;
import pl.cysator.answer.ui.screens.address.model.InvoiceAddress;
import pl.cysator.answer.ui.screens.address.model.UserAddress;
import pl.cysator.answer.ui.screens.address.view.DeliveryAddressModel;
import pl.cysator.answer.ui.screens.address.view.UserAddressModel;

public abstract class AddressPresenter extends MvpPresenterImp<AddressMvp.AddressView> implements AddressMvp.AddressPresenter {

    protected AddressRepository addressRepository;
    protected AnswearMessagesProvider messagesProvider;
    protected AnswearPreferences answearPreferences;
    /**
     * Null until withAddress or withAddressType runs; a save click before that makes the switch
     * throw a NullPointerException.
     */
    protected AddressType addressType;
    public static final String TAG = "AddressPresenter";

    public AddressPresenter(AddressRepository addressRepository,
            AnswearMessagesProvider messagesProvider, AnswearPreferences answearPreferences) {
        this.addressRepository = addressRepository;
        this.messagesProvider = messagesProvider;
        this.answearPreferences = answearPreferences;
    }

    /**
     * A generic missing-fields message appears only when there is more than one error and the
     * result reports several errors for a field; otherwise the first message of the first error is
     * shown. At least one error with at least one message is expected, or get(0) throws.
     */
    private void showValidationErrors(ValidationResult validationResult) {
        if(validationResult.getErrors().size() > 1 && validationResult.hasMultipleErrorsForField()) {
            view.showAlertView(messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELDS_MESSAGE"), false);
        } else {
            view.showAlertView(validationResult.getErrors().get(0).getErrors().get(0), false);
        }
        setFieldErrorStates(validationResult.getErrors());
    }

    /**
     * Maps numeric field ids to view setters; an id not listed here, such as 3, marks nothing.
     */
    private void setFieldErrorStates(List<ValidationError> fieldsWithError) {
        for (ValidationError specificFieldErrors : fieldsWithError) {
            int fieldId = specificFieldErrors.getFieldId();
            switch (fieldId) {
                case 1:
                    view.setFirstNameFieldErrorState();
                    break;
                case 2:
                    view.setLastNameFieldErrorState();
                    break;
                case 4:
                    view.setPhoneFieldErrorState();
                    break;
                case 5:
                    view.setEmailFieldErrorState();
                    break;
                case 10:
                    view.setStreetFieldErrorState();
                    break;
                case 11:
                    view.setStreetNumberFieldErrorState();
                    break;
                case 12:
                    view.setPostCodeFieldErrorState();
                    break;
                case 13:
                    view.setCityFieldErrorState();
                    break;
                case 26:
                    view.setRegionFieldErrorState();
                    break;
                case 15:
                    view.setCompanyNameFieldErrorState();
                    break;
                case 16:
                    view.setCompanyNipFieldErrorState();
                    break;
            }
        }
    }

    /**
     * Address path: runs the subclass address validation and sends the save request only when it
     * passes.
     */
    private void saveAddress(InvoiceAddress address) {
        ValidationResult validationResult = validateInput(address);
        if (validationResult.isSuccess()) {
            performAddressSaveRequest(address);
        } else {
            showValidationErrors(validationResult);
        }
    }

    /**
     * Invoice path: same flow, but with the invoice validation and invoice request.
     */
    private void saveInvoice(InvoiceAddress invoiceAddress) {
        ValidationResult validationResult = validateInvoiceInput(invoiceAddress);
        if (validationResult.isSuccess()) {
            performInvoiceSaveRequest(invoiceAddress);
        } else {
            showValidationErrors(validationResult);
        }
    }

    protected abstract DeliveryAddressModel getStartupDeliveryAddressModel(AddressType addressType);

    protected abstract InvoiceAddress getInvoiceAddress(DeliveryAddressModel addressModel, UserAddress userAddress);

    protected abstract ValidationResult validateInput(InvoiceAddress address);
    protected abstract ValidationResult validateInvoiceInput(InvoiceAddress address);

    protected abstract void performAddressSaveRequest(InvoiceAddress invoiceAddress);
    protected abstract void performInvoiceSaveRequest(InvoiceAddress invoiceAddress);

    @Override
    public void onClearDataClick() {
        // Only the default-address type starts with the third value set to 1, matching the
        // subclass startup model. The view is updated only while attached.
        UserAddressModel userAddressModel = new UserAddressModel(0, 0, addressType == AddressType.DEFAULT_ADDRESS ? 1 : 0);
        if (isViewAttached()) {
            view.populateAddress(new DeliveryAddressModel(userAddressModel));
        }
    }

    @Override
    public void onSaveAddressClick(DeliveryAddressModel addressModel) {
        // The UserAddress built from the form model has id -1, so any id must come from the saved
        // result.
        UserAddress userAddress = new UserAddress(addressModel.getModel());
        InvoiceAddress invoiceAddress = getInvoiceAddress(addressModel, userAddress);
        // DEFAULT_ADDRESS and OTHER_ADDRESS share the address path; any other value not listed
        // does nothing.
        switch (addressType) {
            case DEFAULT_ADDRESS:
            case OTHER_ADDRESS:
                saveAddress(invoiceAddress);
                break;
            case INVOICE_ADDRESS:
                saveInvoice(invoiceAddress);
                break;
        }
    }

    @Override
    public void withAddress(InvoiceAddress invoiceAddress, AddressType addressType) {
        this.addressType = addressType;
        UserAddressModel userAddressModel = new UserAddressModel(invoiceAddress.getUserAddress());
        DeliveryAddressModel deliveryAddressModel = new DeliveryAddressModel(userAddressModel,
                invoiceAddress.getCompany(),
                invoiceAddress.getTaxId(),
                invoiceAddress.getPhoneNumber(),
                invoiceAddress.getEmailAddress());
        view.populateAddress(deliveryAddressModel);
    }

    @Override
    public void withAddressType(AddressType addressType) {
        // The type is stored even when the view is detached, so a later save still switches on it.
        this.addressType = addressType;
        if (isViewAttached()) {
            view.populateAddress(getStartupDeliveryAddressModel(addressType));
        }
    }
}
