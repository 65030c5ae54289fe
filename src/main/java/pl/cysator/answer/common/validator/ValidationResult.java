/*
 * Holds the per-field errors of one validation. The list must not be null, since isSuccess calls
 * isEmpty on it.
 */
package pl.cysator.answer.common.validator;

import java.util.List;

/**
 * The outcome of one validation: an error for every field input that failed a rule.
 */
public class ValidationResult {
    private final List<ValidationError> errors;

    public ValidationResult(List<ValidationError> errors) {
        this.errors = errors;
    }

    public List<ValidationError> getErrors() {
        return errors;
    }

    public boolean isSuccess() {
        return errors.isEmpty();
    }

    /**
     * True when some field failed more than one rule.
     */
    public boolean hasMultipleErrorsForField() {
        // Stops at the first field with two or more messages; an empty list gives false.
        for (ValidationError error : errors) {
            if (error.getErrors().size() > 1) {
                return true;
            }
        }
        return false;
    }
}
