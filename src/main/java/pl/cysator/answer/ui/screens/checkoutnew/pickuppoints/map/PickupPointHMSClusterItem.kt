/*
 * Wraps a delivery pickup point as a clustering item for Huawei maps, positioned at the point's
 * latitude and longitude, with no title or snippet for its marker.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.map

import com.huawei.hms.maps.model.LatLng
import org.trd.maps.clustering.ClusterItem
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

class PickupPointHMSClusterItem(val pickupPoint: DeliveryMethodPickupPoint) : ClusterItem {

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
