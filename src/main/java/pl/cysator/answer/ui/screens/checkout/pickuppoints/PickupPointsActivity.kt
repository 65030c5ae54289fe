/*
 * Lets the user pick a pickup point for a delivery method by swapping a search/list fragment and a
 * map fragment in one container, with a presenter driving the switch through a two-tab layout.
 * Settings arrive as intent extras and are re-read from the intent on each access. onCreate asks
 * for location permission. A granted permission registers a location listener whose first fix goes
 * to the presenter and both fragments; denial or errors fall back to default coordinates from
 * string resources. The confirmed point goes back to the caller as a RESULT_OK extra.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.norvevik.g.common.api.ResolvableApiException
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.helpers.KeyboardManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.common.permission.AndroidPermissionsHandler
import pl.cysator.answer.common.permission.PermissionType
import pl.cysator.answer.common.permission.PermissionsHandler
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.location.LocationService
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.databinding.ActivityPickupPointsBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.ui.screens.checkout.pickuppoints.map.PickupPointsMapFragment
import pl.cysator.answer.ui.screens.checkout.pickuppoints.search.PickupPointsSearchFragment
import pub.devrel.easypermissions.EasyPermissions

class PickupPointsActivity : MvpActivity<PickupPointsView>(), PickupPointsView, EasyPermissions.RationaleCallbacks {

    companion object {
        /**
         * Public key that callers read from the result intent; it is distinct from
         * SELECTED_PICKUP_POINT_KEY_EXTRA, which carries the preselected point in.
         */
        const val SELECTED_PICKUP_POINT_KEY = "selectedPickupPointKey"

        private const val SELECTED_PICKUP_POINT_KEY_EXTRA = "deliveryMethodPickupPointKey"
        private const val DELIVERY_METHOD_ID_KEY = "deliveryMethodIdKey"
        private const val DELIVERY_METHOD_SEARCH_RADIUS_KEY = "deliveryMethodSearchRadiusKey"
        private const val DELIVERY_METHOD_MAP_ICON_KEY = "deliveryMethodMapIconUrlKey"
        /**
         * Shared by startResolutionForResult in onRequestUserLocationException and the check in
         * onActivityResult, so both must use this same value.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 8653

        /**
         * A null pickupPoint means no preselection: onCreate then finds no parcelable and skips
         * presenter.initWithPickupPoint.
         */
        fun getStartingIntent(
            context: Context,
            deliveryMethodId: Int,
            pickupPoint: DeliveryMethodPickupPoint?,
            searchRadius: Int,
            mapIconUrl: String?,
        ) = Intent(context, PickupPointsActivity::class.java).apply {
            putExtra(DELIVERY_METHOD_ID_KEY, deliveryMethodId)
            putExtra(DELIVERY_METHOD_SEARCH_RADIUS_KEY, searchRadius)
            putExtra(DELIVERY_METHOD_MAP_ICON_KEY, mapIconUrl)
            putExtra(SELECTED_PICKUP_POINT_KEY_EXTRA, pickupPoint)
        }
    }

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    @Inject
    lateinit var locationService: LocationService

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    private val presenterLazy by lazy { PickupPointsPresenterImpl() }
    /**
     * Lazy so that messagesProvider, a lateinit filled by injection, is read only when the handler
     * is first used.
     */
    private val permissionsHandlerLazy by lazy {
        AndroidPermissionsHandler(this, null, messagesProvider)
    }

    private val presenter: PickupPointsPresenter get() = presenterLazy

    private val permissionsHandler: PermissionsHandler get() = permissionsHandlerLazy

    /**
     * Assigned in inflateLayout; every view access below goes through it.
     */
    internal lateinit var viewBinding: ActivityPickupPointsBinding

    private lateinit var searchFragment: PickupPointsSearchFragment
    /**
     * Null until the map view is first opened, then kept and reused, so later openings only
     * reposition it.
     */
    private var mapFragment: PickupPointsMapFragment? = null

    /**
     * Tabs tagged with their PickupPointsDisplayType, used to map a display type from the
     * presenter back to a tab.
     */
    private val tabs: ArrayList<TabLayout.Tab> = ArrayList()

    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Every edit re-runs the search with the whole field text; a null Editable becomes an
            // empty query.
            searchFragment.searchByQuery(s?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun setupWindowLayout() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun inflateLayout(): View {
        viewBinding = ActivityPickupPointsBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun createPresenter(): MvpPresenter<PickupPointsView> {
        return presenter
    }

    /**
     * Order matters: searchFragment must exist before setupListeners attaches the text watcher,
     * and initTabs must tag the tabs before the tab flow casts their tags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowLayout()
        setupSearchFragment()
        initTabs()
        setupListeners()
        requestLocationPermission()
        intent.extras?.getParcelable<DeliveryMethodPickupPoint>(SELECTED_PICKUP_POINT_KEY_EXTRA)?.let { pickupPoint ->
            presenter.initWithPickupPoint(pickupPoint)
        }
    }

    override fun onDestroy() {
        locationService.unregisterLocationListener(::onUserLocationObtained)
        super.onDestroy()
    }

    /**
     * After recreation the fragment manager restores the tagged fragment, so it is reused rather
     * than added twice; the listeners are reassigned in both cases because they are plain
     * properties.
     */
    private fun setupSearchFragment() {
        val restoredFragment =
            supportFragmentManager.findFragmentByTag("SearchFragmentTag") as? PickupPointsSearchFragment
        searchFragment = restoredFragment
            ?: PickupPointsSearchFragment.getInstance(deliveryMethodId, mapIconUrl, searchRadius)
        if (restoredFragment == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    searchFragment,
                    "SearchFragmentTag",
                )
                .commit()
        }

        searchFragment.pickupPointClickListener = presenter::onPickupPointClick
        searchFragment.searchSuggestionSelectionListener = presenter::onSearchHintSelectionChanged
        searchFragment.placeSuggestionSelectionListener = presenter::onPlaceSuggestionSelected
        // Hides the tab group while place suggestions are shown and restores it when they close.
        searchFragment.placeSuggestionsVisibilityListener = {
            viewBinding.pickupPointTypeGroup.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    private fun initTabs() {
        viewBinding.searchInputAet.setDrawable(R.drawable.search_icon_small, 0, 0, 0)
        viewBinding.searchInputAet.setDrawablePadding(R.dimen.margin_medium)
        // getTabAt can return null, in which case addTab skips that display type.
        addTab(viewBinding.pickupPointTypeTl.getTabAt(0), PickupPointsDisplayType.LIST)
        addTab(viewBinding.pickupPointTypeTl.getTabAt(1), PickupPointsDisplayType.MAP)
    }

    private fun setupListeners() {
        viewBinding.run {
            closeIv.setOnClickListener {
                finish()
            }
            searchInputAet.addTextChangedListener(searchTextWatcher)
            searchInputAet.setInputFocusChangedListener { hasFocus ->
                if (hasFocus) presenter.onSearchInputFocus()
            }
        }

        // debounce(400) passes a tab selection to the presenter only after 400 ms with no newer
        // one, so quick taps LIST, MAP yield just MAP; collection ends with lifecycleScope.
        pickupPointTabSelect()
            .debounce(400)
            .onEach { presenter.onPickupPointDisplayTypeSelected(it) }
            .launchIn(lifecycleScope)
    }

    /**
     * The first call builds the map fragment from the given coordinates and wires its listeners;
     * later calls reattach the same instance and push new positions through showCorrectPosition.
     */
    override fun openPickupPointsMapView(
        coordinates: Pair<Double, Double>?,
        selectedCoordinates: Pair<Double, Double>?,
        pickupPoint: DeliveryMethodPickupPoint?,
    ) {
        if (mapFragment == null) {
            mapFragment = PickupPointsMapFragment.getInstance(
                coordinates?.first,
                coordinates?.second,
                selectedCoordinates?.first,
                selectedCoordinates?.second,
                pickupPoint,
                deliveryMethodId,
                mapIconUrl,
                searchRadius,
            )

            mapFragment?.confirmationListener = presenter::onPickupPointConfirmed
            // Lets the map fragment restart the permission and location flow.
            mapFragment?.locationRequestListener = {
                requestLocationPermission()
            }
            showMapFragment()
        } else {
            showMapFragment()
            mapFragment?.showCorrectPosition(coordinates, selectedCoordinates, pickupPoint)
        }
    }

    /**
     * mapFragment!! holds because it is only called from openPickupPointsMapView after mapFragment
     * is set.
     */
    private fun showMapFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, mapFragment!!)
            .commit()
        hideKeyboard()
    }

    override fun displayListView() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, searchFragment)
            .commit()
        // Refreshes the list with the field's current text once the search fragment is back in the
        // container.
        searchFragment.searchByQuery(viewBinding.searchInputAet.getInputText())
    }

    /**
     * EasyPermissions rationale answers go to the permissions handler with an accepted flag of
     * true or false.
     */
    override fun onRationaleAccepted(requestCode: Int) =
        permissionsHandler.onRequestRationaleResult(requestCode, true)

    override fun onRationaleDenied(requestCode: Int) =
        permissionsHandler.onRequestRationaleResult(requestCode, false)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The handler gets the raw result after super, which then runs the granted or denied
        // callback passed in requestLocationPermission.
        permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // Result of the location resolution started in onRequestUserLocationException
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the location resolution's request code is handled: RESULT_OK retries the location
        // request, any other result uses the default location.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                requestCurrentLocation()
            } else {
                provideDefaultLocation()
            }
        }
    }

    override fun closeWithSelectedPickupPoint(pickupPoint: DeliveryMethodPickupPoint) {
        val returnIntent = Intent()
        // Stored under the public SELECTED_PICKUP_POINT_KEY so the caller can read it from the
        // result.
        returnIntent.putExtra(SELECTED_PICKUP_POINT_KEY, pickupPoint)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun showSelectedPickupPointsDisplayType(pickupPointsDisplayType: PickupPointsDisplayType) {
        // No tab tagged with the type leaves the selection unchanged; selecting a different tab
        // fires the tab listener, so the flow sends the type to the presenter again after the
        // debounce.
        val tab = tabs.firstOrNull { it.tag == pickupPointsDisplayType }
        tab?.let {
            viewBinding.pickupPointTypeTl.selectTab(it)
        }
    }

    override fun updateSearchInput(placeName: String) {
        viewBinding.searchInputAet.setText(placeName)
        hideKeyboard()
    }

    override fun sendPickupPointListClickAnalyticsEvent() {
        analyticsExecutor.sendPickupPointListClickEvent()
    }

    override fun sendPickupPointMapClickAnalyticsEvent() {
        analyticsExecutor.sendPickupPointMapClickEvent()
    }

    /**
     * -1 when the extra or the extras bundle is missing.
     */
    private val deliveryMethodId: Int
        get() = intent.extras?.getInt(DELIVERY_METHOD_ID_KEY, -1)
            ?: -1

    /**
     * Falls back to 5 when the extra is absent.
     */
    private val searchRadius: Int
        get() = intent.extras?.getInt(DELIVERY_METHOD_SEARCH_RADIUS_KEY, 5)
            ?: 5

    private val mapIconUrl: String?
        get() = intent.extras?.getString(DELIVERY_METHOD_MAP_ICON_KEY, null)

    private fun hideKeyboard() {
        KeyboardManager.hideKeyboard(this, viewBinding.searchInputAet)
    }

    private fun addTab(tab: TabLayout.Tab?, pickupPointsDisplayType: PickupPointsDisplayType) {
        // The tag is set before the tab is stored, because pickupPointTabSelect casts each
        // selected tab's tag to PickupPointsDisplayType.
        tab?.tag = pickupPointsDisplayType
        if (tab != null) {
            tabs.add(tab)
        }
    }

    /**
     * Turns tab selections into a Flow: trySend emits without suspending, and awaitClose removes
     * the listener once the collector is cancelled.
     */
    private fun pickupPointTabSelect(): Flow<PickupPointsDisplayType> = callbackFlow {
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    trySend(it.tag as PickupPointsDisplayType)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }

        viewBinding.pickupPointTypeTl.addOnTabSelectedListener(listener)
        awaitClose {
            viewBinding.pickupPointTypeTl.removeOnTabSelectedListener(listener)
        }
    }

    /**
     * Granted permission leads to requestCurrentLocation, denial to provideDefaultLocation.
     */
    private fun requestLocationPermission() {
        permissionsHandler.requestPermissions(
            arrayOf(PermissionType.LOCATION),
            ::requestCurrentLocation,
            ::provideDefaultLocation,
        )
    }

    private fun requestCurrentLocation() {
        // The loading indicator is hidden by onUserLocationObtained or provideDefaultLocation;
        // after a started resolution it waits for onActivityResult.
        showLoading()
        locationService.registerLocationListener(
            ::onUserLocationObtained,
            ::onRequestUserLocationException,
        )
    }

    /**
     * The defaults reach only the search fragment, not the presenter or the map fragment; toFloat
     * throws NumberFormatException if a resource string is not numeric.
     */
    internal fun provideDefaultLocation() {
        val mapDefaultLatitude =
            getString(R.string.map_default_latitude).toFloat()
        val mapDefaultLongitude =
            getString(R.string.map_default_longitude).toFloat()
        searchFragment.onLocationFetched(Pair(mapDefaultLatitude, mapDefaultLongitude))
        hideLoading()
    }

    internal fun onUserLocationObtained(location: Location) {
        // The presenter and map fragment get Double pairs, while the search fragment gets the same
        // fix narrowed to Float.
        presenter.onGpsLocationFetched(Pair(location.latitude, location.longitude))
        searchFragment.onLocationFetched(Pair(location.latitude.toFloat(), location.longitude.toFloat()))
        mapFragment?.onLocationFetched(Pair(location.latitude, location.longitude))
        // Unregistering after the first fix makes each location request single-shot.
        locationService.unregisterLocationListener(::onUserLocationObtained)
        hideLoading()
    }

    internal fun onRequestUserLocationException(exception: Exception) {
        // A ResolvableApiException starts a resolution; any other error uses the default location.
        // The user's answer to the resolution comes
        // back in onActivityResult under LOCATION_PERMISSION_REQUEST_CODE.
        if (exception is ResolvableApiException) {
            try {
                exception.startResolutionForResult(
                    this,
                    LOCATION_PERMISSION_REQUEST_CODE,
                )
            } catch (error: Exception) {
                // If launching the resolution throws, the default location is used so loading
                // still ends.
                provideDefaultLocation()
            }
        } else {
            provideDefaultLocation()
        }
    }
}
