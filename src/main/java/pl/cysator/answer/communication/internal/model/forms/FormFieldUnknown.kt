/*
 * Always reports FormFieldType.UNKNOWN and gives its parent an empty string.
 */
package pl.cysator.answer.communication.internal.model.forms

/**
 * A field of a kind the app does not show.
 */
class FormFieldUnknown : FormFieldEntity("") {

    override val formFieldType: FormFieldType
        get() = FormFieldType.UNKNOWN
}
