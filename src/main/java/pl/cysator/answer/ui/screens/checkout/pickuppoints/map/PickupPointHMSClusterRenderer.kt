/*
 * Draws pickup points on a Huawei map as clustered pins, and gives the pin of the selected pickup
 * point a different icon from the others. Two icons, selected and unselected, are built at
 * construction with no delivery-method image. They are then rebuilt from the circle-cropped bitmap
 * loaded from mapIconUrl, or rebuilt plain if the load fails. When an item is first rendered or
 * updated, its vendorId is compared with selectedPickupPoint's vendorId to pick one of the two
 * cached icons, and each rendered marker is tagged with that vendorId.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map

import android.content.Context
import android.graphics.Bitmap
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import org.trd.maps.clustering.ClusterManager
import org.trd.maps.clustering.view.DefaultClusterRenderer
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

class PickupPointHMSClusterRenderer(
    val context: Context,
    map: HuaweiMap,
    clusterManager: ClusterManager<PickupPointHMSClusterItem>,
    var selectedPickupPoint: DeliveryMethodPickupPoint? = null,
    private val mapIconUrl: String?
) : DefaultClusterRenderer<PickupPointHMSClusterItem>(context, map, clusterManager) {

    /**
     * Plain pins until the loadMarkerIcons callbacks replace them, so items rendered before the
     * delivery-method icon loads still get a pin.
     */
    private var selectedPickupPointMarkerIcon: BitmapDescriptor = createMarkerIcon(true, null)
    private var unselectedPickupPointMarkerIcon: BitmapDescriptor = createMarkerIcon(false, null)

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so the plain
        // icons are assigned before loading starts and cannot overwrite icons set by the load
        // callbacks.
        loadMarkerIcons()
    }

    override fun onBeforeClusterItemRendered(
        item: PickupPointHMSClusterItem, markerOptions: MarkerOptions
    ) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        // With nothing selected the comparison is null == vendorId, so every item with a non-null
        // vendorId gets the unselected icon.
        markerOptions.icon(pickMarkerIcon(this.selectedPickupPoint?.vendorId == item.pickupPoint.vendorId))
    }

    override fun onClusterItemRendered(clusterItem: PickupPointHMSClusterItem, marker: Marker) {
        // Stores the vendorId on the marker; it is the same key the presenter's onMarkerClick uses
        // to look up the pickup point.
        marker.tag = clusterItem.pickupPoint.vendorId
        super.onClusterItemRendered(clusterItem, marker)
    }

    override fun onClusterItemUpdated(item: PickupPointHMSClusterItem, marker: Marker) {
        super.onClusterItemUpdated(item, marker)
        // Updated items choose their icon again from the current selectedPickupPoint, so a changed
        // selection shows on markers that are updated afterwards.
        marker.setIcon(pickMarkerIcon(this.selectedPickupPoint?.vendorId == item.pickupPoint.vendorId))
    }

    private fun loadMarkerIcons() {
        // A null mapIconUrl is passed as an empty string; whichever callback ImageUtils invokes
        // sets both icon fields together.
        ImageUtils.loadBitmap(context, mapIconUrl.orEmpty(), null,
            request = { r -> r.circleCrop() },
            loadedBitmap = { resource, _ ->
                selectedPickupPointMarkerIcon =
                    createMarkerIcon(true, resource)
                unselectedPickupPointMarkerIcon =
                    createMarkerIcon(false, resource)
            },
            loadError = {
                selectedPickupPointMarkerIcon =
                    createMarkerIcon(true, null)
                unselectedPickupPointMarkerIcon =
                    createMarkerIcon(false, null)
            }
        )
    }

    private fun createMarkerIcon(
        isSelectedPickupPoint: Boolean,
        deliveryMethodIconBitmap: Bitmap?
    ): BitmapDescriptor {
        // Combines the pin drawable chosen by getPinMarkerRes with the optional delivery-method
        // bitmap, then casts its hInstance to the Huawei BitmapDescriptor.
        return MarkerIconUtils.createPinMarker(
            context = context,
            pinMarkerRes = MarkerIconUtils.getPinMarkerRes(isSelectedPickupPoint),
            deliveryMethodIconBitmap = deliveryMethodIconBitmap
        ).hInstance as BitmapDescriptor
    }

    private fun pickMarkerIcon(isSelectedPickupPoint: Boolean): BitmapDescriptor =
        if (isSelectedPickupPoint) selectedPickupPointMarkerIcon else unselectedPickupPointMarkerIcon

}
