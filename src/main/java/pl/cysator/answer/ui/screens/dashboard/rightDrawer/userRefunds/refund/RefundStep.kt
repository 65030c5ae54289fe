/*
 * Declaration order matters. RefundPresenterImp steps back by ordinal, and onStepClick maps a
 * position to the first step that has it.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund

/**
 * Steps of a return in their order. The progress indicator has four positions, so the address and
 * the refund payment steps share one.
 */
enum class RefundStep(val progressPosition: Int) {
    PRODUCTS(0),
    DELIVERY_METHOD(1),
    ADDRESS(2),
    BANK_ACCOUNT(2),
    CONFIRMATION(3)
}
