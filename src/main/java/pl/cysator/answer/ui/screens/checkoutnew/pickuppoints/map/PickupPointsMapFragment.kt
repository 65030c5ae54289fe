/*
 * Shows a map of pickup points for a delivery method and lets the user pick one and confirm it.
 * The fragment reads its starting position, any preselected point and the search radius from its
 * arguments, then reports camera moves to a presenter. The presenter answers through the view
 * methods with points to cluster, details to show or a final selection. Missing coordinates travel
 * as a -1000.0 sentinel, and the map plus cluster adapter are ready only once the map callback has
 * run, so the view methods check or rely on that order.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View

import javax.inject.Inject

import kotlin.math.ceil
import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.fragment_pickup_points_map.*

import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.OnMapReadyCallback
import org.norvevik.g.maps.model.BitmapDescriptor
import org.norvevik.g.maps.model.BitmapDescriptorFactory
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.Marker
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.utils.GlobalEnvSetting

import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.BundleBuilder
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.extension.toPx
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class PickupPointsMapFragment : MvpFragment<PickupPointsMapView>(), PickupPointsMapView {
    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    /**
     * Built on first use, so injection and arguments must already be in place; the delivery method
     * id and default radius are read from the arguments at that moment.
     */
    private val presenter: PickupPointsMapPresenter by lazy {
        PickupPointsMapPresenterImp(checkoutExecutor, getDeliveryMethodId(), getDefaultMapRadius())
    }

    private lateinit var map: ExtensionMap
    private lateinit var clusterMapAdapter: ClusterMapAdapter

    /**
     * User position from the arguments or a location fetch; it holds -1000.0 rather than null when
     * the position is unknown.
     */
    private var userLatitude: Double? = null
    private var userLongitude: Double? = null
    /**
     * Point the camera should show or last showed: selected coordinates, a chosen pickup point or
     * the idle camera target.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var userPositionMarker: Marker? = null
    private var fetchedPickupPoint: DeliveryMethodPickupPoint? = null

    /**
     * Starts at 15 but setupMapCoordinates replaces it with a level fitted to the default radius
     * before the map is shown.
     */
    private var actualZoomLevel = MAP_ZOOM_LEVEL

    var confirmationListener: (DeliveryMethodPickupPoint) -> Unit = {}
    var locationRequestListener: () -> Unit = {}

    /**
     * Each time the camera settles, the fragment records zoom and target and sends them to the
     * presenter with the visible radius in km from countRadius.
     */
    private val cameraIdleListener = ExtensionMap.OnCameraIdleListener {
        actualZoomLevel = map.cameraPosition.zoom
        latitude = map.cameraPosition.target.latitude
        longitude = map.cameraPosition.target.longitude

        presenter.onMapCoordinatesChanged(latitude!!, longitude!!, actualZoomLevel, countRadius())
    }

    override fun getLayout() = R.layout.fragment_pickup_points_map

    override fun initInjections() {
        val app = AnswearApp.get(context)
        app.answearComponent.inject(this)
    }

    /**
     * fetchUserLocation must run before setupMapCoordinates, which falls back on its values;
     * onMapReady uses clusterMapAdapter, assigned only after initMap returns, so the callback must
     * not run inside getMapAsync.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        fetchUserLocation()
        setupMapCoordinates()
        initMap()
        clusterMapAdapter = getClusterMapAdapter()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun createPresenter(): MvpPresenter<*> = presenter

    /**
     * Needs the map to be ready; it replaces the blue dot marker and animates to the new position
     * at the current zoom.
     */
    fun onLocationFetched(userCoordinates: Pair<Double, Double>) {
        updateUserCoordinates(userCoordinates)
        addStartingCoordinatesMarker(LatLng(userLatitude!!, userLongitude!!))

        latitude = userLatitude; longitude = userLongitude

        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latitude!!,
                    longitude!!
                ), actualZoomLevel
            )
        )
    }

    /**
     * A pickup point takes priority; otherwise the selection is cleared, user coordinates change
     * only when given, and the selected coordinates are replaced even by null.
     */
    fun showCorrectPosition(
        coordinates: Pair<Double, Double>?,
        selectedCoordinates: Pair<Double, Double>?,
        pickupPoint: DeliveryMethodPickupPoint?
    ) {
        if (pickupPoint != null) {
            showPickupPointOnMap(pickupPoint)
        } else {
            clusterMapAdapter.setSelectedPickupPoint(null)
            coordinates?.run { updateUserCoordinates(this) }
            updateSelectedCoordinates(selectedCoordinates)
        }
    }

    /**
     * Changes only the zoom and keeps the camera target.
     */
    override fun setupDefaultCameraView() {
        actualZoomLevel = calculateMapZoomLevel(getDefaultMapRadius()).toFloat()
        map.moveCamera(CameraUpdateFactory.zoomTo(actualZoomLevel))
    }

    override fun showPickupPointDetailsInfo(pickupPoint: DeliveryMethodPickupPoint) {
        pickupPointDetailsView.withPickupPointInfo(pickupPoint)
        saveBtn.isEnabled = true
    }

    /**
     * Updates the stored coordinates only; the camera is not moved.
     */
    override fun updateCurrectCoordinates(pickupPoint: DeliveryMethodPickupPoint) {
        latitude = pickupPoint.latitude.toDouble()
        longitude = pickupPoint.longitude.toDouble()
    }

    override fun showSearchButton() {
        clusterMapAdapter.cluster()
        searchBtn.setVisible(true)
    }

    override fun closePickupPointView() {
        clusterMapAdapter.setSelectedPickupPoint(null)
        clusterMapAdapter.clearSelectedItem()
        clusterMapAdapter.clearMarkerSelectionView()

        pickupPointDetailsView.setVisible(false, true)
        saveBtn.isEnabled = false
    }

    override fun closeWithSelection(pickupPoint: DeliveryMethodPickupPoint) {
        confirmationListener.invoke(pickupPoint)
    }

    /**
     * Points can arrive before the map or adapter exist, hence the guards; at zoom
     * MIN_SEARCH_ZOOM_LEVEL or below they are stored but not drawn.
     */
    override fun providePickupPoints(pickupPoints: List<DeliveryMethodPickupPoint>) {
        if (::clusterMapAdapter.isInitialized) {
            clusterMapAdapter.setPickupPoints(pickupPoints)
        }
        if (::map.isInitialized && map.cameraPosition.zoom > MIN_SEARCH_ZOOM_LEVEL) {
            searchBtn.setVisible(false)
            clusterMapAdapter.showPickupPointsOnMap()
        }
    }

    /**
     * Runs only while userLatitude is null, so a recreated view keeps positions set later instead
     * of rereading the arguments.
     */
    private fun fetchUserLocation() {
        if (userLatitude == null) {
            userLatitude = arguments?.getDouble(USER_LATITUDE, LOCATION_UNAVAILABLE_DEFAULT_VALUE)
            userLongitude = arguments?.getDouble(USER_LONGITUDE, LOCATION_UNAVAILABLE_DEFAULT_VALUE)
            fetchedPickupPoint =
                arguments?.getParcelable<DeliveryMethodPickupPoint>(PICKUP_POINT_KEY)
            latitude = fetchSelectedLatitude()
            longitude = fetchSelectedLongitude()
        }
    }

    /**
     * Turns the sentinel back into null, so an unset selection falls through to the next choice in
     * setupMapCoordinates.
     */
    private fun fetchSelectedLatitude() =
        arguments?.getDouble(SELECTED_LATITUDE, LOCATION_UNAVAILABLE_DEFAULT_VALUE).run {
            if (this != LOCATION_UNAVAILABLE_DEFAULT_VALUE) this else null
        }

    private fun fetchSelectedLongitude() =
        arguments?.getDouble(SELECTED_LONGITUDE, LOCATION_UNAVAILABLE_DEFAULT_VALUE).run {
            if (this != LOCATION_UNAVAILABLE_DEFAULT_VALUE) this else null
        }

    /**
     * A bundle missing the key yields 0 from getInt; -1 is used only when there are no arguments
     * at all.
     */
    private fun getDeliveryMethodId() = arguments?.getInt(DELIVERY_METHOD_ID_KEY) ?: -1

    private fun getDefaultMapRadius() = arguments?.getInt(DEFAULT_MAP_RADIUS_KEY) ?: 5

    private fun updateUserCoordinates(coordinates: Pair<Double, Double>) {
        userLatitude = coordinates.first
        userLongitude = coordinates.second
    }

    private fun updateSelectedCoordinates(selectedCoordinates: Pair<Double, Double>?) {
        latitude = selectedCoordinates?.first
        longitude = selectedCoordinates?.second
    }

    private fun initView() = with(requireView()) {
        pickupPointDetailsView.setCloseViewListener(presenter::onPickupPointDetailsClose)
        saveBtn.setOnClickListener { presenter.onPickupPointConfirmed() }
        userLocationIv.setOnClickListener { displayUserLocation() }
        // Inside run, latitude and longitude are the camera target's fields and shadow the
        // fragment's properties, so the search uses the live camera centre.
        searchBtn.setOnClickListener {
            map.cameraPosition.target.run {
                presenter.onSearchPickupPointsClick(latitude, longitude)
            }
        }
    }

    private fun displayUserLocation() {
        // A known user position centres the camera there; otherwise the host is asked for a
        // location through locationRequestListener.
        when (userLatitude != LOCATION_UNAVAILABLE_DEFAULT_VALUE) {
            true -> {
                latitude = userLatitude
                longitude = userLongitude

                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            latitude!!,
                            longitude!!
                        ), actualZoomLevel
                    )
                )
            }
            false -> locationRequestListener.invoke()
        }
    }

    private fun initMap() = with(requireView()) {
        // The map view is created with no saved state.
        mapView.onCreate(null)
        mapView.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: ExtensionMap?) {
                map = googleMap!!
                // A preselected point overrides latitude and longitude before the camera move
                // below, so the map opens centred on that point.
                fetchedPickupPoint?.run { showPickupPointOnMap(this) }
                if (userLatitude != LOCATION_UNAVAILABLE_DEFAULT_VALUE) addStartingCoordinatesMarker(
                    LatLng(
                        userLatitude!!,
                        userLongitude!!
                    )
                )
                // An instant move rather than an animation; the idle listener is registered
                // afterwards.
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            latitude!!,
                            longitude!!
                        ), actualZoomLevel
                    )
                )
                clusterMapAdapter.initClustererMap(getProperMap())
                clusterMapAdapter.setMarkerClickListener(presenter::onMarkerClick)
                map.setOnCameraIdleListener(cameraIdleListener)
                clusterMapAdapter.cluster()
            }
        })
    }

    /**
     * Must match the adapter type chosen in getClusterMapAdapter, since both follow the same HMS
     * check.
     */
    private fun getProperMap() = if (GlobalEnvSetting.isHms()) map.getHInstance() else map.getGInstance()

    private fun getClusterMapAdapter(): ClusterMapAdapter = if (GlobalEnvSetting.isHms()) ClusterHmsMapAdapter(context!!) else ClusterGmsMapAdapter(context!!)

    private fun setupMapCoordinates() {
        // Priority is the selected coordinates from the arguments, then a known user position,
        // then defaults from string resources.
        when {
            latitude == null && longitude == null && userLatitude != LOCATION_UNAVAILABLE_DEFAULT_VALUE -> {
                latitude = userLatitude
                longitude = userLongitude
            }
            latitude == null && longitude == null -> {
                latitude = getString(R.string.map_default_latitude).toDouble()
                longitude = getString(R.string.map_default_longitude).toDouble()
            }
        }

        actualZoomLevel = calculateMapZoomLevel(getDefaultMapRadius()).toFloat()
        // This first report passes null for the radius because the map has not been measured yet.
        presenter.onMapCoordinatesChanged(latitude!!, longitude!!, actualZoomLevel, null)
    }

    private fun showPickupPointOnMap(pickupPoint: DeliveryMethodPickupPoint) {
        initWithStartingPickupPoint(pickupPoint)
        // The presenter is told about the point 200 ms later through a Handler bound to the
        // calling thread's looper.
        Handler().postDelayed({ presenter.onPickupPointChosen(pickupPoint) }, VIEW_DELAY)
    }

    private fun initWithStartingPickupPoint(
        pickupPoint: DeliveryMethodPickupPoint
    ) {
        clusterMapAdapter.setSelectedPickupPoint(pickupPoint)
        latitude = pickupPoint.latitude.toDouble()
        longitude = pickupPoint.longitude.toDouble()
    }

    private fun addStartingCoordinatesMarker(startingCoordinates: LatLng) {
        // An existing blue dot is removed first when isSameAs(null) reports false, so the next
        // lines leave a single marker; a detached fragment gets no new marker.
        if (userPositionMarker?.isSameAs(null) == false) {
            userPositionMarker!!.remove()
        }
        context?.run {
            val markerOptions: MarkerOptions =
                MarkerOptions().position(startingCoordinates).icon(
                    getMarketIconFromDrawable(
                        getDrawable(R.drawable.location_blue_dot_drawable)!!
                    )
                )
            userPositionMarker = map.addMarker(markerOptions)
        }
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, which then serves as the
     * marker icon.
     */
    private fun getMarketIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    // Zooms in one level at a time until the screen width covers no more than the radius diameter
    private fun calculateMapZoomLevel(radius: Int): Int {
        val widthPx = requireContext().resources.displayMetrics.widthPixels
        // If 256 dp is 256 px, this starts at about 156543 m/px. With a 1080 px screen and a 5 km
        // radius, the limit is 10000 m. Fifteen halvings bring the span under that, leaving
        // zoomLevel at 16, and 15 is returned.
        var metersPerPx = 40075004.0 / MAP_ZOOM_1_SIZE_DP.toPx
        var zoomLevel = 1
        while (metersPerPx * widthPx > (2 * radius * 1000)) {
            metersPerPx /= 2
            ++zoomLevel
        }


        // Stepping back one level leaves the screen width a little wider than the diameter, so the
        // whole radius fits across.
        return zoomLevel - 1
    }

    /**
     * The distance from the far-left corner to the centre, rounded up to whole km, gives a circle
     * that reaches the view's corners; 3200 m gives 4.
     */
    private fun countRadius(): Int {
        val projection = map.projection
        val visibleRegion = projection.visibleRegion

        val topLeftCorner = visibleRegion.farLeft
        val centerPosition = map.cameraPosition.target

        val cornerToCenter = SphericalUtil.computeDistance(topLeftCorner, centerPosition)
        return ceil(cornerToCenter / 1000).roundToInt()
    }

    companion object {
        private const val PICKUP_POINT_KEY = "pickupPointKey"
        private const val USER_LATITUDE = "startingLatitude"
        private const val USER_LONGITUDE = "startingLongitude"
        private const val SELECTED_LATITUDE = "selectedLatitude"
        private const val SELECTED_LONGITUDE = "selectedLongitude"
        private const val DELIVERY_METHOD_ID_KEY = "deliveryMethodIdKey"
        private const val DEFAULT_MAP_RADIUS_KEY = "defaultMapRadiusKey"
        /**
         * Lies outside valid latitude and longitude ranges, so it cannot be mistaken for a real
         * position.
         */
        private const val LOCATION_UNAVAILABLE_DEFAULT_VALUE = -1000.0
        private const val MAP_ZOOM_LEVEL = 15f
        private const val MAP_ZOOM_IN_DEFAULT_LEVEL = 12F
        /**
         * Delay in milliseconds before the presenter hears about a chosen point.
         */
        private const val VIEW_DELAY = 200L
        /**
         * Size in dp of the whole world at zoom 1, converted to pixels in calculateMapZoomLevel.
         */
        private const val MAP_ZOOM_1_SIZE_DP = 256

        fun getInstance(
            userLatitude: Double?,
            userLongitude: Double?,
            selectedLatitude: Double?,
            selectedLongitude: Double?,
            pickupPoint: DeliveryMethodPickupPoint?,
            deliveryMethodId: Int,
            defaultMapRadius: Int
        ): PickupPointsMapFragment =
            PickupPointsMapFragment().apply {
                // A Bundle double cannot hold null, so absent coordinates are stored as the
                // sentinel; the pickup point may be stored as null.
                arguments = BundleBuilder()
                    .putDouble(USER_LATITUDE, userLatitude ?: LOCATION_UNAVAILABLE_DEFAULT_VALUE)
                    .putDouble(USER_LONGITUDE, userLongitude ?: LOCATION_UNAVAILABLE_DEFAULT_VALUE)
                    .putDouble(SELECTED_LATITUDE, selectedLatitude ?: LOCATION_UNAVAILABLE_DEFAULT_VALUE)
                    .putDouble(SELECTED_LONGITUDE, selectedLongitude ?: LOCATION_UNAVAILABLE_DEFAULT_VALUE)
                    .putParcelable(PICKUP_POINT_KEY, pickupPoint)
                    .putInt(DELIVERY_METHOD_ID_KEY, deliveryMethodId)
                    .putInt(DEFAULT_MAP_RADIUS_KEY, defaultMapRadius)
                    .build()
            }
    }
}
