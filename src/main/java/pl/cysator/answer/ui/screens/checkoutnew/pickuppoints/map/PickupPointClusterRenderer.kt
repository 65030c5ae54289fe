/*
 * Draws pickup points on a Google map with a yellow pin for the point whose vendorId matches
 * selectedPickupPoint and a green pin for every other. New markers get their icon before creation
 * and their tag after. Markers reused by the clusterer are repainted in onClusterItemUpdated, so a
 * changed selectedPickupPoint shows once items are rendered again.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

/**
 * Changes default icons to custom markers and adds the vendor id as tag to each marker.
 */
class PickupPointClusterRenderer(context: Context,
                                 map: GoogleMap,
                                 clusterManager: ClusterManager<PickupPointClusterItem>,
                                 var selectedPickupPoint: DeliveryMethodPickupPoint? = null) : DefaultClusterRenderer<PickupPointClusterItem>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: PickupPointClusterItem, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        // With no selection the left side is null, so a point is only highlighted if its own
        // vendorId is null too.
        val markerIcon = if (selectedPickupPoint?.vendorId == item.pickupPoint.vendorId) {
            BitmapDescriptorFactory.fromResource(R.drawable.yellow_marker)
        } else {
            BitmapDescriptorFactory.fromResource(R.drawable.green_pin_map_marker)
        }
        markerOptions.icon(markerIcon)
    }

    override fun onClusterItemRendered(clusterItem: PickupPointClusterItem, marker: Marker) {
        // The tag is set before super, so the marker already carries the vendorId when the base
        // renderer's own handling runs.
        marker.tag = clusterItem.pickupPoint.vendorId
        super.onClusterItemRendered(clusterItem, marker)
    }

    override fun onClusterItemUpdated(item: PickupPointClusterItem, marker: Marker) {
        super.onClusterItemUpdated(item, marker)
        // Runs for markers kept between renders, which skip onBeforeClusterItemRendered, so the
        // icon is recomputed here to follow a changed selection.
        marker.setIcon(
                if (selectedPickupPoint?.vendorId == item.pickupPoint.vendorId) {
                    BitmapDescriptorFactory.fromResource(R.drawable.yellow_marker)
                } else {
                    BitmapDescriptorFactory.fromResource(R.drawable.green_pin_map_marker)
                }
        )
    }
}
