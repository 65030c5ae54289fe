/*
 * Wraps a delivery pickup point as a Google Maps clustering item, so the clusterer places and
 * groups it by the point's latitude and longitude.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

class PickupPointClusterItem(val pickupPoint: DeliveryMethodPickupPoint) : ClusterItem {

    override fun getPosition(): LatLng {
        return LatLng(pickupPoint.latitude, pickupPoint.longitude)
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

}
