/*
 * Package-private base that stores the message, leaving validate to each concrete rule.
 */
package pl.cysator.answer.common.validator.rule;

/**
 * Keeps the rule's error message.
 */
abstract class BaseInputRule implements InputRule {
    private final String errorMessage;

    BaseInputRule(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
