/*
 * Option item for the delivery-method list that passes the shared option fields on to
 * SelectionAdapterOptionItem. It adds the delivery type, a payment-methods text and a
 * dressing-room flag, all read by CheckoutDeliveryMethodView.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import pl.cysator.answer.communication.internal.model.Price
import pl.cysator.answer.communication.internal.model.enums.DeliveryMethodType
import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterOptionItem

class DeliveryMethodSelectionItem(
    title: String,
    id: Int,
    iconUrl: String? = null,
    description: String? = null,
    additionalDescription: String? = null,
    pricingPrice: Price? = null,
    additionalInfo: String? = null,
    disabled: Boolean = false,
    val type: DeliveryMethodType,
    val paymentMethods: String? = null,
    val isDressroomAvailable: Boolean? = null
) : SelectionAdapterOptionItem(title, id, iconUrl, description, additionalDescription, pricingPrice, additionalInfo, disabled)
