/*
 * Base of every form field: an id, a required flag, a width defaulting to 1 and a type each
 * subclass supplies.
 */
package pl.cysator.answer.communication.internal.model.forms

abstract class FormFieldEntity(
    val id: String,
    val isRequired: Boolean = false,
    val fieldWidth: Float = 1f
) {
    abstract val formFieldType: FormFieldType
}
