/*
 * Renders pickup point cluster items on a GoogleMap. Each marker uses one of two shared icons,
 * depending on whether its vendorId matches selectedPickupPoint. Both icons are first built
 * without a delivery method icon and are replaced once the bitmap at mapIconUrl loads. Only
 * markers rendered or updated after that load pick up the new icons. Each marker is tagged with
 * its vendorId. Changing selectedPickupPoint affects a marker only when it is next rendered or
 * updated.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

class PickupPointClusterRenderer(
    val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<PickupPointClusterItem>,
    var selectedPickupPoint: DeliveryMethodPickupPoint? = null,
    private val mapIconUrl: String?
) : DefaultClusterRenderer<PickupPointClusterItem>(context, map, clusterManager) {

    /**
     * Both icons are lateinit but are assigned in init, before the cluster manager can render any
     * item.
     */
    private lateinit var selectedPickupPointMarkerIcon: BitmapDescriptor
    private lateinit var unselectedPickupPointMarkerIcon: BitmapDescriptor

    /**
     * Defaults are created before the load starts. A load that completes immediately therefore
     * overwrites them rather than being overwritten.
     */
    init {
        initDefaultMarkerIcons()
        loadDeliveryMethodIcon()
    }

    override fun onBeforeClusterItemRendered(
        item: PickupPointClusterItem,
        markerOptions: MarkerOptions
    ) {
        super.onBeforeClusterItemRendered(item, markerOptions)

        // With nothing selected the left side is null, so the item is drawn unselected unless its
        // own vendorId is null.
        markerOptions.icon(getMarkerIcon(selectedPickupPoint?.vendorId == item.pickupPoint.vendorId))
    }

    override fun onClusterItemRendered(clusterItem: PickupPointClusterItem, marker: Marker) {
        // The tag is set before super runs, so the vendorId is already on the marker when the base
        // renderer handles it.
        marker.tag = clusterItem.pickupPoint.vendorId
        super.onClusterItemRendered(clusterItem, marker)
    }

    override fun onClusterItemUpdated(item: PickupPointClusterItem, marker: Marker) {
        super.onClusterItemUpdated(item, marker)

        marker.setIcon(getMarkerIcon(selectedPickupPoint?.vendorId == item.pickupPoint.vendorId))
    }

    /**
     * createPinMarker returns the org.norvevik wrapper. Its gInstance is cast to the Google Maps
     * BitmapDescriptor that MarkerOptions and Marker accept, and the cast throws if it is another
     * type.
     */
    private fun createMarkerIcon(
        isSelectedPickupPoint: Boolean,
        deliveryMethodIconBitmap: Bitmap?
    ) = MarkerIconUtils.createPinMarker(
        context,
        MarkerIconUtils.getPinMarkerRes(isSelectedPickupPoint),
        deliveryMethodIconBitmap
    ).gInstance as BitmapDescriptor

    private fun getMarkerIcon(isSelectedPickupPoint: Boolean): BitmapDescriptor {
        return if (isSelectedPickupPoint) {
            selectedPickupPointMarkerIcon
        } else {
            unselectedPickupPointMarkerIcon
        }
    }

    private fun initDefaultMarkerIcons() {
        selectedPickupPointMarkerIcon = createMarkerIcon(isSelectedPickupPoint = true, null)
        unselectedPickupPointMarkerIcon = createMarkerIcon(isSelectedPickupPoint = false, null)
    }

    /**
     * There is no error callback here, so on a failed load both markers keep the plain default
     * icons.
     */
    private fun loadDeliveryMethodIcon() {
        ImageUtils.loadBitmap(
            context,
            mapIconUrl.orEmpty(),
            null,
            request = { it.circleCrop() },
            loadedBitmap = { bitmap, _ ->
                selectedPickupPointMarkerIcon = createMarkerIcon(true, bitmap)
                unselectedPickupPointMarkerIcon = createMarkerIcon(false, bitmap)
            }
        )
    }
}
