/*
 * Models the nested choices of the contact form. Picking an item can open its own sub-spinner,
 * which may nest further, or a free-text field with its own title.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.ContactFormFieldSpecialType

/**
 * A choice of the contact form: its title (the spinner's hint) and its items. An item may open a
 * further choice or ask for an additional text.
 */
class ContactFormSpinnerField(
    val title: String,
    val items: List<FieldItem>
) {
    /**
     * Gives null instead of throwing for a negative or too large index, so a raw spinner position
     * can be passed straight in.
     */
    fun getItemAt(index: Int): FieldItem? = items.getOrNull(index)

    class FieldItem(
        val id: String,
        val title: String,
        val specialType: ContactFormFieldSpecialType?,
        val subSpinnerField: ContactFormSpinnerField?,
        val additionalTextField: FieldItemAdditionalTextField?
    )

    class FieldItemAdditionalTextField(
        val title: String
    )
}
