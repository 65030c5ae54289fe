/*
 * A delivery-method option row: it passes the seven shared option fields to
 * SelectionAdapterOptionItem and adds payment-method text and a dressroom flag, both null unless
 * given.
 */
package pl.cysator.answer.ui.screens.checkoutnew.delivery.selection

import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterOptionItem

class DeliveryMethodSelectionItem(
    title: String,
    id: Int,
    description: String? = null,
    additionalDescription: String? = null,
    pricing: Float? = null,
    additionalInfo: String? = null,
    disabled: Boolean = false,
    val paymentMethods: String? = null,
    val isDressroomAvailable: Boolean? = null
): SelectionAdapterOptionItem(
    title, id, description, additionalDescription, pricing, additionalInfo, disabled
)
