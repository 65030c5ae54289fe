package pl.cysator.answer.ui.screens.checkout.delivery

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.communication.internal.model.DeliveryMethodGroup
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

/**
 * Checkout screen for choosing a delivery method and its pickup point.
 */
interface CheckoutDeliveryView : MvpView {

    /**
     * Display all options and checked option
     * @param deliveryMethods full list of options
     * @param selectedMethod checked/selected option
     */
    fun showDeliveryOptions(deliveryMethods: List<DeliveryMethod>, selectedMethod: DeliveryMethod?, deliveryMethodGroups: List<DeliveryMethodGroup>?)

    /**
     * Open view to select pickup point
     */
    fun openPickupPointChoiceView(
        selectedDeliveryMethodId: Int,
        selectedPickupPoint: DeliveryMethodPickupPoint?,
        defaultSearchRadius: Int,
        mapIconUrl: String?
    )

    /**
     * Show or hide delivery options loader
     */
    fun setLoaderVisible(visible : Boolean)

    /**
     * Called once the selected delivery method has been saved successfully.
     */
    fun onSaveSuccess()

    /**
     * Set active save button state
     * @param enabled if true - button is active
     */
    fun setSaveButtonEnabled(enabled : Boolean)
}
