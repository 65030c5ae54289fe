/*
 * Declares the screen contract a pickup-point presenter drives: switching between list and map
 * display, opening the map with optional coordinates and a preselected point, updating search
 * text, sending click analytics and closing with the chosen point.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

interface PickupPointsView : MvpView {

    fun displayListView()

    fun openPickupPointsMapView(coordinates: Pair<Double, Double>?,
                                selectedCoordinates: Pair<Double, Double>?,
                                pickupPoint: DeliveryMethodPickupPoint?)

    fun closeWithSelectedPickupPoint(pickupPoint: DeliveryMethodPickupPoint)

    fun showSelectedPickupPointsDisplayType(pickupPointsDisplayType: PickupPointsDisplayType)

    fun updateSearchInput(placeName: String)

    fun sendPickupPointListClickAnalyticsEvent()

    fun sendPickupPointMapClickAnalyticsEvent()
}
