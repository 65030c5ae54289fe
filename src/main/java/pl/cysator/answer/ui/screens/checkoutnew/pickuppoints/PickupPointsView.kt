package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

interface PickupPointsView : MvpView {

    fun requestUserLocation()

    fun displayListView()

    /**
     * Every argument is nullable, so the map view must open without a user location or chosen
     * point.
     */
    fun openPickupPointsMapView(userCoordinates: Pair<Double, Double>?,
                                choosenPickupPointCoordinates: Pair<Double, Double>?,
                                chosenPickupPoint: DeliveryMethodPickupPoint?)

    fun closeWithSelectedPickupPoint(pickupPoint: DeliveryMethodPickupPoint)
}
