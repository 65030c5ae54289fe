/*
 * Request body saving the chosen payment method ids together with the gift cards added.
 */
package pl.cysator.answer.communication.network.model.request

import pl.cysator.answer.communication.network.model.GiftCardBodyAPI

class SavePaymentMethodBodyAPI(
    val paymentMethod: List<Int>,
    val giftCards: List<GiftCardBodyAPI>
)
