/*
 * Declares the inputs to the search screen's presenter: location and place search events, the
 * delivery method id and map icon to use, and the search radius, which can be increased. It also
 * handles picking a listed pickup point.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.search

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction
import pl.cysator.answer.ui.screens.checkout.pickuppoints.search.list.PickupPointItem

interface PickupPointsSearchPresenter : MvpPresenter<PickupPointsSearchView> {

    /**
     * In the pair, first is the latitude and second is the longitude.
     */
    fun onCoordinatesChanged(coordinates: Pair<Float, Float>)
    fun onDeliveryMethodIdFetched(deliveryMethodId: Int)
    fun setMapIconUrl(mapIconUrl: String?)
    fun searchByQuery(query: String)
    fun onPlaceSuggestionSelected(place: PlaceAutocompletePrediction)
    fun onIncreaseRadiusClick()
    fun onPickupPointSelected(pickupPointItem: PickupPointItem)
    fun setDefaultSearchRadius(radius: Int)
}
