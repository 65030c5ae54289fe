/*
 * Checks a user's form inputs against a form scheme, pairing each input with the scheme field
 * whose id equals the input key. Only checkbox fields are really checked: a required checkbox must
 * carry true. validate returns one pass or fail answer, while getInvalidFormFieldInputIds lists
 * the keys of inputs that fail the same rule.
 */
package pl.cysator.answer.common.validator.form

import pl.cysator.answer.communication.internal.model.forms.FormFieldCheckbox
import pl.cysator.answer.communication.internal.model.forms.FormFieldEntity
import pl.cysator.answer.communication.internal.model.forms.FormFieldInput
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme

class FormSchemeValidator {

    private fun isFieldValid(
        formFieldEntity: FormFieldEntity?,
        formFieldInput: FormFieldInput
    ): Boolean {
        // An input with no matching field (null) or with a non-checkbox field always passes.
        return when (formFieldEntity) {
            is FormFieldCheckbox -> {
                // The cast throws ClassCastException if a checkbox input is not a Boolean.
                when (formFieldInput.input as Boolean) {
                    false -> !(formFieldEntity).isRequired
                    true -> true
                }
            }
            else -> true
        }
    }

    /**
     * Keys come back in input order. Only provided inputs are examined, so a required checkbox
     * absent from the inputs is never reported.
     */
    fun getInvalidFormFieldInputIds(
        formScheme: FormScheme,
        userFormFieldInputs: FormFieldInputsContainer
    ): List<String> = userFormFieldInputs.formFieldsInput
        .filterNot { input ->
            val formFieldEntity = formScheme.formFields.find { input.key == it.id }
            isFieldValid(formFieldEntity, input)
        }.map { it.key }

    /**
     * Returns true for an empty input container, since all is vacuously true.
     */
    fun validate(
        formScheme: FormScheme,
        userFormFieldInputs: FormFieldInputsContainer
    ): Boolean = userFormFieldInputs.formFieldsInput.all { input ->
        val formFieldEntity = formScheme.formFields.find { input.key == it.id }

        isFieldValid(formFieldEntity, input)
    }
}
