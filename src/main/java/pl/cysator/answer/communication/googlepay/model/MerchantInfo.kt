/*
 * Holds the merchant name that PaymentInfo carries in its merchantInfo field.
 */
package pl.cysator.answer.communication.googlepay.model

data class MerchantInfo(
    val merchantName: String
)
