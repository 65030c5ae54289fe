/*
 * Shows pickup points as clustered markers on a Huawei map and reports clicks on single markers as
 * vendorIds. Points and the selection can be set before initClustererMap runs. They are kept in
 * fields and applied once the cluster manager and renderer exist, which is why every method that
 * touches those two checks isInitialized first. A click runs the wrapped listener built in
 * setMarkerClickListener: it first selects the matching point, which redraws the markers through
 * cluster(), and then passes the vendorId on to the caller.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map

import android.content.Context
import com.huawei.hms.maps.HuaweiMap
import org.trd.maps.clustering.ClusterManager
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

/**
 * Clusters pickup points on a Huawei map. A marker click is mapped back to its pickup point through
 * the vendorId that the renderer puts in the marker's tag.
 */
class ClusterHmsMapAdapter(
    private val context: Context,
    private val mapIconUrl: String?
) : ClusterMapAdapter {

    private lateinit var clusterManager: ClusterManager<PickupPointHMSClusterItem>
    private lateinit var clusterRenderer: PickupPointHMSClusterRenderer

    private var pickupPoints: List<DeliveryMethodPickupPoint> = emptyList()
    private var selectedPickupPoint: DeliveryMethodPickupPoint? = null
    private var markerClickListener: (itemId: String) -> Unit = {}

    override fun initClustererMap(googleMap: Any) {
        // Any value other than a HuaweiMap fails this cast with a ClassCastException.
        val map = googleMap as HuaweiMap
        clusterManager = ClusterManager(context, map)
        // The renderer starts with any selection made before the map was ready, so a preselected
        // point is drawn as selected from the first render.
        clusterRenderer = PickupPointHMSClusterRenderer(context, map, clusterManager, selectedPickupPoint, mapIconUrl)
        clusterManager.setRenderer(clusterRenderer)
        map.setOnMarkerClickListener { marker ->
            // Cluster markers carry no tag, so only single pickup point markers are reported.
            (marker.tag as? String)?.let { markerClickListener(it) }
            // Returning true marks the click as handled, so the map's default marker behaviour
            // does not run, for cluster markers too.
            true
        }
        // Adds the points that setPickupPoints stored while the clusterer did not exist yet.
        showPickupPoints()
    }

    override fun setPickupPoints(pickupPoints: List<DeliveryMethodPickupPoint>) {
        this.pickupPoints = pickupPoints
        showPickupPoints()
    }

    override fun setSelectedPickupPoint(selectedPickupPoint: DeliveryMethodPickupPoint?) {
        this.selectedPickupPoint = selectedPickupPoint
        // Before initialisation only the field is set; initClustererMap later hands it to the
        // renderer.
        if (::clusterRenderer.isInitialized) {
            clusterRenderer.selectedPickupPoint = selectedPickupPoint
            cluster()
        }
    }

    override fun cluster() {
        if (::clusterManager.isInitialized) {
            clusterManager.cluster()
        }
    }

    override fun clearMarkerSelectionView() {
        if (::clusterRenderer.isInitialized) {
            clusterRenderer.selectedPickupPoint = null
            cluster()
        }
    }

    override fun setMarkerClickListener(markerClickListener: (itemId: String) -> Unit) {
        // A vendorId that matches no point selects null, which clears the selection, and the
        // caller is still notified.
        this.markerClickListener = { vendorId ->
            // The clicked point becomes the selected one, so its marker is redrawn with the
            // selected pin.
            setSelectedPickupPoint(pickupPoints.firstOrNull { it.vendorId == vendorId })
            markerClickListener(vendorId)
        }
    }

    /**
     * Only the field is cleared; the renderer keeps drawing its current selection until
     * clearMarkerSelectionView or setSelectedPickupPoint changes it.
     */
    override fun clearSelectedItem() {
        selectedPickupPoint = null
    }

    /**
     * Points that arrive before the map is ready are kept and added once the clusterer exists.
     */
    private fun showPickupPoints() {
        if (!::clusterManager.isInitialized) {
            return
        }
        // Clearing first makes each call replace the items instead of adding duplicates; an empty
        // list leaves the map without markers.
        clusterManager.clearItems()
        clusterManager.addItems(pickupPoints.map { PickupPointHMSClusterItem(it) })
        cluster()
    }
}
