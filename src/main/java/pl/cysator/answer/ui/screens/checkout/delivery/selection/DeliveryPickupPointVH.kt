/*
 * Binds the pickup-point row, showing the chosen point or, when none is chosen, the choose button.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import androidx.recyclerview.widget.RecyclerView

class DeliveryPickupPointVH(private val pickupPointView: PickupPointInfoView): RecyclerView.ViewHolder(pickupPointView) {

    fun bind(item: DeliveryPickupPointItem) {
        item.selectedPickupPoint?.let {
            // The edit icon is shown only when pickupPointsCount is above 1, so a count of 1 hides
            // it.
            pickupPointView.setupWithPickupPoint(item.selectedPickupPoint, item.pickupPointsCount > 1)
        } ?: pickupPointView.setupWithPickupPoint(null, true)
    }

    fun setSelectPickupPointListener(listener: () -> Unit) {
        pickupPointView.setOnSelectPickupPointListener(listener)
    }
}
