/*
 * Abstracts a clustered pickup-point map behind an untyped map handle, taking the points, an
 * optional selection and a click listener that receives an item id.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map

import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

interface ClusterMapAdapter {

    fun initClustererMap(googleMap: Any)

    fun setPickupPoints(pickupPoints: List<DeliveryMethodPickupPoint>)

    fun setSelectedPickupPoint(selectedPickupPoint: DeliveryMethodPickupPoint?)

    fun cluster()

    fun clearMarkerSelectionView()

    fun setMarkerClickListener(markerClickListener: (itemId: String) -> Unit)

    fun clearSelectedItem()

}
