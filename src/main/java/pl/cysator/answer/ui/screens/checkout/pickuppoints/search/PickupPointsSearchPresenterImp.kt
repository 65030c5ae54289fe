/*
 * Finds pickup points for one delivery method around a search origin and lists them by distance.
 * The origin is the device location until the user picks an autocomplete place, and that place's
 * fetched coordinates then replace it. Both paths end in fetchPickupPoints, which queries the
 * checkout executor with the current radius. The results are stored, turned into items sorted by
 * straight-line distance from the origin, and pushed to the view; an empty result shows a
 * placeholder instead. No fetch happens until onDeliveryMethodIdFetched has supplied an id and
 * some origin is known.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.search

import android.location.Location
import pl.cysator.answer.common.helpers.placesautocomplete.PlacesAutocompleteService
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction
import pl.cysator.answer.communication.internal.model.SearchedPlaceDetails
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkout.pickuppoints.search.list.PickupPointItem

const val DEFAULT_PICKUP_POINT_SEARCH_RADIUS = 5
const val DEFAULT_RADIUS_INCREASE_VALUE = 5

class PickupPointsSearchPresenterImp(
    val checkoutExecutor: CheckoutExecutor,
    private val placesAutocompleteService: PlacesAutocompleteService
) :
    MvpPresenterImp<PickupPointsSearchView>(), PickupPointsSearchPresenter {

    /**
     * The value -1 means no id has been supplied yet, and fetchPickupPoints does nothing until
     * onDeliveryMethodIdFetched sets a value of 0 or more.
     */
    private var deliveryMethodId = -1

    private var defaultSearchRadius = DEFAULT_PICKUP_POINT_SEARCH_RADIUS

    private var searchRadius = defaultSearchRadius

    private var currentCoordinates: Pair<Float, Float>? = null

    /**
     * This is the origin for both the pickup point query and the distance shown on each item; it
     * stays null until a location or a place arrives.
     */
    private var selectedCoordinates: Pair<Float, Float>? = null

    private var pickupPoints: List<DeliveryMethodPickupPoint> = emptyList()

    /**
     * Holds the name of the last picked place; while it is null, every location update also moves
     * the search origin. Nothing here sets it back to null.
     */
    private var searchInput: String? = null

    private var mapIconUrl: String? = null

    /**
     * Keeps the latest typed text, so the asynchronous autocomplete reply labels its empty
     * placeholder with the newest query.
     */
    private var lastQuery: String = ""

    override fun onCoordinatesChanged(coordinates: Pair<Float, Float>) {
        currentCoordinates = coordinates
        if (searchInput == null) {
            selectedCoordinates = currentCoordinates
        }
        fetchPickupPoints()
    }

    override fun searchByQuery(input: String) {
        lastQuery = input
        if (input.isEmpty()) {
            selectedCoordinates = currentCoordinates
            fetchPickupPoints()
            view?.onSearchHintSelectionChanged(null)
        } else if (input != searchInput) {
            requestPlaceSuggestions(input)
        }
    }

    override fun onPlaceSuggestionSelected(place: PlaceAutocompletePrediction) {
        place.placeName.let {
            searchInput = it
            view?.onPlaceSuggestionSelected(it!!)

            placesAutocompleteService.getPlaceDetails(
                    place.placeId,
                    ::onPlaceDetailsFetched,
                    ::onPlaceDetailsError
            )
        }
    }

    override fun onDeliveryMethodIdFetched(deliveryMethodId: Int) {
        this.deliveryMethodId = deliveryMethodId
    }

    override fun onIncreaseRadiusClick() {
        // Widens the radius by a fixed step and fetches again: with the default of 5, two clicks
        // give 15, until a newly picked place resets it to the default.
        searchRadius += DEFAULT_RADIUS_INCREASE_VALUE
        fetchPickupPoints()
    }

    override fun onPickupPointSelected(pickupPointItem: PickupPointItem) {
        // Matches by vendorId; the first match wins, and an unknown id does nothing.
        pickupPoints.firstOrNull { it.vendorId == pickupPointItem.vendorId }?.let { pickupPoint ->
            view?.onPickupPointSelected(pickupPoint)
        }
    }

    override fun setMapIconUrl(mapIconUrl: String?) {
        this.mapIconUrl = mapIconUrl
    }

    override fun setDefaultSearchRadius(radius: Int) {
        this.defaultSearchRadius = radius
        searchRadius = radius
    }

    private fun requestPlaceSuggestions(input: String) {
        placesAutocompleteService.getPlaces(
                input,
                ::onPlacesAutocompleteSuccess,
                ::onPlacesAutocompleteError
        )
    }

    private fun onPlacesAutocompleteSuccess(places: List<PlaceAutocompletePrediction>) {
        if (places.isNotEmpty()) {
            view?.displayPlaceAutocompleteSuggestions(places)
        } else {
            view?.displayEmptyAutocompleteResultsPlaceholder(lastQuery)
        }
    }

    private fun onPlacesAutocompleteError(throwable: Throwable) {

    }

    private fun onPlaceDetailsFetched(placeDetails: SearchedPlaceDetails) {
        // A newly picked place starts again from the default radius, dropping any increases.
        searchRadius = defaultSearchRadius
        selectedCoordinates = placeDetails.placeCoordinates
        view?.onSearchHintSelectionChanged(Pair(placeDetails.placeCoordinates.first.toDouble(), placeDetails.placeCoordinates.second.toDouble()))
        fetchPickupPoints()
    }

    private fun onPlaceDetailsError(throwable: Throwable) {
        view?.showAlertView(throwable.message.orEmpty(), false)
        // Redraws the list already held, so the screen keeps its last results.
        updateView()
    }

    private fun onPickupPointsFetched(pickupPoints: List<DeliveryMethodPickupPoint>) {
        view?.hideLoading()
        this.pickupPoints = pickupPoints
        updateView()
    }

    private fun updateView() {
        if (pickupPoints.isNotEmpty()) {
            view?.displayPickupPoints(createPickupPointsItems())
        } else {
            view?.displayEmptyPickupPointsListPlaceholder()
        }
    }

    private fun fetchPickupPoints() {
        // Without an id or an origin, the request is skipped silently and no loader is shown.
        if (deliveryMethodId > -1 && selectedCoordinates != null) {
            view?.showLoading()
            execute(checkoutExecutor.getPickupPointsForDeliveryMethod(
                    deliveryMethodId,
                    selectedCoordinates!!.first.toDouble(),
                    selectedCoordinates!!.second.toDouble(),
                    searchRadius
            ), ::onPickupPointsFetched, {
                        onError(it)
                        view?.hideLoading()
                    })
        }
    }

    private fun createPickupPointsItems() = pickupPoints.map { pickupPoint ->
        PickupPointItem(
                pickupPoint.id,
                pickupPoint.vendorId,
                pickupPoint.name,
                pickupPoint.city,
                pickupPoint.street,
                pickupPoint.houseNumber,
                pickupPoint.postalCode,
                distance = calculateDistance(pickupPoint),
                mapIconUrl = mapIconUrl
        )
    }.sortedBy { it.distance }

    private fun calculateDistance(pickupPoint: DeliveryMethodPickupPoint): Int? {
        // Location.distanceBetween writes meters into index 0; the array stays all zeros when
        // there is no origin.
        val distance = FloatArray(3)
        selectedCoordinates?.let { coordinates ->
            Location.distanceBetween(
                    coordinates.first.toDouble(),
                    coordinates.second.toDouble(),
                    pickupPoint.latitude.toDouble(),
                    pickupPoint.longitude.toDouble(),
                    distance
            )
        }
        // A zero result, from a missing origin or an identical position, becomes null; otherwise
        // the meters are truncated, so 1234.7 becomes 1234.
        return if (distance[0] == 0f) null else distance[0].toInt()
    }
}
