/*
 * Widgets a form field is shown with: a choice, text input, or hidden.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class FormWidgetType {
    CHOICE,
    TEXT_INPUT,
    HIDDEN
}
