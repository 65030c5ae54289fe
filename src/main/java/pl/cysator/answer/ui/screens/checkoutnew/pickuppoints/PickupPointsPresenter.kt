package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

/**
 * Drives the pickup point screen. All coordinate pairs are (latitude, longitude).
 */
interface PickupPointsPresenter : MvpPresenter<PickupPointsView> {
    fun onMapClick()
    fun onBackClick()
    fun onPickupPointClick(pickupPoint: DeliveryMethodPickupPoint)
    fun onGpsLocationFetched(coordinates: Pair<Double, Double>)
    fun onSearchHintSelectionChanged(selectedCoordinates: Pair<Double, Double>?)
    fun onPickupPointConfirmed(pickupPoint: DeliveryMethodPickupPoint)
}
