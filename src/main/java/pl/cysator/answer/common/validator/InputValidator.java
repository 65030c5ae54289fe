package pl.cysator.answer.common.validator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pl.cysator.answer.common.validator.rule.InputRule;

/**
 * Validates field inputs against the rules registered for each field.
 *
 */
public class InputValidator {

    /**
     * Maps a field id to the list of rules checked in the order they were added.
     */
    private Map rules = new HashMap();
    private List fieldInputs = new ArrayList();

    /**
     * Adds input to validate.
     *
     * @param fieldId the field id
     * @param value the value
     * @return this object so calls can be chained
     */
    public InputValidator addFieldInput(Integer fieldId, Object value) {
        this.fieldInputs.add(new FieldInput(fieldId, value));
        return this;
    }

    /**
     * Adds rule for a specific field.
     *
     * @param fieldId the field id
     * @param rule the rule
     * @return this object so calls can be chained
     */
    public InputValidator addRule(Integer fieldId, InputRule rule) {
        // The list is created on first use, so adding the same rule twice runs it twice.
        List rules = (List) this.rules.get(fieldId);
        if (rules == null) {
            rules = new ArrayList();
            this.rules.put(fieldId, rules);
        }
        rules.add(rule);
        return this;
    }

    /**
     * Removes all rules for the field
     *
     * @param fieldId the field id
     * @return this object so calls can be chained
     */
    public InputValidator removeRule(Integer fieldId) {
        // Drops every rule for the field; inputs already added for it then pass unchecked.
        this.rules.remove(fieldId);
        return this;
    }

    /**
     * Validates all previously added inputs with all rules.
     *
     * @return ValidationResult object
     */
    public ValidationResult validate() {

        List validationErrors = new ArrayList();

        for (Iterator i = this.fieldInputs.iterator(); i.hasNext(); ) {
            final FieldInput fieldInput = (FieldInput) i.next();
            final Object inputValue = fieldInput.getValue();
            // An input whose field has no rules is skipped and never yields an error.
            if (this.rules.get(fieldInput.getFieldId()) == null) {
                continue;
            }

            List failedRulesMessages = new ArrayList();
            for (Iterator r = ((List)this.rules.get(fieldInput.getFieldId())).iterator();
                    r.hasNext();) {
                InputRule rule = (InputRule) r.next();
                boolean isValid = rule.validate(inputValue);
                if (!isValid) {
                    failedRulesMessages.add(rule.getErrorMessage());
                }
            }

            // Every rule runs, so one error per failing input carries all its failed messages in
            // rule order; duplicate inputs for a field give separate errors.
            if (!failedRulesMessages.isEmpty()) {
                validationErrors.add(new ValidationError(fieldInput.getFieldId(), failedRulesMessages));
            }
        }

        // Inputs are dropped after each run while rules stay, so the validator can be reused;
        // calling validate again without new inputs returns no errors.
        this.fieldInputs.clear();

        return new ValidationResult(validationErrors);
    }

    private static class FieldInput {
        private Integer fieldId;
        private Object value;

        private FieldInput(Integer fieldId, Object value) {
            this.fieldId = fieldId;
            this.value = value;
        }

        public Integer getFieldId() {
            return fieldId;
        }

        public Object getValue() {
            return value;
        }
    }
}
