/*
 * Checks address forms against a fixed set of rules. The constructor stores the injected patterns
 * and message source, then registers in one InputValidator the rules each integer field key must
 * meet. Each validateInput variant copies the values it covers from its input object into that
 * validator under the same keys, through a private helper, then runs validate and returns the
 * result. Because every call shares one validator, inputs added through the public addFieldInput
 * are validated by the next validateInput call together with that call's own inputs.
 */
package pl.cysator.answer.ui.screens.address.model;

import java.util.regex.Pattern;

import javax.inject.Inject;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.di.annotations.NameSurnameRegExp;
import pl.cysator.answer.common.di.annotations.PhoneRegExp;
import pl.cysator.answer.common.di.annotations.PostCodeRegExp;
import pl.cysator.answer.common.di.annotations.StreetNumberRegExp;
import pl.cysator.answer.common.di.annotations.TaxIdRegExp;
import pl.cysator.answer.common.validator.InputValidator;
import pl.cysator.answer.common.validator.ValidationResult;
import pl.cysator.answer.common.validator.rule.EmailRule;
import pl.cysator.answer.common.validator.rule.NotNullRule;
import pl.cysator.answer.common.validator.rule.PatternRule;
import pl.cysator.answer.common.validator.rule.TextNotEmptyRule;
import pl.cysator.answer.communication.internal.model.AddressModel;

/**
 * Validator wrapper for address field models
 *
 * Uses {@link InputValidator} {@link ValidationResult}
 */

public class AddressValidator {

    public static final String TAG = "AddressValidator";

    /**
     * Created once in addValidationRules and kept for the whole life of this instance. Every
     * validateInput call adds inputs to this same validator, which drops them once it has validated
     * them, so each call validates its own inputs only.
     */
    private InputValidator inputValidator;

    private AnswearMessagesProvider messagesProvider;

    private Pattern postCodePattern;
    private Pattern taxIdPattern;
    private Pattern phonePattern;
    private Pattern namePattern;
    private Pattern streetNumberPattern;

    @Inject
    public AddressValidator(@PostCodeRegExp Pattern postCodePattern, @TaxIdRegExp Pattern taxIdPattern,
                            @PhoneRegExp Pattern phonePattern, @NameSurnameRegExp Pattern namePattern,
                            @StreetNumberRegExp Pattern streetNumberPattern, AnswearMessagesProvider messagesProvider) {
        this.postCodePattern = postCodePattern;
        this.taxIdPattern = taxIdPattern;
        this.phonePattern = phonePattern;
        this.messagesProvider = messagesProvider;
        this.namePattern = namePattern;
        this.streetNumberPattern = streetNumberPattern;

        // addValidationRules reads the pattern fields and messagesProvider, so it must run after
        // all of them are assigned. If it ran earlier, each PatternRule would receive a null
        // pattern and the message lookups would be made on a null provider.
        addValidationRules();
    }

    /**
     * Adds all eight values without checking them, email and phone included, unlike
     * addContactInputs, which skips a null email or phone.
     */
    private void addModelInputs(AddressModel addressModel) {
        inputValidator
                .addFieldInput(1, addressModel.getFirstName())
                .addFieldInput(2, addressModel.getLastName())
                .addFieldInput(10, addressModel.getStreet())
                .addFieldInput(11, addressModel.getHouseNumber())
                .addFieldInput(12, addressModel.getPostalCode())
                .addFieldInput(13, addressModel.getCity())
                .addFieldInput(5, addressModel.getEmail())
                .addFieldInput(4, addressModel.getPhone());
    }

    /**
     * The region id is added only when countryCode is exactly "ro". Because the constant comes
     * first in equals, a null countryCode just skips it, so the NotNullRule for key 26 is only
     * reached for that country.
     */
    private void addUserAddressInputs(UserAddress address, String countryCode) {
        inputValidator
                .addFieldInput(1, address.getName())
                .addFieldInput(2, address.getSurname())
                .addFieldInput(10, address.getStreetName())
                .addFieldInput(11, address.getStreetNumber())
                .addFieldInput(27, address.getApartment())
                .addFieldInput(12, address.getPostCode())
                .addFieldInput(13, address.getCity());
        if ("ro".equals(countryCode)) {
            inputValidator.addFieldInput(26, address.getRegionId());
        }
    }

    /**
     * Covers only the street part of the nested UserAddress plus company and tax id. No name,
     * surname, apartment or contact value is added.
     */
    private void addInvoiceAddressInputs(InvoiceAddress address, String countryCode) {
        UserAddress userAddress = address.getUserAddress();
        inputValidator
                .addFieldInput(10, userAddress.getStreetName())
                .addFieldInput(11, userAddress.getStreetNumber())
                .addFieldInput(12, userAddress.getPostCode())
                .addFieldInput(13, userAddress.getCity())
                .addFieldInput(15, address.getCompany())
                .addFieldInput(16, address.getTaxId());
        if ("ro".equals(countryCode)) {
            inputValidator.addFieldInput(26, userAddress.getRegionId());
        }
    }

