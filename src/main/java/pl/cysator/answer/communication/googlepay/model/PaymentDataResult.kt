/*
 * Top of a payment result; the token is reached through paymentMethodData.tokenizationData.token.
 */
package pl.cysator.answer.communication.googlepay.model

data class PaymentDataResult(
    val paymentMethodData: PaymentMethodData
)
