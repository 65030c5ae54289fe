/*
 * Drives the pickup-point map screen by tracking the map centre, rounded zoom, search radius,
 * fetched points and current selection. Each camera change stores the centre and zoom. At zoom 11
 * or more it fetches points around that centre through CheckoutExecutor; below that it asks the
 * view to show a search button. A marker click resolves its vendorId against the last fetched list
 * to set the selection and show details. Confirming closes the screen with the selection, and
 * closing the details clears it.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.map

import io.reactivex.functions.Consumer
import kotlin.math.roundToInt
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class PickupPointsMapPresenterImp(
    val checkoutExecutor: CheckoutExecutor,
    private val deliveryMethodId: Int,
    private val defaultSearchRadius: Int
) : MvpPresenterImp<PickupPointsMapView>(), PickupPointsMapPresenter {
    /**
     * Starts at 15, which is at least 11, so the first attach shows loading.
     */
    private var zoomLevel: Int = 15
    private var searchRadius: Int = defaultSearchRadius
    private var selectedPickupPoint: DeliveryMethodPickupPoint? = null
    private var mapCenter: Pair<Double, Double>? = null
    private var pickupPoints: List<DeliveryMethodPickupPoint> = listOf()

    private fun fetchPickupPoints() {
        // A negative deliveryMethodId makes no request at all.
        if (deliveryMethodId > -1) {
            execute(
                checkoutExecutor.getPickupPointsForDeliveryMethod(
                    deliveryMethodId,
                    mapCenter!!.first,
                    mapCenter!!.second,
                    searchRadius
                ),
                Consumer(::onPickupPointsFetched),
                Consumer { onError(it) }
            )
        }
    }

    override fun onMarkerClick(vendorId: String) {
        // firstOrNull leaves the selection null for an unknown vendorId or before any fetch, and
        // the view is then not touched.
        selectedPickupPoint = pickupPoints.firstOrNull { it.vendorId == vendorId }
        selectedPickupPoint?.let { pickupPoint ->
            view?.showPickupPointDetailsInfo(pickupPoint)
            view?.updateCurrectCoordinates(pickupPoint)
        }
    }

    /**
     * The chosen point is taken as given and need not be in pickupPoints.
     */
    override fun onPickupPointChosen(pickupPoint: DeliveryMethodPickupPoint) {
        selectedPickupPoint = pickupPoint
        view?.showPickupPointDetailsInfo(pickupPoint)
    }


    private fun onPickupPointsFetched(pickupPoints: List<DeliveryMethodPickupPoint>) {
        // Replaces the previous list; onMarkerClick searches only this latest list.
        this.pickupPoints = pickupPoints
        view?.hideLoading()
        view?.providePickupPoints(pickupPoints)
    }

    override fun onPickupPointConfirmed() {
        // Without a selection, confirming does nothing.
        selectedPickupPoint?.let { pickupPoint -> view?.closeWithSelection(pickupPoint) }
    }

    override fun onPickupPointDetailsClose() {
        selectedPickupPoint = null
        view?.closePickupPointView()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        if (zoomLevel >= 11) {
            view?.showLoading()
        }
    }

    override fun onMapCoordinatesChanged(
        latitude: Double,
        longitude: Double,
        zoom: Float,
        radius: Int?
    ) {
        mapCenter = Pair(latitude, longitude)
        // roundToInt rounds ties upward, so zoom 10.5 becomes 11 and fetches, while 10.4 becomes
        // 10 and shows the search button.
        zoomLevel = zoom.roundToInt()
        // A null radius keeps the previous value, which starts as defaultSearchRadius.
        radius?.let {
            searchRadius = radius
        }
        if (zoomLevel >= 11) {
            fetchPickupPoints()
        } else {
            view?.showSearchButton()
        }
    }

    override fun onSearchPickupPointsClick(latitude: Double, longitude: Double) {
        view?.setupDefaultCameraView()
    }
}
