/*
 * Lists the two display modes that the pickup points tabs switch between.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints

/**
 * The two ways the pickup points screen shows its points; each tab carries one as its tag.
 */
enum class PickupPointsDisplayType {
    LIST,
    MAP
}
