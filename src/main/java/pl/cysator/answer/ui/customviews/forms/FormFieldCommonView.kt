/*
 * Each field implements these so the container can read and clear values, show and clear errors,
 * and pass on the screen's pause without knowing the field's type.
 */
package pl.cysator.answer.ui.customviews.forms

/**
 * A field of a dynamic form, as FormFieldContainerView handles all of them.
 *
 * @param T the type of the value the field sends.
 */
interface FormFieldCommonView<T> {

    fun getInputValue(): T

    fun clearInputValue()

    fun setError(error: String)

    fun clearErrorState()

    /**
     * Called when the screen holding the form pauses.
     */
    fun onPause()
}
