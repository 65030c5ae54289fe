/*
 * validate takes any object, so each rule decides how to read it; the shown rules use toString.
 */
package pl.cysator.answer.common.validator.rule;

/**
 * A condition a field input must meet, with the message shown when it does not.
 */
public interface InputRule {

    boolean validate(Object value);

    String getErrorMessage();
}
