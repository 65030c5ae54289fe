/*
 * One pickup point's display fields; a null distance makes PickupPointVH hide the distance label.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.search.list

class PickupPointItem(
    val id: Int,
    val vendorId: String,
    val name: String,
    val city: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val distance: Int?
)
