/*
 * Checks e-mail input against Android's built-in address pattern.
 */
package pl.cysator.answer.common.validator.rule;

import android.util.Patterns;

/**
 * The text must be an e-mail address; surrounding white space is ignored.
 */
public class EmailRule extends BaseInputRule {

    public EmailRule(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean validate(Object value) {
        // Any object is read through toString; null fails instead of throwing.
        return value != null && Patterns.EMAIL_ADDRESS.matcher(value.toString().trim()).matches();
    }
}
