/*
 * Declares the callbacks a pickup point map screen implements: receive the points to draw, open
 * and close one point's details, return a chosen point, and move or reset the camera.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

interface PickupPointsMapView : MvpView {

    fun providePickupPoints(pickupPoints: List<DeliveryMethodPickupPoint>)

    fun showPickupPointDetailsInfo(pickupPoint: DeliveryMethodPickupPoint)

    fun closePickupPointView()

    fun closeWithSelection(pickupPoint: DeliveryMethodPickupPoint)

    fun showSearchButton()

    fun updateCurrectCoordinates(pickupPoint: DeliveryMethodPickupPoint)

    fun setupDefaultCameraView()
}
