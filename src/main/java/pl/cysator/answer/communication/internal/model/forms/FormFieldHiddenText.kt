/*
 * A field of type HIDDEN_TEXT with only an id, a required flag and a mutable initialValue that may
 * stay null.
 */
package pl.cysator.answer.communication.internal.model.forms

class FormFieldHiddenText(
    id: String,
    isRequired: Boolean = false,
    var initialValue: String? = null
) : FormFieldEntity(id, isRequired) {

    override val formFieldType: FormFieldType
        get() = FormFieldType.HIDDEN_TEXT
}
