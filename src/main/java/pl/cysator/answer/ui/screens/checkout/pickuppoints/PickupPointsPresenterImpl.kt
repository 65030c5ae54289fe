/*
 * Tracks whether pickup points are shown as a list or a map, and keeps the last GPS fix and the
 * chosen search coordinates. These are handed to the view each time the map is opened. Coordinates
 * are only stored when they arrive, so a map opened before the GPS fix passes null for it. Every
 * view call is guarded by isViewAttached. State changes made while detached are kept but are not
 * replayed on attach. Clicking a point or initialising with one forces MAP and passes that point.
 * Switching through the display type selector opens the map with no point.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

class PickupPointsPresenterImpl : MvpPresenterImp<PickupPointsView>(), PickupPointsPresenter {

    /**
     * The list is the starting mode. A click, init or map selection changes it, and search focus
     * resets it.
     */
    private var displayType: PickupPointsDisplayType = PickupPointsDisplayType.LIST
    private var gpsCoordinates: Pair<Double, Double>? = null
    private var searchCoordinates: Pair<Double, Double>? = null

    override fun onViewAttached() {
        super.onViewAttached()
    }

    override fun onGpsLocationFetched(coordinates: Pair<Double, Double>) {
        gpsCoordinates = coordinates
    }

    /**
     * Behaves the same as initWithPickupPoint: the display switches to the map and centres on the
     * given point, together with the current coordinates.
     */
    override fun onPickupPointClick(pickupPoint: DeliveryMethodPickupPoint) {
        displayType = PickupPointsDisplayType.MAP

        if (isViewAttached()) {
            view.showSelectedPickupPointsDisplayType(displayType)
            view.openPickupPointsMapView(gpsCoordinates, searchCoordinates, pickupPoint)
        }
    }

    override fun onPickupPointConfirmed(pickupPoint: DeliveryMethodPickupPoint) {
        if (isViewAttached()) {
            view.closeWithSelectedPickupPoint(pickupPoint)
        }
    }

    override fun onPickupPointDisplayTypeSelected(pickupPointsDisplayType: PickupPointsDisplayType) {
        // Re-selecting the current type returns early, so no analytics event is sent and the view
        // is not reopened.
        if (displayType == pickupPointsDisplayType) return

        displayType = pickupPointsDisplayType

        when (pickupPointsDisplayType) {
            PickupPointsDisplayType.LIST -> showListDisplay()
            PickupPointsDisplayType.MAP -> showMapDisplay()
        }
    }

    override fun onPlaceSuggestionSelected(placeName: String) {
        if (isViewAttached()) {
            view.updateSearchInput(placeName)
        }
    }

    override fun onSearchHintSelectionChanged(selectedCoordinates: Pair<Double, Double>?) {
        // A null value clears the search position, so later map openings pass null for it.
        searchCoordinates = selectedCoordinates
    }

    override fun initWithPickupPoint(pickupPoint: DeliveryMethodPickupPoint) {
        displayType = PickupPointsDisplayType.MAP

        if (isViewAttached()) {
            view.showSelectedPickupPointsDisplayType(displayType)
            view.openPickupPointsMapView(gpsCoordinates, searchCoordinates, pickupPoint)
        }
    }

    override fun onSearchInputFocus() {
        // Switches to the list without sending the list analytics event, unlike showListDisplay.
        if (displayType == PickupPointsDisplayType.LIST) return

        displayType = PickupPointsDisplayType.LIST

        if (isViewAttached()) {
            view.showSelectedPickupPointsDisplayType(displayType)
            view.displayListView()
        }
    }

    private fun showListDisplay() {
        if (isViewAttached()) {
            view.sendPickupPointListClickAnalyticsEvent()
            view.displayListView()
        }
    }

    /**
     * Passes a null pickup point, so the map opens with no point preselected.
     */
    private fun showMapDisplay() {
        if (isViewAttached()) {
            view.sendPickupPointMapClickAnalyticsEvent()
            view.openPickupPointsMapView(gpsCoordinates, searchCoordinates, null)
        }
    }
}
