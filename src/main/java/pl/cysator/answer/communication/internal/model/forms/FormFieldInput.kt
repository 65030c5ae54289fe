/*
 * One form field's key and entered value, kept untyped as Any? so any kind of value, or null,
 * fits.
 */
package pl.cysator.answer.communication.internal.model.forms

/**
 * The value entered for one form field. key is the field's dotted path ending in a dot, as the
 * form scheme gives it ("email.", "address.street.").
 */
class FormFieldInput(
    key: String,
    value: Any?
) {
    val key: String = key
    val input: Any? = value
}
