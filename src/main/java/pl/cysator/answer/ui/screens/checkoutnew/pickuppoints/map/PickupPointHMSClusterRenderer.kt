/*
 * Renders pickup points on a Huawei map with a yellow pin for the point whose vendorId equals
 * selectedPickupPoint's and a green pin elsewhere, mirroring the Google renderer. The selection is
 * a public var read on every render, so assigning it changes markers only when the cluster manager
 * renders or updates them again.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.map

import android.content.Context
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import org.trd.maps.clustering.ClusterManager
import org.trd.maps.clustering.view.DefaultClusterRenderer
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

/**
 * Changes default icons to custom markers and adds the vendor id as tag to each marker.
 */
class PickupPointHMSClusterRenderer(context: Context, map: HuaweiMap, clusterManager: ClusterManager<PickupPointHMSClusterItem>,
                                    var selectedPickupPoint: DeliveryMethodPickupPoint? = null) : DefaultClusterRenderer<PickupPointHMSClusterItem>(context, map, clusterManager) {

  override fun onBeforeClusterItemRendered(item: PickupPointHMSClusterItem, markerOptions: MarkerOptions) {
    super.onBeforeClusterItemRendered(item, markerOptions)
    // A null selection compares as null, so no point is highlighted unless its own vendorId is
    // null.
    val markerIcon = if (selectedPickupPoint?.vendorId == item.pickupPoint.vendorId) {
      BitmapDescriptorFactory.fromResource(R.drawable.yellow_marker)
    } else {
      BitmapDescriptorFactory.fromResource(R.drawable.green_pin_map_marker)
    }
    markerOptions.icon(markerIcon)
  }

  override fun onClusterItemRendered(clusterItem: PickupPointHMSClusterItem, marker: Marker) {
    marker.tag = clusterItem.pickupPoint.vendorId
    super.onClusterItemRendered(clusterItem, marker)
  }

  override fun onClusterItemUpdated(item: PickupPointHMSClusterItem, marker: Marker) {
    // The base update runs first, then the icon is reset, because reused markers do not pass
    // through onBeforeClusterItemRendered.
    super.onClusterItemUpdated(item, marker)
    marker.setIcon(
            if (selectedPickupPoint?.vendorId == item.pickupPoint.vendorId) {
              BitmapDescriptorFactory.fromResource(R.drawable.yellow_marker)
            } else {
              BitmapDescriptorFactory.fromResource(R.drawable.green_pin_map_marker)
            }
    )
  }
}
