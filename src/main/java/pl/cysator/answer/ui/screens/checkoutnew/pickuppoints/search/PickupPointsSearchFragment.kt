/*
 * Lets the user search for pickup points by typing a place. Each edit in the search field goes to
 * the presenter, which answers through the view callbacks below. Those callbacks switch between a
 * pickup point list, a place suggestion list and two empty-state placeholders. The delivery method
 * id and search radius come from the arguments set in getInstance, and they are handed to the
 * presenter in onViewCreated before the text listener is attached. Selected pickup points and
 * chosen locations go back to the host through two nullable lambda properties.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_pickup_point_search.*

import org.norvevik.g.utils.GlobalEnvSetting

import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.BundleBuilder
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.KeyboardManager
import pl.cysator.answer.common.helpers.KeyboardStatus
import pl.cysator.answer.common.helpers.placesautocomplete.PlacesAutocompleteService
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.search.autocomplete.PlaceAutocompleteAdapter
import pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.search.list.PickupPointAdapter
import pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.search.list.PickupPointItem

class PickupPointsSearchFragment : MvpFragment<PickupPointsSearchView>(), PickupPointsSearchView {

    override val layout = R.layout.fragment_pickup_point_search

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    @Inject
    lateinit var placesAutocompleteService: PlacesAutocompleteService

    /**
     * Built on first access from the injected fields, so it must not be read before initInjections
     * has filled checkoutExecutor and placesAutocompleteService, or the lateinit access throws.
     */
    private val presenter: PickupPointsSearchPresenter by lazy {
        PickupPointsSearchPresenterImp(
            checkoutExecutor,
            placesAutocompleteService
        )
    }

    private val pickupPointAdapter: PickupPointAdapter by lazy {
        PickupPointAdapter()
    }

    private val placeAutocompleteAdapter: PlaceAutocompleteAdapter by lazy {
        PlaceAutocompleteAdapter()
    }

    @Inject
    lateinit var marketManager: MarketManager

    /**
     * Uses requireContext, so the first access must happen while the fragment is attached.
     */
    val inputMethodManager: InputMethodManager by lazy {
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Only afterTextChanged reports, sending the whole current text on every edit; a null Editable
     * is sent as an empty string.
     */
    private val searchTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            presenter.onSearchInputChange(s?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Set by the host; while null, the matching events are silently dropped.
     */
    var searchSuggestionSelectionListener: ((Pair<Double, Double>?) -> Unit)? = null
    var pickupPointClickListener: ((DeliveryMethodPickupPoint) -> Unit)? = null

    companion object {
        const val SEARCH_FRAGMENT_TAG = "SearchFragmentTag"

        private const val DELIVERY_METHOD_ID_KEY = "deliveryMethodIdKey"
        private const val DELIVERY_METHOD_DEFAULT_SEARCH_RADIUS_KEY =
            "deliveryMethodSearchRadiusKey"

        /**
         * For example, getInstance(12) stores id 12 and radius 5 in the arguments bundle, which
         * the defaultSearchRadius and deliveryMethodId getters read back.
         */
        fun getInstance(deliveryMethodId: Int, defaultSearchRadius: Int = 5): PickupPointsSearchFragment {
            return PickupPointsSearchFragment().apply {
                arguments = BundleBuilder()
                    .putInt(DELIVERY_METHOD_ID_KEY, deliveryMethodId)
                    .putInt(DELIVERY_METHOD_DEFAULT_SEARCH_RADIUS_KEY, defaultSearchRadius)
                    .build()
            }
        }
    }

    override fun createPresenter(): MvpPresenter<*> = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Radius and id reach the presenter before the text watcher is attached, so it has both
        // before any typed input arrives.
        presenter.setDefaultSearchRadius(defaultSearchRadius)
        presenter.onDeliveryMethodIdFetched(deliveryMethodId)
        initView()
        initSearchListener()
        handleKeyboardStatusChanged()
    }

    private fun handleKeyboardStatusChanged() {
        // When the soft keyboard hides, focus moves to the root view, so the search field no
        // longer keeps focus.
        KeyboardManager(this).status().subscribe { status ->
            if (status == KeyboardStatus.HIDDEN) {
                view?.requestFocus()
            }
        }
    }

    private fun hideKeyboard(view: View) {
        // Hides the keyboard only while the input method is active, using the window token of the
        // given view and no flags.
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    private fun initSearchListener() {
        searchInputEt.addTextChangedListener(searchTextWatcher)
    }

    /**
     * Runs inside with(pickupPointsRv), so the bare layoutManager and adapter assignments target
     * the pickup point list, while the suggestion list is addressed by name.
     */
    private fun initView() = with(pickupPointsRv) {
        layoutManager = LinearLayoutManager(this@PickupPointsSearchFragment.context)
        adapter = pickupPointAdapter
        pickupPointAdapter.setItemClickListener(presenter::onPickupPointSelected)

        placeSuggestionsRv.layoutManager = LinearLayoutManager(this@PickupPointsSearchFragment.context)
        placeSuggestionsRv.adapter = placeAutocompleteAdapter
        placeAutocompleteAdapter.setItemClickListener(presenter::onPlaceSuggestionSelected)

        changeRadiusBtn.setOnClickListener { presenter.onIncreaseRadiusClick() }

        // Makes the expression body return Unit instead of the result of the last call.
        Unit
    }

    /**
     * Falls back to 5 when there are no arguments or the key is missing, matching the getInstance
     * default.
     */
    private val defaultSearchRadius: Int
        get() = arguments?.getInt(DELIVERY_METHOD_DEFAULT_SEARCH_RADIUS_KEY, 5) ?: 5

    /**
     * Becomes -1 when the id was never stored.
     */
    private val deliveryMethodId: Int
        get() = arguments?.getInt(DELIVERY_METHOD_ID_KEY, -1) ?: -1

    /**
     * Lets the host pass a fetched location straight to the presenter as a Float pair.
     */
    fun onLocationFetched(coordinates: Pair<Float, Float>) {
        presenter.onCoordinatesChanged(coordinates)
    }

    override fun setLoaderVisible(visible: Boolean) {
        // Only hides or shows the list; no separate loader view is toggled here.
        pickupPointsRv.setVisible(!visible)
    }

    /**
     * Like the other display methods, this shows exactly one panel and hides the rest, so the
     * panels never overlap; the whole list is rebound with notifyDataSetChanged.
     */
    override fun displayPickupPoints(pickupPoints: List<PickupPointItem>) = with(pickupPointAdapter) {
        setPickupPoints(pickupPoints)
        notifyDataSetChanged()

        placeSuggestionsRv.setVisible(false)
        poweredByGoogleLogoIv.setVisible(false)
        emptySearchResultsPlaceholder.setVisible(false)
        emptyPickupPointsPlaceholderGroup.setVisible(false)
        pickupPointsRv.setVisible(true)
    }

    override fun displayEmptyPickupPointsListPlaceholder() = with(
        emptyPickupPointsPlaceholderGroup
    ) {
        setVisible(true)
        emptySearchResultsPlaceholder.setVisible(false)
        placeSuggestionsRv.setVisible(false)
        poweredByGoogleLogoIv.setVisible(false)
        pickupPointsRv.setVisible(false)
    }

    override fun displayEmptyAutocompleteResultsPlaceholder() = with(emptySearchResultsPlaceholder) {
        setVisible(true)
        emptyPickupPointsPlaceholderGroup.setVisible(false)
        placeSuggestionsRv.setVisible(false)
        poweredByGoogleLogoIv.setVisible(false)
        pickupPointsRv.setVisible(false)
    }

    override fun displayPlaceAutocompleteSuggestions(places: List<PlaceAutocompletePrediction>) = with(
        placeAutocompleteAdapter
    ) {
        setPlaces(places)
        notifyDataSetChanged()

        placeSuggestionsRv.setVisible(true)
        // The logo appears with the suggestions only when GlobalEnvSetting.isHms() is false.
        poweredByGoogleLogoIv.setVisible(!GlobalEnvSetting.isHms())
        pickupPointsRv.setVisible(false)

        emptySearchResultsPlaceholder.setVisible(false)
        emptyPickupPointsPlaceholderGroup.setVisible(false)
    }

    override fun onPickupPointSelected(pickupPoint: DeliveryMethodPickupPoint) {
        pickupPointClickListener?.invoke(pickupPoint)
    }

    override fun onSearchHintSelectionChanged(selectedLocation: Pair<Double, Double>?) {
        searchSuggestionSelectionListener?.invoke(selectedLocation)
    }

    /**
     * setText fires searchTextWatcher, so the chosen place name also reaches the presenter as new
     * search input; the cursor then moves to the end and the keyboard is hidden.
     */
    override fun updateSearchInput(placeName: String) = with(searchInputEt) {
        setText(placeName)
        setSelection(placeName.length)
        hideKeyboard(searchInputEt)
    }

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears any views already in the container before inflating, so this fragment's layout
        // does not stack on top of them.
        container?.removeAllViews()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
