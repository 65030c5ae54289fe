/*
 * Validates registration and contact form input by field id. The constructor builds one
 * InputValidator and registers rules per id. Ids 1 and 2 need non-empty text matching the name
 * pattern, 3 a non-null gender, 4 non-empty text matching the phone pattern, and 5 a non-empty
 * valid e-mail. Id 6 needs non-empty text, and 17 needs non-empty text that also passes the
 * password rule. Each check method feeds its values to the ids it covers and returns the
 * validator's result. The single-argument checkPassword instead matches the injected password
 * pattern and throws on failure.
 */
package pl.cysator.answer.ui.screens.authorization.registration.base;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.di.annotations.NameSurnameRegExp;
import pl.cysator.answer.common.di.annotations.PasswordRegExp;
import pl.cysator.answer.common.di.annotations.PhoneRegExp;
import pl.cysator.answer.common.errors.AnswearException;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.mvp.model.Gender;
import pl.cysator.answer.common.validator.InputValidator;
import pl.cysator.answer.common.validator.ValidationResult;
import pl.cysator.answer.common.validator.rule.EmailRule;
import pl.cysator.answer.common.validator.rule.NotNullRule;
import pl.cysator.answer.common.validator.rule.PasswordRule;
import pl.cysator.answer.common.validator.rule.PatternRule;
import pl.cysator.answer.common.validator.rule.TextNotEmptyRule;

/**
 * Validator that is responsible for checking form User Data inputs
 */

public class UserDataValidator {

    public static final String TAG = UserDataValidator.class.getSimpleName();

    /**
     * Only used to load the error text thrown by the single-argument checkPassword.
     */
    private ResourceProvider resourceProvider;

    // Regular expressions patterns
    private final Pattern passwordPattern;
    private final Pattern phonePattern;
    private final Pattern nameSurnamePattern;

    /**
     * Built once in setupRules and shared by every check method, so all checks run against the
     * same rule set.
     */
    private InputValidator inputValidator;
    private AnswearMessagesProvider messagesProvider;

    @Inject
    public UserDataValidator(ResourceProvider resourceProvider,
            @PasswordRegExp Pattern passwordPattern,
            @PhoneRegExp Pattern phonePattern,
            @NameSurnameRegExp Pattern nameSurnamePattern,
            AnswearMessagesProvider messagesProvider) {

        this.resourceProvider = resourceProvider;
        this.passwordPattern = passwordPattern;
        this.phonePattern = phonePattern;
        this.messagesProvider = messagesProvider;
        this.nameSurnamePattern = nameSurnamePattern;

        // Must come after the assignments above: the rules read messagesProvider and the name and
        // phone pattern fields, which would still be null before them.
        setupRules();
    }

    /**
     * Messages are looked up once here, so rule texts do not change after construction. Field ids
     * are plain integers that the check methods must reuse exactly; for example, the name goes to
     * id 1, whose pattern failure reports the first-name message.
     */
    private void setupRules() {
        inputValidator = new InputValidator();
        inputValidator
                .addRule(1, new TextNotEmptyRule(messagesProvider
                        .getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(1, new PatternRule(nameSurnamePattern, messagesProvider
                        .getActionMessage("FIRST_NAME_TOO_SHORT_MESSAGE")))
                .addRule(2, new TextNotEmptyRule(messagesProvider
                        .getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(2, new PatternRule(nameSurnamePattern, messagesProvider
                        .getActionMessage("LAST_NAME_TOO_SHORT_MESSAGE")))
                .addRule(3, new NotNullRule(messagesProvider
                        .getActionMessage("GENDER_MISSING_MESSAGE")))
                .addRule(4, new TextNotEmptyRule(messagesProvider
                        .getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(4, new PatternRule(phonePattern, messagesProvider
                        .getActionMessage("INVALID_PHONE_MESSAGE")))
                .addRule(5, new TextNotEmptyRule(messagesProvider
                        .getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(5, new EmailRule(messagesProvider
                        .getActionMessage("INVALID_EMAIL_MESSAGE")))
                .addRule(6, new TextNotEmptyRule(messagesProvider
                        .getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(17, new TextNotEmptyRule(messagesProvider
                        .getActionMessage("FORM_EDIT_MISSING_FIELD_MESSAGE")))
                .addRule(17, new PasswordRule(messagesProvider
                        .getActionMessage("INVALID_PASSWORD_MESSAGE")));
    }

    private void throwValidationError(String message) throws AnswearException {
        throw new AnswearException(message);
    }

    // Validation
    // ----------------------------------------------------------------------------------------

    public ValidationResult checkContactAnswearData(String name, String email, String phone) {

        // The name uses id 1, so it is held to the first-name rules; the e-mail goes to id 5 and
        // the phone to id 4.
        inputValidator.addFieldInput(1, name)
                .addFieldInput(5, email)
                .addFieldInput(4, phone);

        return inputValidator.validate();
    }

    public ValidationResult checkPassword(String password, String repeatedPassword) {
        // The first password gets id 6, which only requires non-empty text, while the repetition
        // gets id 17, which also applies PasswordRule.
        inputValidator
                .addFieldInput(6, password)
                .addFieldInput(17, repeatedPassword);

        return inputValidator.validate();
    }

    /**
     * Validates provided data
     * @param name - User's name
     * @param surname - User's surname
     * @param gender - User's gender
     * @param phone - User's phone number
     * @param email - User's email address
     * @return result of the validation
     */
    public ValidationResult validateUserInput(String name, String surname,
            Gender gender, String phone, String email) {

        // Ids 1 to 5 match the rules registered in setupRules, one id per argument.
        inputValidator
                .addFieldInput(1, name)
                .addFieldInput(2, surname)
                .addFieldInput(3, gender)
                .addFieldInput(4, phone)
                .addFieldInput(5, email);

        return inputValidator.validate();
    }

    public void checkPassword(String password) throws AnswearException {
        // matches() needs the whole password to fit the pattern, not just a substring;
        // Pattern.matcher throws NullPointerException for a null password.
        Matcher matcher = passwordPattern.matcher(password);

        if (!matcher.matches()) {
            // Throw exception as password has invalid format
            throwValidationError(resourceProvider.getString(R.string.password_validation_error));
        }
    }
}
