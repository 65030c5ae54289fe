/*
 * Immutable pair of a field id and the messages of the rules it failed; the list is kept as given,
 * not copied.
 */
package pl.cysator.answer.common.validator;

import java.util.List;

/**
 * The failed rules' messages of one field input, in rule order.
 */
public class ValidationError {
    private final Integer fieldId;
    private final List<String> errors;

    public ValidationError(Integer fieldId, List<String> errors) {
        this.fieldId = fieldId;
        this.errors = errors;
    }

    public Integer getFieldId() {
        return fieldId;
    }

    public List<String> getErrors() {
        return errors;
    }
}
