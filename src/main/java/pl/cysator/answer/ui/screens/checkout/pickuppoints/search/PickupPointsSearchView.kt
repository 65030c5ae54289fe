/*
 * Declares what the search screen shows when the presenter asks: a loader, place suggestions or a
 * placeholder naming the query, and a pickup point list or its empty placeholder. It also shows
 * the chosen place and the picked pickup point.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.search

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction
import pl.cysator.answer.ui.screens.checkout.pickuppoints.search.list.PickupPointItem

interface PickupPointsSearchView : MvpView {

    fun setLoaderVisible(visible: Boolean)
    fun displayPlaceAutocompleteSuggestions(places: List<PlaceAutocompletePrediction>)
    fun displayEmptyAutocompleteResultsPlaceholder(query: String)
    fun displayPickupPoints(pickupPoints: List<PickupPointItem>)
    fun displayEmptyPickupPointsListPlaceholder()
    /**
     * A null location clears the searched place.
     */
    fun onSearchHintSelectionChanged(selectedLocation: Pair<Double, Double>?)
    fun onPlaceSuggestionSelected(placeName: String)
    fun onPickupPointSelected(pickupPoint: DeliveryMethodPickupPoint)
}
