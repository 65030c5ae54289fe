/*
 * Postal-code form field that passes all its text settings unchanged to FormFieldSimpleText and
 * reports the POSTAL_CODE type.
 */
package pl.cysator.answer.communication.internal.model.forms

/**
 * isRequired must be given here, and requiredFor stays on this class only.
 */
internal class FormFieldPostalCode(
    id: String,
    title: String,
    description: String? = null,
    minLength: Int? = null,
    maxLength: Int? = null,
    initialValue: String? = null,
    isRequired: Boolean,
    fieldWidth: Float = 1f,
    val requiredFor: String? = null,
) : FormFieldSimpleText(
    id,
    title,
    description,
    minLength,
    maxLength,
    initialValue,
    isRequired,
    fieldWidth
) {
    override val formFieldType: FormFieldType
        get() = FormFieldType.POSTAL_CODE
}
