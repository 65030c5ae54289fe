package pl.cysator.answer.ui.screens.checkout

enum class CheckoutStep {
    CART,
    ADDRESS,
    DELIVERY,
    PAYMENT_METHOD,
    SUMMARY;

    /**
     * CART sits before ADDRESS, so CART maps to -1 and ADDRESS to 0. Reordering the constants
     * shifts every position.
     */
    val fixCheckoutNavigationPosition: Int get() {
        return this.ordinal - 1
    }

    companion object {
        /**
         * Returns a CheckoutStep, where rules from checkout navigation will be applied.
         * That means the CART step is excluded from calculation as it is not part of that navigation
         */
        fun getCheckoutStepWithNavigationPosition(position: Int): CheckoutStep {
            // Inverse of the above. A position outside -1..3 throws.
            return values()[position + 1]
        }

    }
}
