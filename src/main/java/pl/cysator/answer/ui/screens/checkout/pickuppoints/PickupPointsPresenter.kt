/*
 * Lists the callbacks through which the pickup point view passes point clicks and confirmations,
 * GPS fixes, search hint changes, place suggestions and display type switches to a presenter typed
 * to PickupPointsView.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

/**
 * Drives the pickup point screen. All coordinate pairs are (latitude, longitude).
 */
interface PickupPointsPresenter : MvpPresenter<PickupPointsView> {
    fun initWithPickupPoint(pickupPoint: DeliveryMethodPickupPoint)
    fun onPickupPointClick(pickupPoint: DeliveryMethodPickupPoint)
    fun onGpsLocationFetched(coordinates: Pair<Double, Double>)
    /**
     * The parameter is nullable, so callers can report that no hint coordinates are selected by
     * passing null.
     */
    fun onSearchHintSelectionChanged(selectedCoordinates: Pair<Double, Double>?)
    fun onPickupPointConfirmed(pickupPoint: DeliveryMethodPickupPoint)
    fun onPickupPointDisplayTypeSelected(pickupPointsDisplayType: PickupPointsDisplayType)
    fun onPlaceSuggestionSelected(placeName: String)
    fun onSearchInputFocus()
}
