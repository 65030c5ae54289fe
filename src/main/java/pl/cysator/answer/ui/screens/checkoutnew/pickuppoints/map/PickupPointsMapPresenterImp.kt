/*
 * Drives a map of pickup points for a fixed delivery method. Each camera move records the center,
 * the rounded zoom and an optional radius. Points for that area load only when the map is zoomed
 * in far enough; otherwise the view is asked to show a search button. Loaded points are kept so
 * that marker clicks can be matched by vendorId, and the selected point is held until it is closed
 * or confirmed.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.map

import kotlin.math.roundToInt
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.domain.checkout.CheckoutExecutor

/**
 * This is compared with the rounded zoom: 10.6 rounds to 11 and loads points, while 10.4 rounds to
 * 10 and shows the search button.
 */
const val MIN_SEARCH_ZOOM_LEVEL = 11

const val DEFAULT_ZOOM_LEVEL = 15

class PickupPointsMapPresenterImp(
    val checkoutExecutor: CheckoutExecutor,
    private val deliveryMethodId: Int,
    private val defaultSearchRadius: Int
) :
    MvpPresenterImp<PickupPointsMapView>(), PickupPointsMapPresenter {

    private var coordinates: Pair<Double, Double>? = null

    private var zoomLevel: Int = DEFAULT_ZOOM_LEVEL

    private var pickupPoints: List<DeliveryMethodPickupPoint> = emptyList()

    private var searchRadius = defaultSearchRadius

    private var selectedPickupPoint: DeliveryMethodPickupPoint? = null

    private fun loadPickupPoints() {
        // This is called only from onMapCoordinatesChanged, after it sets coordinates, so the
        // non-null reads hold here.
        if (deliveryMethodId > -1) {
            checkoutExecutor.getPickupPointsForDeliveryMethod(
                deliveryMethodId,
                coordinates!!.first,
                coordinates!!.second,
                searchRadius
            )
                .execute(::onPickupPointsFetched, ::onError)
        }
    }

    override fun onMapCoordinatesChanged(latitude: Double, longitude: Double, zoom: Float, radius: Int?) {
        coordinates = Pair(latitude, longitude)
        zoomLevel = zoom.roundToInt()
        // A null radius keeps the previous one, which starts as defaultSearchRadius.
        radius?.let {
            searchRadius = it
        }
        if (zoomLevel >= MIN_SEARCH_ZOOM_LEVEL) {
            loadPickupPoints()
        } else {
            view?.showSearchButton()
        }
    }

    override fun onMarkerClick(vendorId: String) {
        val clickedPickupPoint = pickupPoints.firstOrNull { it.vendorId == vendorId }
        // An unknown vendorId clears the selection without telling the view.
        selectedPickupPoint = clickedPickupPoint
        clickedPickupPoint?.let { pickupPoint ->
            view?.showPickupPointDetailsInfo(pickupPoint)
            view?.updateCurrectCoordinates(pickupPoint)
        }
    }

    override fun onPickupPointConfirmed() {
        selectedPickupPoint?.let { pickupPoint -> view?.closeWithSelection(pickupPoint) }
    }

    override fun onPickupPointDetailsClose() {
        selectedPickupPoint = null
        view?.closePickupPointView()
    }

    override fun onSearchPickupPointsClick(latitude: Double, longitude: Double) {
        view?.setupDefaultCameraView()
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // zoomLevel starts at 15, so the first attach shows the loader before any camera event.
        if (zoomLevel >= MIN_SEARCH_ZOOM_LEVEL) {
            view?.showLoading()
        }
    }

    private fun onPickupPointsFetched(pickupPoints: List<DeliveryMethodPickupPoint>) {
        this.pickupPoints = pickupPoints
        view?.run {
            hideLoading()
            providePickupPoints(pickupPoints)
        }
    }

    override fun onPickupPointChosen(pickupPoint: DeliveryMethodPickupPoint) {
        selectedPickupPoint = pickupPoint
        view?.showPickupPointDetailsInfo(pickupPoint)
    }
}
