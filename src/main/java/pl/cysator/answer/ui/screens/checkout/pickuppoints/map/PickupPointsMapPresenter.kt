/*
 * Declares the contract a pickup-point map presenter offers its view: camera moves, searches
 * around a centre point, marker clicks, and choosing, confirming or closing a pickup point all
 * arrive here as calls.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

interface PickupPointsMapPresenter : MvpPresenter<PickupPointsMapView> {

    /**
     * visibleRegionRadius is nullable, so position and zoom can be reported without a region
     * radius.
     */
    fun onMapCoordinatesChanged(latitude: Double, longitude: Double, zoomLevel: Float, visibleRegionRadius: Int?)

    fun onSearchPickupPointsClick(centerLatitude: Double, centerLongitude: Double)

    /**
     * The tag is a plain String, the same type the cluster adapter's marker click listener passes
     * as an item id.
     */
    fun onMarkerClick(tag: String)

    fun onPickupPointChosen(pickupPoint: DeliveryMethodPickupPoint)

    fun onPickupPointConfirmed()

    fun onPickupPointDetailsClose()

}
