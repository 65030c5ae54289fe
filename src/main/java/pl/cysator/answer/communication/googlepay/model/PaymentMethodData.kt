/*
 * Middle layer of a payment result, linking PaymentDataResult to its TokenizationData.
 */
package pl.cysator.answer.communication.googlepay.model

data class PaymentMethodData(
    val tokenizationData: TokenizationData
)
