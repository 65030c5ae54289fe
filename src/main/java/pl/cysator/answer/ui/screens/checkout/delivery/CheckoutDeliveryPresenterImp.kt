/*
 * Runs the checkout delivery screen. When a view attaches, it fetches delivery methods through the
 * executor, keeps the groups, the list and the preselected method, and redraws. Picking a method
 * or a pickup point changes selectedMethod and triggers a redraw. Each redraw hides the loader and
 * enables save only when the choice is complete. Saving sends the method id and the pickup point's
 * vendorId to the executor, then reports success to the view. Every view call first checks
 * isViewAttached.
 */
package pl.cysator.answer.ui.screens.checkout.delivery

import io.reactivex.functions.Action
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethods
import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.communication.internal.model.DeliveryMethodGroup
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.internal.model.enums.DeliveryMethodType
import pl.cysator.answer.domain.checkout.CheckoutExecutor

class CheckoutDeliveryPresenterImp(
        val checkoutExecutor: CheckoutExecutor
) : MvpPresenterImp<CheckoutDeliveryView>(), CheckoutDeliveryPresenter {

    /**
     * The chosen pickup point is kept on this object's selectedPickupPoint, not in a field of its
     * own.
     */
    private var selectedMethod: DeliveryMethod? = null
    private var deliveryMethodGroups: List<DeliveryMethodGroup>? = null
    /**
     * Stays empty until the first load succeeds, so showLoaderIfNoMethods shows the loader only
     * while no list has arrived yet.
     */
    private var methods: List<DeliveryMethod> = emptyList()

    override fun onDeliveryMethodSelectionChanged(method: DeliveryMethod) {
        this.selectedMethod = method
        updateView()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        loadDeliveryMethods()
    }

    /**
     * Writes the point onto the current method, where null clears it, then goes through the
     * selection path so the save button state is recomputed. Nothing happens when no method is
     * chosen.
     */
    override fun onPickupPointSelected(pickupPoint: DeliveryMethodPickupPoint?) {
        selectedMethod?.run {
            selectedPickupPoint = pickupPoint
            onDeliveryMethodSelectionChanged(this)
        }
    }

    override fun onPickupPointSelectionClick() {
        if (!isViewAttached) {
            return
        }

        val method = selectedMethod

        // The choice view opens while no point is chosen, or when more than one exists: a method
        // picked after another has no point yet, even with its only one.
        if (method != null && (method.pickupPointsCount > 1 || method.selectedPickupPoint == null)) {
            view.openPickupPointChoiceView(method.id, method.selectedPickupPoint, method.defaultMapRadius, method.pickupPointIconUrl)
        }
    }

    override fun onSaveButtonClick() {
        saveDeliveryMethod()
    }

    /**
     * For example, a PICK_UP_POINT method with no point gives false, while a method of any other
     * type gives true.
     */
    private fun canSave(): Boolean {
        val method = selectedMethod ?: return false

        if (method.selectedPickupPoint == null && method.type == DeliveryMethodType.PICK_UP_POINT) {
            return false
        }

        return true
    }

    private fun showLoaderIfNoMethods() {
        if (isViewAttached && methods.isEmpty()) {
            view.setLoaderVisible(true)
        }
    }

    private fun updateView() {
        if (isViewAttached) {
            hideLoader()
            view.showDeliveryOptions(methods, selectedMethod, deliveryMethodGroups)
            view.setSaveButtonEnabled(canSave())
        }
    }

    private fun loadDeliveryMethods() {
        showLoaderIfNoMethods()
        // On failure the error is reported and the loader hidden; on success all three fields are
        // replaced.
        execute(checkoutExecutor.getCheckoutDeliveryMethods(), ::onDeliveryMethodsSuccess, {
            onError(it)
            hideLoader()
        })
    }

    private fun onDeliveryMethodsSuccess(checkoutDeliveryMethods: CheckoutDeliveryMethods) {
        deliveryMethodGroups = checkoutDeliveryMethods.deliveryMethodGroups
        methods = checkoutDeliveryMethods.methods
        // The response carries the pickup point apart from the method, so it is attached to the
        // selected method before that method is stored.
        checkoutDeliveryMethods.selectedMethod?.selectedPickupPoint = checkoutDeliveryMethods.selectedPickupPoint
        selectedMethod = checkoutDeliveryMethods.selectedMethod
        updateView()
    }

    private fun saveDeliveryMethod() {
        if (isViewAttached) {
            view.showLoading()
        }

        val method = selectedMethod ?: return

        // Same rule as canSave: nothing is sent when a pickup-point method has no point.
        if (method.selectedPickupPoint == null && method.type == DeliveryMethodType.PICK_UP_POINT) {
            return
        }

        // vendorId is null when the method has no pickup point.
        execute(checkoutExecutor.selectDeliveryMethod(method.id, method.selectedPickupPoint?.vendorId), Action {
            if (!isViewAttached) {
                return@Action
            }

            view.hideLoading()
            view.onSaveSuccess()
        }, ::onDeliveryMethodsError)
    }

    /**
     * Save failures go only to the base error handler.
     */
    private fun onDeliveryMethodsError(throwable: Throwable) {
        super.onError(throwable)
    }

    private fun hideLoader() {
        if (isViewAttached) {
            view.setLoaderVisible(false)
        }
    }
}
