/*
 * A field of type HIDDEN_CHECKBOX with only an id, a required flag and a mutable initialValue that
 * may stay null.
 */
package pl.cysator.answer.communication.internal.model.forms

class FormFieldHiddenCheckbox(
    id: String,
    isRequired: Boolean = false,
    var initialValue: Boolean? = null
) : FormFieldEntity(id, isRequired) {

    override val formFieldType: FormFieldType
        get() = FormFieldType.HIDDEN_CHECKBOX
}
