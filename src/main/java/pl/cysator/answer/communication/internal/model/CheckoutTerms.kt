/*
 * Checkout terms holding an optional information-obligation message, which is null when absent.
 */
package pl.cysator.answer.communication.internal.model

class CheckoutTerms(
    val informationObligationMessage: String?
)
