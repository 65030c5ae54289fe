/*
 * Keeps the latest GPS fix and the coordinates of the chosen search suggestion, and passes both to
 * the view every time the map is opened. Clicks and the confirmed point are sent back to the view,
 * which switches screens or closes.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

class PickupPointsPresenterImpl : MvpPresenterImp<PickupPointsView>(), PickupPointsPresenter {
    private var gpsCoordinates: Pair<Double, Double>? = null
    private var selectedCoordinates: Pair<Double, Double>? = null

    override fun onViewAttached() {
        super.onViewAttached()
        view.requestUserLocation()
    }

    /**
     * A null pickup point means the map was opened from the button and not from a list item.
     */
    override fun onMapClick() {
        view?.openPickupPointsMapView(gpsCoordinates, selectedCoordinates, null)
    }

    override fun onPickupPointClick(pickupPoint: DeliveryMethodPickupPoint) {
        view?.openPickupPointsMapView(gpsCoordinates, selectedCoordinates, pickupPoint)
    }

    override fun onBackClick() {
        view?.displayListView()
    }

    override fun onGpsLocationFetched(coordinates: Pair<Double, Double>) {
        this.gpsCoordinates = coordinates
    }

    /**
     * A null value clears the selection, so the next map opens without selected coordinates.
     */
    override fun onSearchHintSelectionChanged(selectedCoordinates: Pair<Double, Double>?) {
        this.selectedCoordinates = selectedCoordinates
    }

    override fun onPickupPointConfirmed(pickupPoint: DeliveryMethodPickupPoint) {
        view?.closeWithSelectedPickupPoint(pickupPoint)
    }
}
