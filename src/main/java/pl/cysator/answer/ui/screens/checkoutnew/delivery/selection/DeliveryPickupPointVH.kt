/*
 * Binds a pickup-point row. With a selected point, the flag passed to setupWithPickupPoint is true
 * only when more than one point exists. With none selected, null and true are passed.
 */
package pl.cysator.answer.ui.screens.checkoutnew.delivery.selection

import androidx.recyclerview.widget.RecyclerView

class DeliveryPickupPointVH(private val pickupPointView: PickupPointInfoView)
    : RecyclerView.ViewHolder(pickupPointView) {

    fun bind(item: DeliveryPickupPointItem) {
        if (item.selectedPickupPoint != null) {
            pickupPointView.setupWithPickupPoint(item.selectedPickupPoint, item.pickupPointsCount > 1)
        } else {
            pickupPointView.setupWithPickupPoint(null, true)
        }
    }
}
