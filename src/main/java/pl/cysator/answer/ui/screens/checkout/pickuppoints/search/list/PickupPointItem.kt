/*
 * Plain display model for one pickup point row; distance and mapIconUrl may be absent.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.search.list

class PickupPointItem(
    val id: Int,
    val vendorId: String,
    val name: String,
    val city: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val distance: Int?,
    val mapIconUrl: String?
)
