/*
 * Checks the single-field validation rules one at a time, then the InputValidator that groups
 * rules by field id, collects one input per field and reports the failures. The first test builds
 * its rules with empty messages because only the boolean result is compared; the later tests give
 * messages so the error lists can be compared. A validator keeps its rules across runs but holds
 * its inputs for a single validate() call only, so each run must add its inputs again.
 */
package pl.cysator.answer.common.validator

import java.util.regex.Pattern
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.common.validator.rule.EmailRule
import pl.cysator.answer.common.validator.rule.NotNullRule
import pl.cysator.answer.common.validator.rule.PasswordRule
import pl.cysator.answer.common.validator.rule.PatternRule
import pl.cysator.answer.common.validator.rule.TextNotEmptyRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InputValidatorTest {

    @Test
    fun eachRuleAcceptsItsInputAndRejectsTheOneThatBreaksIt() {
        assertTrue(TextNotEmptyRule("").validate("Anna"))
        // Text made only of spaces counts as empty, not just text of zero length.
        assertFalse(TextNotEmptyRule("").validate("   "))
        assertFalse(TextNotEmptyRule("").validate(null))

        assertTrue(NotNullRule("").validate(0))
        assertFalse(NotNullRule("").validate(null))

        val postCode = PatternRule(Pattern.compile("[0-9]{2}-[0-9]{3}"), "")
        assertTrue(postCode.validate("00-950"))
        // A matching prefix is not enough: the extra digit makes the whole input fail the pattern.
        assertFalse(postCode.validate("00-9501")) // the whole text must match
        assertFalse(postCode.validate(null))

        // Spaces around an otherwise valid address do not make it fail.
        assertTrue(EmailRule("").validate(" anna@shop.example "))
        assertFalse(EmailRule("").validate("anna@"))

        // Eight characters pass and seven fail, so eight is the shortest password the rule
        // accepts.
        assertTrue(PasswordRule("").validate("12345678"))
        assertFalse(PasswordRule("").validate("1234567"))
    }

    @Test
    fun reportsEveryFailedRuleOfAFieldInRuleOrderAndSkipsFieldsWithoutRules() {
        val validator = InputValidator()
            .addRule(1, TextNotEmptyRule("missing"))
            .addRule(1, PatternRule(Pattern.compile("[A-Z].+"), "too short"))
            .addRule(5, EmailRule("bad email"))

        // Field 9 has an input but no rules, so it yields nothing, and field 5's address passes.
        // Only field 1 fails: "" is empty and does not match "[A-Z].+", so its one entry holds
        // both messages in the order the rules were added.
        val result = validator
            .addFieldInput(1, "")
            .addFieldInput(5, "anna@shop.example")
            .addFieldInput(9, "")
            .validate()

        assertFalse(result.isSuccess)
        assertEquals(1, result.errors.size)
        assertEquals(1, result.errors[0].fieldId)
        assertEquals(listOf("missing", "too short"), result.errors[0].errors)
        assertTrue(result.hasMultipleErrorsForField())
    }

    @Test
    fun dropsTheInputsAfterEachRunButKeepsTheRules() {
        val validator = InputValidator().addRule(5, EmailRule("bad email"))

        assertFalse(validator.addFieldInput(5, "nope").validate().isSuccess)
        // The first run dropped the inputs, so this run has nothing to check and succeeds.
        assertTrue(validator.validate().isSuccess)
        // With its rule removed, field 5's bad input is ignored, and with no errors at all there
        // is no field with several of them.
        val removed = validator.removeRule(5).addFieldInput(5, "nope").validate()
        assertTrue(removed.isSuccess)
        assertFalse(removed.hasMultipleErrorsForField())
    }
}
