/*
 * VAT-number form field that hands all its text settings to FormFieldSimpleText unchanged and
 * reports the VAT_NUMBER type.
 */
package pl.cysator.answer.communication.internal.model.forms

/**
 * isRequired has no default here, unlike in the base class.
 */
internal class FormFieldVatNumber(
    id: String,
    title: String,
    description: String? = null,
    minLength: Int? = null,
    maxLength: Int? = null,
    initialValue: String? = null,
    isRequired: Boolean,
    fieldWidth: Float = 1f,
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
        get() = FormFieldType.VAT_NUMBER
}
