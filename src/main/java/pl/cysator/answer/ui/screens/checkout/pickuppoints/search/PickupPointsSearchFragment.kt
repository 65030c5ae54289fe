/*
 * Shows a search panel for pickup points of one delivery method, with a list of place autocomplete
 * suggestions, a list of pickup points and two kinds of empty placeholder. Each display method
 * shows one of these and hides the rest. The host creates the fragment through getInstance, sends
 * typed queries through searchByQuery and device coordinates through onLocationFetched, and gets
 * results back through the four public listener properties. Settings from the arguments bundle
 * reach the presenter once the view exists, and the presenter then drives the display methods of
 * PickupPointsSearchView.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import org.norvevik.g.utils.GlobalEnvSetting
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.BundleBuilder
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.placesautocomplete.PlacesAutocompleteService
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction
import pl.cysator.answer.databinding.FragmentPickupPointSearchBinding
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkout.pickuppoints.search.autocomplete.PlaceAutocompleteAdapter
import pl.cysator.answer.ui.screens.checkout.pickuppoints.search.list.PickupPointAdapter
import pl.cysator.answer.ui.screens.checkout.pickuppoints.search.list.PickupPointItem

class PickupPointsSearchFragment : MvpFragment<FragmentPickupPointSearchBinding>(), PickupPointsSearchView {

    companion object {
        const val SEARCH_FRAGMENT_TAG = "SearchFragmentTag"

        private const val DELIVERY_METHOD_ID_KEY = "deliveryMethodIdKey"
        private const val DELIVERY_METHOD_DEFAULT_SEARCH_RADIUS_KEY = "deliveryMethodSearchRadiusKey"
        private const val DELIVERY_METHOD_MAP_ICON_URL = "deliveryMethodMapIconUrlKey"

        /**
         * Packs the arguments into a bundle that the getters below read back. A null mapIconUrl is
         * stored as null and comes back as null, and an omitted defaultSearchRadius becomes
         * DEFAULT_PICKUP_POINT_SEARCH_RADIUS.
         */
        fun getInstance(
            deliveryMethodId: Int,
            mapIconUrl: String?,
            defaultSearchRadius: Int = DEFAULT_PICKUP_POINT_SEARCH_RADIUS,
        ): PickupPointsSearchFragment =
            PickupPointsSearchFragment().apply {
                arguments = BundleBuilder()
                    .putInt(DELIVERY_METHOD_ID_KEY, deliveryMethodId)
                    .putInt(DELIVERY_METHOD_DEFAULT_SEARCH_RADIUS_KEY, defaultSearchRadius)
                    .putString(DELIVERY_METHOD_MAP_ICON_URL, mapIconUrl)
                    .build()
            }
    }

    @Inject
    lateinit var placesAutocompleteService: PlacesAutocompleteService

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    @Inject
    lateinit var marketManager: MarketManager

    /**
     * The lazy presenter reads the injected fields on first access, so that access must come after
     * initInjections; before that the lateinit fields throw UninitializedPropertyAccessException.
     */
    private val presenter: PickupPointsSearchPresenter
            by lazy {
                PickupPointsSearchPresenterImp(checkoutExecutor, placesAutocompleteService)
            }

    private val pickupPointAdapter: PickupPointAdapter
            by lazy {
                PickupPointAdapter()
            }

    private val placeAutocompleteAdapter: PlaceAutocompleteAdapter
            by lazy {
                PlaceAutocompleteAdapter()
            }

    /**
     * Falls back to the default both when there are no arguments and when the key is missing.
     */
    private val defaultSearchRadius: Int
        get() = arguments?.getInt(DELIVERY_METHOD_DEFAULT_SEARCH_RADIUS_KEY, DEFAULT_PICKUP_POINT_SEARCH_RADIUS)
            ?: DEFAULT_PICKUP_POINT_SEARCH_RADIUS

    /**
     * -1 marks a missing id and is passed to the presenter as it is.
     */
    private val deliveryMethodId: Int
        get() = arguments?.getInt(DELIVERY_METHOD_ID_KEY, -1) ?: -1

    private val mapIconUrl: String?
        get() = arguments?.getString(DELIVERY_METHOD_MAP_ICON_URL, null)

    /**
     * Callbacks set by the host; each is optional, and a null one makes the matching event a
     * no-op.
     */
    var pickupPointClickListener: ((DeliveryMethodPickupPoint) -> Unit)? = null
    var placeSuggestionSelectionListener: ((String) -> Unit)? = null
    var searchSuggestionSelectionListener: ((Pair<Double, Double>?) -> Unit)? = null
    var placeSuggestionsVisibilityListener: ((Boolean) -> Unit)? = null


    /**
     * Holds coordinates that arrived while the fragment was not visible, so onViewCreated can
     * forward them; it is never cleared, so a recreated view forwards the last stored value again.
     */
    private var defaultCoordinates: Pair<Float, Float>? = null

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentPickupPointSearchBinding =
        FragmentPickupPointSearchBinding.inflate(inflater, container, false)

    private fun initView() {
        with(viewBinding) {
            pickupPointsRv.layoutManager = LinearLayoutManager(context)
            pickupPointsRv.adapter = pickupPointAdapter
            // Item taps go straight to the presenter, which reaches the host through the view
            // callbacks further down.
            pickupPointAdapter.itemClickListener = presenter::onPickupPointSelected

            placeSuggestionsRv.layoutManager = LinearLayoutManager(context)
            placeSuggestionsRv.adapter = placeAutocompleteAdapter
            placeAutocompleteAdapter.itemClickListener = presenter::onPlaceSuggestionSelected

            changeRadiusBtn.setOnClickListener { presenter.onIncreaseRadiusClick() }
        }
    }

    /**
     * Every change made here is also reported to the host, including repeated hides.
     */
    private fun setPlaceSuggestionsVisible(isVisible: Boolean) {
        viewBinding.placeSuggestionsRv.setVisible(isVisible)
        placeSuggestionsVisibilityListener?.invoke(isVisible)
    }

    override fun createPresenter(): MvpPresenter<*> = presenter

    /**
     * The query is inserted into the message, so a query of "Krak" gives the formatted placeholder
     * text with "Krak" in it, while both lists, the logo and the other placeholder are hidden.
     */
    override fun displayEmptyAutocompleteResultsPlaceholder(query: String) {
        with(viewBinding) {
            emptySearchResultsPlaceholder.setVisible(true)
            emptySearchResultsPlaceholder.text = getString(
                R.string.new_checkout_pickup_point_empty_results_placeholder,
                query
            )
            emptyPickupPointsPlaceholderGroup.setVisible(false)
            setPlaceSuggestionsVisible(false)
            poweredByGoogleLogoIv.setVisible(false)
            pickupPointsRv.setVisible(false)

        }
    }

    override fun displayEmptyPickupPointsListPlaceholder() {
        with(viewBinding) {
            emptyPickupPointsPlaceholderGroup.setVisible(true)
            emptySearchResultsPlaceholder.setVisible(false)
            setPlaceSuggestionsVisible(false)
            poweredByGoogleLogoIv.setVisible(false)
            pickupPointsRv.setVisible(false)
        }
    }

    override fun displayPickupPoints(pickupPoints: List<PickupPointItem>) {
        pickupPointAdapter.pickupPoints = pickupPoints
        // The whole list is replaced, so the adapter rebinds everything instead of updating single
        // items.
        pickupPointAdapter.notifyDataSetChanged()

        with(viewBinding) {
            setPlaceSuggestionsVisible(false)
            poweredByGoogleLogoIv.setVisible(false)
            emptySearchResultsPlaceholder.setVisible(false)
            emptyPickupPointsPlaceholderGroup.setVisible(false)
            pickupPointsRv.setVisible(true)
        }
    }

    override fun displayPlaceAutocompleteSuggestions(places: List<PlaceAutocompletePrediction>) {
        placeAutocompleteAdapter.places = places
        placeAutocompleteAdapter.notifyDataSetChanged()

        with(viewBinding) {
            setPlaceSuggestionsVisible(true)
            // The attribution logo appears with the suggestions only when isHms() returns false;
            // when it returns true, the suggestions show without it.
            poweredByGoogleLogoIv.setVisible(!GlobalEnvSetting.isHms())
            pickupPointsRv.setVisible(false)
            emptySearchResultsPlaceholder.setVisible(false)
            emptyPickupPointsPlaceholderGroup.setVisible(false)

        }
    }

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clear anything previously attached to the container before inflating again
        container?.removeAllViews()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * While the fragment is visible the presenter gets the coordinates at once; otherwise they
     * wait in defaultCoordinates until onViewCreated.
     */
    fun onLocationFetched(coordinates: Pair<Float, Float>) {
        if (this.isVisible) {
            presenter.onCoordinatesChanged(coordinates)
        } else {
            defaultCoordinates = coordinates
        }
    }

    override fun onPickupPointSelected(pickupPoint: DeliveryMethodPickupPoint) {
        pickupPointClickListener?.invoke(pickupPoint)
    }

    override fun onPlaceSuggestionSelected(placeName: String) {
        placeSuggestionSelectionListener?.invoke(placeName)
    }

    override fun onSearchHintSelectionChanged(selectedLocation: Pair<Double, Double>?) {
        searchSuggestionSelectionListener?.invoke(selectedLocation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // Arguments reach the presenter in this order: radius, delivery method id, then icon URL.
        // Stored coordinates come last, so the presenter already has these settings when it gets
        // them.
        presenter.setDefaultSearchRadius(defaultSearchRadius)
        presenter.onDeliveryMethodIdFetched(deliveryMethodId)
        presenter.setMapIconUrl(mapIconUrl)

        defaultCoordinates?.let { presenter.onCoordinatesChanged(it) }
    }

    fun searchByQuery(query: String) {
        presenter.searchByQuery(query)
    }

    /**
     * Only the pickup list reacts: it is hidden while loading and shown again afterwards, and the
     * placeholders and suggestions are left as they are.
     */
    override fun setLoaderVisible(visible: Boolean) {
        viewBinding.pickupPointsRv.setVisible(!visible)
    }

}
