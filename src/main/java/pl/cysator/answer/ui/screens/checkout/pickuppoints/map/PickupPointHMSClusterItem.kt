/*
 * Adapts a pickup point into a Huawei-maps clustering item, converting latitude and longitude to
 * doubles, with no title or snippet.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map

import com.huawei.hms.maps.model.LatLng
import org.trd.maps.clustering.ClusterItem
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

class PickupPointHMSClusterItem(val pickupPoint: DeliveryMethodPickupPoint) : ClusterItem {
    override fun getPosition() = LatLng(pickupPoint.latitude.toDouble(), pickupPoint.longitude.toDouble())
    override fun getTitle(): String? = null
    override fun getSnippet(): String? = null
}
