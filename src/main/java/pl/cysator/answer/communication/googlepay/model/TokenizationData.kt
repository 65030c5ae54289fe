/*
 * Innermost result value: the token string read via paymentMethodData.tokenizationData.
 */
package pl.cysator.answer.communication.googlepay.model

data class TokenizationData(
    val token: String
)
