/*
 * Lists the kinds of form field; the field classes report one through formFieldType.
 */
package pl.cysator.answer.communication.internal.model.forms

enum class FormFieldType {
    TEXT,
    PASSWORD,
    TEXT_AREA,
    EMAIL,
    PHONE,
    CHECKBOX,
    HIDDEN_TEXT,
    DATE,
    POSTAL_CODE,
    CHOICE,
    LAZY_CHOICE,
    HIDDEN_CHECKBOX,
    VAT_NUMBER,
    UNKNOWN,

}
