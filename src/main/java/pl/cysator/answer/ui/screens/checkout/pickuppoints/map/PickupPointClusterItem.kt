/*
 * Adapts a pickup point into a Google Maps clustering item, with its position converted to double
 * coordinates and no title or snippet.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

class PickupPointClusterItem(val pickupPoint: DeliveryMethodPickupPoint) : ClusterItem {
    override fun getPosition() = LatLng(pickupPoint.latitude.toDouble(), pickupPoint.longitude.toDouble())
    override fun getTitle(): String? = null
    override fun getSnippet(): String? = null
}
