/*
 * A checkbox field with a title, optional info, description and obligation text, and an optional
 * starting state where null means none is set. Its reported type is always CHECKBOX.
 */
package pl.cysator.answer.communication.internal.model.forms

class FormFieldCheckbox(
    id: String,
    val title: String,
    val info: String? = null,
    val description: String? = null,
    val informationObligationMessage: String? = null,
    val initialValue: Boolean? = null,
    isRequired: Boolean = false
) : FormFieldEntity(id, isRequired) {

    override val formFieldType: FormFieldType
        get() = FormFieldType.CHECKBOX
}
