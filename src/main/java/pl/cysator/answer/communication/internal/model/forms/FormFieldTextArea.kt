/*
 * Multi-line text form field that adds a placeholder and reports TEXT_AREA, reusing the
 * FormFieldSimpleText settings.
 */
package pl.cysator.answer.communication.internal.model.forms

/**
 * fieldWidth is not taken, so the base default of 1f always applies.
 */
internal class FormFieldTextArea(
    id: String,
    title: String,
    val placeholder: String? = null,
    description: String? = null,
    minLength: Int? = null,
    maxLength: Int? = null,
    initialValue: String? = null,
    isRequired: Boolean = false,
) : FormFieldSimpleText(
    id,
    title,
    description,
    minLength,
    maxLength,
    initialValue,
    isRequired
) {
    override val formFieldType: FormFieldType
        get() = FormFieldType.TEXT_AREA
}
