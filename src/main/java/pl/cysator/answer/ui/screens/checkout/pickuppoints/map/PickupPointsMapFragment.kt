/*
 * Shows the pickup points of one delivery method on a map, lets the user select one and passes the
 * confirmed point back to the host. getInstance packs the user location, any preselected
 * coordinates or point, the delivery method id, icon URL and default radius into the arguments;
 * onViewCreated reads them, picks a starting center and zoom, reports it to the presenter, then
 * loads the map asynchronously. Once the map is ready, each camera stop reports center, zoom and
 * visible radius to the presenter, which calls back into providePickupPoints,
 * showPickupPointDetailsInfo, closePickupPointView and closeWithSelection. latitude and longitude
 * hold the intended map center, and userLatitude and userLongitude hold the device position or the
 * unavailable sentinel.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.roundToInt
import org.norvevik.g.maps.CameraUpdateFactory
import org.norvevik.g.maps.ExtensionMap
import org.norvevik.g.maps.model.LatLng
import org.norvevik.g.maps.model.Marker
import org.norvevik.g.maps.model.MarkerOptions
import org.norvevik.g.utils.GlobalEnvSetting
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.BundleBuilder
import pl.cysator.answer.common.extension.getPx
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.databinding.FragmentPickupPointsMapBinding
import pl.cysator.answer.domain.checkout.CheckoutExecutor

@Suppress("TooManyFunctions")
class PickupPointsMapFragment : MvpFragment<FragmentPickupPointsMapBinding>(), PickupPointsMapView {
    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    /**
     * Built on first access, so that access must come after initInjections has set
     * checkoutExecutor and after arguments are set, because both are read here.
     */
    private val presenter: PickupPointsMapPresenter by lazy {
        PickupPointsMapPresenterImp(checkoutExecutor, getDeliveryMethodId(), getDefaultMapRadius())
    }

    /**
     * Host callbacks, no-op by default: the first receives the confirmed point, the second asks
     * the host for the device location when it is unknown.
     */
    var confirmationListener: (DeliveryMethodPickupPoint) -> Unit = {}
    var locationRequestListener: () -> Unit = {}

    /**
     * Overwritten by setupMapCoordinates before the map is shown, so the initial value is only a
     * fallback.
     */
    private var actualZoomLevel = MAP_ZOOM_LEVEL
    private var userLatitude: Double? = null
    private var userLongitude: Double? = null
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var userPositionMarker: Marker? = null
    private var fetchedPickupPoint: DeliveryMethodPickupPoint? = null

    private lateinit var map: ExtensionMap
    private lateinit var clusterMapAdapter: ClusterMapAdapter

    /**
     * Runs after every camera movement settles, keeping the stored center and zoom in sync with
     * the map and asking the presenter to reload points for the new visible radius.
     */
    private val cameraIdleListener = ExtensionMap.OnCameraIdleListener {
        actualZoomLevel = map.cameraPosition.zoom
        latitude = map.cameraPosition.target.latitude
        longitude = map.cameraPosition.target.longitude
        presenter.onMapCoordinatesChanged(latitude!!, longitude!!, actualZoomLevel, countRadius())
    }

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentPickupPointsMapBinding.inflate(inflater, container, false)

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    /**
     * The MapView must receive the fragment's lifecycle events itself, otherwise it does not
     * render or release its resources.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    override fun onPause() {
        viewBinding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        viewBinding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Order matters: arguments must be read before setupMapCoordinates chooses a center from
        // them.
        fetchUserLocation()
        setupMapCoordinates()
        initMap()
        // Assigned after initMap returns, so the getMapAsync callback relies on being invoked
        // later, once this adapter exists.
        clusterMapAdapter = getClusterMapAdapter()
    }

    /**
     * A preselected point wins, then the device location, then the default coordinates from string
     * resources; the zoom always comes from the default radius, not from the starting zoom value.
     */
    private fun setupMapCoordinates() {
        if (latitude == null && longitude == null && userLatitude != LOCATION_UNAVAILABLE_DEFAULT_VALUE) {
            latitude = userLatitude
            longitude = userLongitude
        } else if (latitude == null && longitude == null) {
            latitude = getString(R.string.map_default_latitude).toDouble()
            longitude = getString(R.string.map_default_longitude).toDouble()
        }
        actualZoomLevel = calculateMapZoomLevel(getDefaultMapRadius()).toFloat()
        presenter.onMapCoordinatesChanged(latitude!!, longitude!!, actualZoomLevel, null)
    }

    private fun fetchUserLocation() {
        // Runs only once per fragment instance, so coordinates changed later survive a recreated
        // view instead of being reset from arguments.
        if (userLatitude == null) {
            userLatitude = arguments?.getDouble(USER_LATITUDE, LOCATION_UNAVAILABLE_DEFAULT_VALUE)
            userLongitude = arguments?.getDouble(USER_LONGITUDE, LOCATION_UNAVAILABLE_DEFAULT_VALUE)
            fetchedPickupPoint = arguments?.getParcelable(PICKUP_POINT_KEY)
            latitude = fetchSelectedLatitude()
            longitude = fetchSelectedLongitude()
        }
    }

    /**
     * Measures meters from the top-left corner of the visible region to the camera target and
     * rounds up to whole kilometers; for example 4200 m gives ceil(4.2) = 5.
     */
    private fun countRadius(): Int {
        val longitude = map.projection.visibleRegion.farLeft
        val distance = DistanceCalculator.distanceMeters(longitude, map.cameraPosition.target)
        return ceil(distance / 1000).roundToInt()
    }

    /**
     * Starts at zoom 1 and halves meters per pixel per step until the screen width covers no more
     * than the radius diameter. Example: radius 5 gives 10000 m; with a 1080 px screen and 768 px
     * per 256 dp, 1080 × 52181 ≈ 56.4 million m needs 13 halvings, so result reaches 14 and 13 is
     * returned.
     */
    private fun calculateMapZoomLevel(radius: Int): Int {
        val screenWidth = resources.displayMetrics.widthPixels
        // Earth's circumference in meters spread over the map width at zoom level 1
        var metersPerPixels = 40075004.0 / getPx(MAP_ZOOM_1_SIZE_DP).toFloat()
        var result = 1

        val mapWidthByRadius = radius * 2 * 1000
        while ((screenWidth * metersPerPixels) > mapWidthByRadius) {
            metersPerPixels /= 2
            result++
        }
        return result - 1
    }

    private fun updateUserCoordinates(coordinates: Pair<Double, Double>) {
        userLatitude = coordinates.first
        userLongitude = coordinates.second
    }

    private fun updateSelectedCoordinates(selectedCoordinates: Pair<Double, Double>?) {
        latitude = selectedCoordinates?.first
        longitude = selectedCoordinates?.second
    }

    /**
     * Only stores the point as the new center; the camera is not moved here.
     */
    override fun updateCurrectCoordinates(pickupPoint: DeliveryMethodPickupPoint) {
        latitude = pickupPoint.latitude.toDouble()
        longitude = pickupPoint.longitude.toDouble()
    }

    /**
     * The map may still be loading; in that case only the fields are updated and initMap later
     * adds the marker and centers the camera from them.
     */
    fun onLocationFetched(userCoordinates: Pair<Double, Double>) {
        updateUserCoordinates(userCoordinates)
        if (::map.isInitialized) {
            addStartingCoordinatesMarker(
                LatLng(
                    userCoordinates.first,
                    userCoordinates.second,
                ),
            )
        }
        latitude = userCoordinates.first
        longitude = userCoordinates.second
        if (::map.isInitialized) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude!!, longitude!!), actualZoomLevel))
        }
    }

    /**
     * Uses clusterMapAdapter, so it must only be called after onViewCreated. Without a point it
     * clears the selection and stores the coordinates without moving the camera.
     */
    fun showCorrectPosition(
        coordinates: Pair<Double, Double>?,
        selectedCoordinates: Pair<Double, Double>?,
        pickupPoint: DeliveryMethodPickupPoint?,
    ) {
        pickupPoint?.let {
            fetchedPickupPoint = it
            showPickupPointOnMap(it)
        } ?: run {
            clusterMapAdapter.setSelectedPickupPoint(null)
            coordinates?.let { updateUserCoordinates(it) }
            updateSelectedCoordinates(selectedCoordinates)
        }
    }

    private fun initMap() {
        // MapView requires onCreate before getMapAsync; null means no saved map state is restored.
        viewBinding.mapView.onCreate(null)
        viewBinding.mapView.getMapAsync {
            map = it
            // Done before moveCamera because it replaces latitude and longitude with the point's
            // position, so the camera opens centered on that point.
            fetchedPickupPoint?.let {
                    deliveryPoint ->
                showPickupPointOnMap(deliveryPoint)
            }
            if (userLatitude != LOCATION_UNAVAILABLE_DEFAULT_VALUE) {
                addStartingCoordinatesMarker(
                    LatLng(
                        userLatitude!!,
                        userLongitude!!,
                    ),
                )
            }

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude!!, longitude!!), actualZoomLevel))
            clusterMapAdapter.initClustererMap(getProperMap())
            clusterMapAdapter.setMarkerClickListener(presenter::onMarkerClick)
            // Registered last, after the clusterer is set up, so the first idle callback can
            // already update the clusters.
            map.setOnCameraIdleListener(cameraIdleListener)
            clusterMapAdapter.cluster()
        }
    }

    override fun showPickupPointDetailsInfo(pickupPoint: DeliveryMethodPickupPoint) {
        viewBinding.pickupPointDetailsView.withPickupPointInfo(pickupPoint)
        viewBinding.saveBtn.isEnabled = true
    }

    override fun showSearchButton() {
        clusterMapAdapter.cluster()
        viewBinding.searchBtn.setVisible(true)
    }

    private fun getProperMap(): Any = if (GlobalEnvSetting.isHms()) map.hInstance else map.gInstance

    /**
     * Selection and center are set at once; the presenter hears of the choice only after
     * VIEW_DELAY on the current thread's looper.
     */
    private fun showPickupPointOnMap(pickupPoint: DeliveryMethodPickupPoint) {
        initWithStartingPickupPoint(pickupPoint)
        Handler().postDelayed(
            {
                presenter.onPickupPointChosen(pickupPoint)
            },
            VIEW_DELAY,
        )
    }

    /**
     * The presenter can deliver points before the view or the map is ready, hence both checks;
     * above zoom 11 the search button is hidden once points arrive.
     */
    override fun providePickupPoints(pickupPoints: List<DeliveryMethodPickupPoint>) {
        if (::clusterMapAdapter.isInitialized) {
            clusterMapAdapter.setPickupPoints(pickupPoints)
        }
        if (::map.isInitialized) {
            if (map.cameraPosition.zoom > 11f) {
                viewBinding.searchBtn.setVisible(false)
            }
        }
    }

    private fun initView() {
        viewBinding.pickupPointDetailsView.closeViewListener = presenter::onPickupPointDetailsClose
        viewBinding.saveBtn.setOnClickListener {
            presenter.onPickupPointConfirmed()
        }
        viewBinding.userLocationIv.setOnClickListener {
            displayUserLocation()
        }
        viewBinding.searchBtn.setOnClickListener {
            presenter.onSearchPickupPointsClick(map.cameraPosition.target.latitude, map.cameraPosition.target.longitude)
        }
    }

    /**
     * Removes the previous user marker first, so only one is on the map; without a context no new
     * marker is added.
     */
    private fun addStartingCoordinatesMarker(startingCoordinates: LatLng) {
        userPositionMarker?.let {
            if (!it.isSameAs(null)) {
                userPositionMarker?.remove()
            }
        }
        context?.let {
            userPositionMarker =
                map.addMarker(
                    MarkerOptions()
                        .position(startingCoordinates)
                        .icon(MarkerIconUtils.createUserLocationMarker(it)),
                )
        }
    }

    private fun displayUserLocation() {
        // A known position recenters at the current zoom; otherwise the host is asked to obtain
        // the location.
        if (userLatitude != LOCATION_UNAVAILABLE_DEFAULT_VALUE) {
            latitude = userLatitude
            longitude = userLongitude
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude!!, longitude!!), actualZoomLevel))
        } else {
            locationRequestListener()
        }
    }

    private fun initWithStartingPickupPoint(pickupPoint: DeliveryMethodPickupPoint) {
        clusterMapAdapter.setSelectedPickupPoint(pickupPoint)
        latitude = pickupPoint.latitude.toDouble()
        longitude = pickupPoint.longitude.toDouble()
    }

    /**
     * Undoes a selection in the clusterer and the details panel, and disables saving until another
     * point is chosen.
     */
    override fun closePickupPointView() {
        clusterMapAdapter.setSelectedPickupPoint(null)
        clusterMapAdapter.clearSelectedItem()
        clusterMapAdapter.clearMarkerSelectionView()
        viewBinding.pickupPointDetailsView.setVisible(false, true)
        viewBinding.saveBtn.isEnabled = false
    }

    /**
     * Turns the sentinel stored by getInstance back into null, meaning no preselected position.
     */
    private fun fetchSelectedLatitude(): Double? {
        val result = arguments?.getDouble(SELECTED_LATITUDE, LOCATION_UNAVAILABLE_DEFAULT_VALUE)
        return if (result != LOCATION_UNAVAILABLE_DEFAULT_VALUE) result else null
    }

    private fun fetchSelectedLongitude(): Double? {
        val result = arguments?.getDouble(SELECTED_LONGITUDE, LOCATION_UNAVAILABLE_DEFAULT_VALUE)
        return if (result != LOCATION_UNAVAILABLE_DEFAULT_VALUE) result else null
    }

    override fun setupDefaultCameraView() {
        actualZoomLevel = calculateMapZoomLevel(getDefaultMapRadius()).toFloat()
        map.moveCamera(CameraUpdateFactory.zoomTo(actualZoomLevel))
    }

    /**
     * If arguments exist but lack the key, Bundle.getInt returns 0, so 5 applies only when
     * arguments are null; the same holds for -1 below.
     */
    private fun getDefaultMapRadius() = arguments?.getInt(DEFAULT_MAP_RADIUS_KEY) ?: 5

    private fun getDeliveryMethodId() = arguments?.getInt(DELIVERY_METHOD_ID_KEY) ?: -1

    private fun getMapIconUrl() = arguments?.getString(DELIVERY_METHOD_MAP_ICON_URL_KEY, null)

    /**
     * The HMS setting picks the adapter class here and the map instance in getProperMap, so both
     * must agree.
     */
    private fun getClusterMapAdapter(): ClusterMapAdapter = if (GlobalEnvSetting.isHms()) ClusterHmsMapAdapter(requireContext(), getMapIconUrl()) else ClusterGmsMapAdapter(requireContext(), getMapIconUrl())

    override fun createPresenter(): MvpPresenter<*> = presenter

    override fun closeWithSelection(pickupPoint: DeliveryMethodPickupPoint) {
        confirmationListener(pickupPoint)
    }

    companion object {
        @Suppress("LongParameterList")
        fun getInstance(
            userLatitude: Double?,
            userLongitude: Double?,
            selectedLatitude: Double?,
            selectedLongitude: Double?,
            pickupPoint: DeliveryMethodPickupPoint?,
            deliveryMethodId: Int,
            mapIconUrl: String?,
            defaultMapRadius: Int,
        ) =
            PickupPointsMapFragment().apply {
                // Bundle doubles cannot be null, so a missing coordinate is stored as
                // LOCATION_UNAVAILABLE_DEFAULT_VALUE and read back against that same value.
                arguments =
                    BundleBuilder()
                        .putDouble(USER_LATITUDE, userLatitude ?: LOCATION_UNAVAILABLE_DEFAULT_VALUE)
                        .putDouble(USER_LONGITUDE, userLongitude ?: LOCATION_UNAVAILABLE_DEFAULT_VALUE)
                        .putDouble(SELECTED_LATITUDE, selectedLatitude ?: LOCATION_UNAVAILABLE_DEFAULT_VALUE)
                        .putDouble(SELECTED_LONGITUDE, selectedLongitude ?: LOCATION_UNAVAILABLE_DEFAULT_VALUE)
                        .putParcelable(PICKUP_POINT_KEY, pickupPoint)
                        .putInt(DELIVERY_METHOD_ID_KEY, deliveryMethodId)
                        .putInt(DEFAULT_MAP_RADIUS_KEY, defaultMapRadius)
                        .putString(DELIVERY_METHOD_MAP_ICON_URL_KEY, mapIconUrl)
                        .build()
            }

        private const val MAP_ZOOM_LEVEL = 15f
        private const val MAP_ZOOM_1_SIZE_DP = 256
        /**
         * Sentinel for an unknown coordinate; every read compares against it rather than against
         * null.
         */
        private const val LOCATION_UNAVAILABLE_DEFAULT_VALUE = -1000.0
        private const val USER_LATITUDE = "startingLatitude"
        private const val USER_LONGITUDE = "startingLongitude"
        private const val SELECTED_LATITUDE = "selectedLatitude"
        private const val SELECTED_LONGITUDE = "selectedLongitude"
        private const val DEFAULT_MAP_RADIUS_KEY = "defaultMapRadiusKey"
        private const val DELIVERY_METHOD_ID_KEY = "deliveryMethodIdKey"
        private const val DELIVERY_METHOD_MAP_ICON_URL_KEY = "deliveryMethodMapIconUrlKey"
        private const val PICKUP_POINT_KEY = "pickupPointKey"
        private const val VIEW_DELAY = 200L
    }
}
