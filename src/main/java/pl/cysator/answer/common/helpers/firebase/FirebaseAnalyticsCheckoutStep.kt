/*
 * Orders the checkout stages, numbering the basket 1 and the summary 5.
 */
package pl.cysator.answer.common.helpers.firebase

enum class FirebaseAnalyticsCheckoutStep(val stepNumber: Int) {
    USER_BASKET(1),
    CHECKOUT_DELIVERY(2),
    CHECKOUT_ADDRESS(3),
    CHECKOUT_PAYMENT(4),
    CHECKOUT_SUMMARY(5)
}
