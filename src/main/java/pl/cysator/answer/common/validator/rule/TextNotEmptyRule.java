/*
 * Required-field check for text.
 */
package pl.cysator.answer.common.validator.rule;

/**
 * The text must hold more than white space.
 */
public class TextNotEmptyRule extends BaseInputRule {

    public TextNotEmptyRule(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean validate(Object value) {
        // trim drops characters up to U+0020, so "  " fails and " a " passes.
        return value != null && !value.toString().trim().isEmpty();
    }
}
