/*
 * Lets payment requests list their allowed methods by a shared type string.
 */
package pl.cysator.answer.communication.googlepay.model

/**
 * A payment method allowed in a payment request, by its type ("CARD").
 */
interface GooglePayPaymentMethod {
    val type: String
}
