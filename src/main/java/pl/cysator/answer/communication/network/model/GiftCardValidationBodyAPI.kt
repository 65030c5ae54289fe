/*
 * Request body sending a gift card number together with its recaptcha token.
 */
package pl.cysator.answer.communication.network.model

class GiftCardValidationBodyAPI(
    val giftCardNumber: String,
    val recaptcha: String
)
