/*
 * An email text field. It passes all its settings unchanged to FormFieldSimpleText and only
 * changes the reported type to EMAIL.
 */
package pl.cysator.answer.communication.internal.model.forms

class FormFieldEmail(
    id: String,
    title: String,
    description: String? = null,
    minLength: Int? = null,
    maxLength: Int? = null,
    initialValue: String? = null,
    isRequired: Boolean = false,
    fieldWidth: Float = 1f
) : FormFieldSimpleText(id, title, description, minLength, maxLength, initialValue, isRequired, fieldWidth) {

    override val formFieldType: FormFieldType
        get() = FormFieldType.EMAIL
}
