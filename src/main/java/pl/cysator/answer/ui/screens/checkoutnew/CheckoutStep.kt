/*
 * Checkout stages in order; the presenter treats ordinals 0 to 3 as step positions.
 */
package pl.cysator.answer.ui.screens.checkoutnew

enum class CheckoutStep {
    DELIVERY,
    ADDRESS,
    PAYMENT_METHOD,
    SUMMARY
}
