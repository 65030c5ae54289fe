/*
 * Maps a spinner field from the network, with its items, into the app's ContactFormSpinnerField;
 * an item may nest a further spinner as its subtopic.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.ContactFormSpinnerField
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter

class ContactFormSpinnerFieldAPI(
    val title: String,
    val items: List<ItemAPI>
) {
    /**
     * Recurses through subTopic, so a nested spinner is converted the same way; a null subTopic or
     * additionalFieldTitle stays null in the result.
     */
    fun toContactFormSpinnerField(): ContactFormSpinnerField = ContactFormSpinnerField(
        title,
        items.map {
            ContactFormSpinnerField.FieldItem(
                it.id,
                it.title,
                EnumNetworkConverter.convertToContactFormFieldSpecialType(it.specialType),
                it.subTopic?.toContactFormSpinnerField(),
                it.additionalFieldTitle?.let { title -> ContactFormSpinnerField.FieldItemAdditionalTextField(title) }
            )
        }
    )

    class ItemAPI(
        val id: String,
        val title: String,
        val specialType: String?,
        val subTopic: ContactFormSpinnerFieldAPI?,
        val additionalFieldTitle: String?
    )
}
