/*
 * Rejects only null; an empty string or zero passes, unlike with TextNotEmptyRule.
 */
package pl.cysator.answer.common.validator.rule;

/**
 * The input must be given (e.g. a choice was made).
 */
public class NotNullRule extends BaseInputRule {

    public NotNullRule(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean validate(Object value) {
        return value != null;
    }
}
