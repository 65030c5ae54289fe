/*
 * Checks input text against the regex the rule is built with.
 */
package pl.cysator.answer.common.validator.rule;

import java.util.regex.Pattern;

/**
 * The whole text must match the pattern; a missing input does not.
 */
public class PatternRule extends BaseInputRule {
    private final Pattern pattern;

    public PatternRule(Pattern pattern, String errorMessage) {
        super(errorMessage);
        this.pattern = pattern;
    }

    @Override
    public boolean validate(Object value) {
        // matches() needs the whole text to fit, and input is not trimmed, so "12-345 " fails
        // "^[0-9]{2}-[0-9]{3}$".
        return value != null && pattern.matcher(value.toString()).matches();
    }
}
