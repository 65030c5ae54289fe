/*
 * Length-only password check.
 */
package pl.cysator.answer.common.validator.rule;

/**
 * A password needs at least {@value #MIN_PASSWORD_LENGTH} characters.
 */
public class PasswordRule extends BaseInputRule {
    static final int MIN_PASSWORD_LENGTH = 8;

    public PasswordRule(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean validate(Object value) {
        // Counts the UTF-16 chars of toString without trimming, so eight spaces pass and null
        // fails.
        return value != null && value.toString().length() >= MIN_PASSWORD_LENGTH;
    }
}
