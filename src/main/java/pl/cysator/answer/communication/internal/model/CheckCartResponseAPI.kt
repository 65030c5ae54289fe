/*
 * Turns the step name in a cart-check response into a checkout step. Any name other than step2,
 * step3 or step4 gives DELIVERY.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.ui.screens.checkout.CheckoutStep

class CheckCartResponseAPI(
    val redirectStep: String
) {
    fun toCheckoutStep(): CheckoutStep = when (redirectStep) {
        "step2" -> CheckoutStep.ADDRESS
        "step3" -> CheckoutStep.PAYMENT_METHOD
        "step4" -> CheckoutStep.SUMMARY
        else -> CheckoutStep.DELIVERY
    }
}
