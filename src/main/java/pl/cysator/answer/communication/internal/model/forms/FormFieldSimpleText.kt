/*
 * Plain text form field holding a label, length limits and a mutable initial value; it reports
 * TEXT unless a subclass overrides formFieldType.
 */
package pl.cysator.answer.communication.internal.model.forms

open class FormFieldSimpleText(
    id: String,
    val title: String,
    val description: String? = null,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    var initialValue: String? = null,
    isRequired: Boolean = false,
    fieldWidth: Float = 1f,
) : FormFieldEntity(id, isRequired, fieldWidth) {
    override val formFieldType: FormFieldType
        get() = FormFieldType.TEXT
}