    /**
     * Unlike addInvoiceAddressInputs, this adds every UserAddress value, names and apartment
     * included, before company and tax id.
     */
    private void addFullInvoiceInputs(InvoiceAddress address, String countryCode) {
        addUserAddressInputs(address.getUserAddress(), countryCode);
        inputValidator
                .addFieldInput(15, address.getCompany())
                .addFieldInput(16, address.getTaxId());
    }

    /**
     * A null phone or email is not added at all. An empty string is added and then meets the
     * not-empty rule registered for its key.
     */
    private void addContactInputs(String email, String phone) {
        if (phone != null) {
            inputValidator.addFieldInput(4, phone);
        }
        if (email != null) {
            inputValidator.addFieldInput(5, email);
        }
    }

    /**
     * Adds input to be validated based on the field
     * @param field field which value needs to be validated
     * @param input input to be validated
     */
    public void addFieldInput(Integer field, Object input) {
        inputValidator.addFieldInput(field, input);
    }

    /**
     * Messages are looked up once here, so their texts stay fixed for the life of the instance.
     * Rules for one key are added in sequence, the not-empty check before the format check. Keys
     * 1, 2, 12, 16, 4 and 5 get two rules each, key 26 gets NotNullRule instead of a text check,
     * and keys 10, 11, 13 and 15 only need to be non-empty.
     */
    private void addValidationRules() {
        inputValidator = new InputValidator();
        inputValidator
                .addRule(1, new TextNotEmptyRule(messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(1, new PatternRule(namePattern, messagesProvider.getActionMessage("FIRST_NAME_TOO_SHORT_MESSAGE")))
                .addRule(2, new TextNotEmptyRule(messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(2, new PatternRule(namePattern, messagesProvider.getActionMessage("LAST_NAME_TOO_SHORT_MESSAGE")))
                .addRule(10, new TextNotEmptyRule(messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(11, new TextNotEmptyRule(messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(12, new TextNotEmptyRule(messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(12, new PatternRule(postCodePattern, messagesProvider.getActionMessage("FORM_EDIT_INCORRECT_POSTCODE_FORMAT_MESSAGE")))
                .addRule(13, new TextNotEmptyRule(messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(26, new NotNullRule(messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(15, new TextNotEmptyRule(messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(16, new TextNotEmptyRule(messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(16, new PatternRule(taxIdPattern, messagesProvider.getActionMessage("FORM_EDIT_INCORRECT_VAT_FORMAT_MESSAGE")))
                .addRule(4, new TextNotEmptyRule(messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(4, new PatternRule(phonePattern, messagesProvider.getActionMessage("INVALID_PHONE_MESSAGE")))
                .addRule(5, new TextNotEmptyRule(messagesProvider.getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(5, new EmailRule(messagesProvider.getActionMessage("INVALID_EMAIL_MESSAGE")));
    }

    /**
     * Validate input model and produce validation result
     * @param addressModel Address model to be validated
     * @return ValidationResult for the inputs added so far
     */
    public ValidationResult validateInput(AddressModel addressModel) {
        addModelInputs(addressModel);
        return inputValidator.validate();
    }

    /**
     * Validates a user address together with separately passed contact values. A null email or
     * phone is left out by addContactInputs.
     */
    public ValidationResult validateInput(UserAddress userAddress, String email, String phone, String countryCode) {
        addUserAddressInputs(userAddress, countryCode);
        addContactInputs(email, phone);
        return inputValidator.validate();
    }

    public ValidationResult validateInput(UserAddress address, String countryCode) {
        addUserAddressInputs(address, countryCode);
        return inputValidator.validate();
    }

    /**
     * Checks the full invoice: every user address value, company, tax id, and the email and phone
     * read from the nested UserAddress through the InvoiceAddress delegates.
     */
    public ValidationResult validateInput(InvoiceAddress address, String countryCode) {
        addFullInvoiceInputs(address, countryCode);
        addContactInputs(address.getEmailAddress(), address.getPhoneNumber());
        return inputValidator.validate();
    }

    /**
     * A lighter invoice check built by addInvoiceAddressInputs, without names, apartment or
     * contact data.
     */
    public ValidationResult validateInvoiceInput(InvoiceAddress address, String countryCode) {
        addInvoiceAddressInputs(address, countryCode);
        return inputValidator.validate();
    }

}
