/*
 * Lets the user pick a pickup point, either from a search list or on a map, and returns the chosen
 * point to the caller as a RESULT_OK intent extra. The two fragments take turns in one container,
 * and the presenter decides which one to show by calling openPickupPointsMapView or
 * displayListView. Getting a location runs in steps: check the permission, check that location is
 * enabled, then wait for one fix from LocationService. If the permission is refused or GPS is not
 * turned on, fixed coordinates from string resources are used instead. Fragment listeners are set
 * through setters, so they are set again whenever a fragment is restored.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat

import javax.inject.Inject

import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.IntentConstants
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.location.GPSUtils
import pl.cysator.answer.communication.location.LocationService
import pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.map.PickupPointsMapFragment
import pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.search.PickupPointsSearchFragment

import pub.devrel.easypermissions.EasyPermissions

class PickupPointsActivity : MvpActivity<PickupPointsView>(), PickupPointsView,
    EasyPermissions.PermissionCallbacks, ActivityCompat.OnRequestPermissionsResultCallback {
    companion object {
        const val SELECTED_PICKUP_POINT_KEY = "selectedPickupPointKey"
        private const val LOCATION_REQUEST_CODE = 1234
        private const val DELIVERY_METHOD_ID_KEY = "deliveryMethodIdKey"
        private const val DELIVERY_METHOD_SEARCH_RADIUS_KEY = "deliveryMethodSearchRadiusKey"

        /**
         * Both extras are read back by getDeliveryMethodId and getSearchRadius, which fall back to
         * -1 and 5 when an extra is absent.
         */
        fun getStartingIntent(context: Context, deliveryMethodId: Int, searchRadius: Int): Intent {
            return Intent(context, PickupPointsActivity::class.java).apply {
                putExtra(DELIVERY_METHOD_ID_KEY, deliveryMethodId)
                putExtra(DELIVERY_METHOD_SEARCH_RADIUS_KEY, searchRadius)
            }
        }
    }

    @Inject
    lateinit var locationService: LocationService

    /**
     * Lazy, so createPresenter and the method references bound to fragments all use the same
     * presenter instance.
     */
    private val presenter: PickupPointsPresenter by lazy { PickupPointsPresenterImpl() }
    /**
     * Assigned in setupSearchFragment during onCreate; any earlier access throws because the
     * property is lateinit.
     */
    lateinit var searchFragment: PickupPointsSearchFragment
    /**
     * Null until the map is first opened, unless onCreate finds a restored map fragment in the
     * container.
     */
    var mapFragment: PickupPointsMapFragment? = null

    override val layout = R.layout.activity_pickup_points
    override val toolbar: Toolbar? = null

    @StringRes
    override val toolbarTitleRes: Int = -1

    override fun shouldDisplayBackButton() = false

    /**
     * setResult has to run before finish, or the caller would not get RESULT_OK with the point
     * under SELECTED_PICKUP_POINT_KEY.
     */
    override fun closeWithSelectedPickupPoint(pickupPoint: DeliveryMethodPickupPoint) {
        Intent().apply {
            putExtra(SELECTED_PICKUP_POINT_KEY, pickupPoint)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

    override fun createPresenter(): MvpPresenter<PickupPointsView> = presenter

    override fun displayListView() {
        setNavigationVisible(true)
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentContainer, searchFragment
        ).commit()
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    /**
     * Only GPS_REQUEST_CODE is handled: RESULT_OK tries the fetch again, any other result falls
     * back to the default location, and other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == IntentConstants.GPS_REQUEST_CODE) {
            fetchUserLocation()
        } else if (requestCode == IntentConstants.GPS_REQUEST_CODE) {
            useDefaultLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeWindowFullSize()
        setupSearchFragment()
        bindClickListeners()
    }

    /**
     * Detaches the one-shot listener in case no fix arrived before the activity is destroyed.
     */
    override fun onDestroy() {
        locationService.unregisterLocationListener(::onUserLocationObtained)
        super.onDestroy()
    }

    /**
     * Falls back for any request code, not only LOCATION_REQUEST_CODE.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        useDefaultLocation()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            fetchUserLocation()
        }
    }

    /**
     * A grant is judged only by the first result; an empty grantResults array counts as a denial
     * and leads to the default location.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            fetchUserLocation()
        } else if (requestCode == LOCATION_REQUEST_CODE) {
            useDefaultLocation()
        }
    }

    override fun openPickupPointsMapView(
        coordinates: Pair<Double, Double>?,
        selectedCoordinates: Pair<Double, Double>?,
        pickupPoint: DeliveryMethodPickupPoint?
    ) {

        // The map fragment is created once and then reused. Its listeners are set here, on
        // creation, and again when it is restored.
        if (mapFragment == null) {
            // Null pairs become null latitude and longitude arguments, for example when there is
            // no GPS fix yet or no search suggestion is selected.
            val pickupPointsMapFragment = PickupPointsMapFragment.getInstance(
                coordinates?.first,
                coordinates?.second,
                selectedCoordinates?.first,
                selectedCoordinates?.second,
                pickupPoint,
                getDeliveryMethodId(),
                getSearchRadius()
            )
            mapFragment = pickupPointsMapFragment
            // Listeners are not fragment arguments, so they are also set again in
            // setupSearchFragment after the activity is recreated.
            mapFragment!!.setConfirmationListener(presenter::onPickupPointConfirmed)
            mapFragment!!.setLocationRequestListener {
                requestUserLocation()
            }
            showMapFragment()
        } else {
            // The fragment is put back in the container first and then moved to the new
            // coordinates and point.
            showMapFragment()
            mapFragment!!.showCorrectPosition(coordinates, selectedCoordinates, pickupPoint)
        }
    }

    /**
     * Callers must set mapFragment first, because the non-null assertion throws on null; replace
     * takes the search fragment out of the container.
     */
    private fun showMapFragment() {
        setNavigationVisible(false)
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentContainer, mapFragment!!
        ).commit()
    }

    /**
     * Called by the presenter when it attaches and by the map's location button. If the permission
     * is missing, EasyPermissions asks for it and the answer comes back under
     * LOCATION_REQUEST_CODE.
     */
    override fun requestUserLocation() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            fetchUserLocation()
        } else {
            EasyPermissions.requestPermissions(
                this, getString(R.string.pickup_points_location_permission_text),
                LOCATION_REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * After recreation the tagged search fragment is reused, and the fragment still in the
     * container shows which screen was open. If that fragment is the map, it becomes mapFragment
     * and gets its listeners again.
     */
    private fun setupSearchFragment() {
        searchFragment = supportFragmentManager.findFragmentByTag("SearchFragmentTag")
            as? PickupPointsSearchFragment ?: PickupPointsSearchFragment.getInstance(
            getDeliveryMethodId(),
            getSearchRadius()
        )
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        mapFragment = restoredFragment as? PickupPointsMapFragment
        mapFragment?.setConfirmationListener(presenter::onPickupPointConfirmed)
        mapFragment?.setLocationRequestListener {
            requestUserLocation()
        }
        // The search fragment is added only when the container is empty, on first creation, so a
        // restored screen does not get a second fragment on top of it.
        if (restoredFragment == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.fragmentContainer, searchFragment, "SearchFragmentTag"
            ).commit()
        }
        // Set after every onCreate, because restored fragments keep no listeners.
        searchFragment.setPickupPointClickListener(presenter::onPickupPointClick)
        searchFragment.setSearchSuggestionSelectionListener(presenter::onSearchHintSelectionChanged)
    }

    /**
     * When location is off, GPSUtils asks the user to turn it on, and onActivityResult then either
     * calls this method again or uses the default location.
     */
    private fun fetchUserLocation() {
        showLoading()
        if (locationService.isUserLocationEnabled()) {
            locationService.registerLocationListener(::onUserLocationObtained)
        } else {
            GPSUtils(this).turnGPSOn()
        }
    }

    /**
     * Handles only the first fix and then unregisters. The search fragment gets the coordinates
     * narrowed to Float, while the presenter and the map keep Double.
     */
    private fun onUserLocationObtained(location: Location) {
        presenter.onGpsLocationFetched(Pair(location.latitude, location.longitude))
        searchFragment.onLocationFetched(
            Pair(location.latitude.toFloat(), location.longitude.toFloat())
        )
        mapFragment?.onLocationFetched(Pair(location.latitude, location.longitude))
        locationService.unregisterLocationListener(::onUserLocationObtained)
    }

    /**
     * Only the search fragment is told, so the presenter's GPS coordinates stay null and a map
     * opened later gets no user position. toFloat throws if a resource is not numeric.
     */
    private fun useDefaultLocation() {
        searchFragment.onLocationFetched(
            Pair(
                getString(R.string.map_default_latitude).toFloat(),
                getString(R.string.map_default_longitude).toFloat()
            )
        )
    }

    /**
     * Shows exactly one of the two controls: the map button in list mode, the back arrow in map
     * mode.
     */
    private fun setNavigationVisible(isVisible: Boolean) {
        findViewById<TextView>(R.id.mapTv).setVisible(isVisible)
        findViewById<ImageView>(R.id.backIv).setVisible(!isVisible)
    }

    private fun makeWindowFullSize() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.closeIv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.mapTv).setOnClickListener {
            presenter.onMapClick()
        }
        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            presenter.onBackClick()
        }
    }

    /**
     * The radius default of 5 applies both when there are no extras and when the key is missing.
     */
    private fun getDeliveryMethodId() = intent.extras?.getInt(DELIVERY_METHOD_ID_KEY, -1) ?: -1
    private fun getSearchRadius() = intent.extras?.getInt(DELIVERY_METHOD_SEARCH_RADIUS_KEY, 5) ?: 5
}
