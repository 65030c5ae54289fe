/*
 * Request body naming one gift card by its number.
 */
package pl.cysator.answer.communication.network.model

class GiftCardBodyAPI(
    val giftCardNumber: String
)
