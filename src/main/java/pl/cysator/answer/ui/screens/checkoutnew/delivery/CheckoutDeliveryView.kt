package pl.cysator.answer.ui.screens.checkoutnew.delivery

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.communication.internal.model.DeliveryMethodGroup

/**
 * Checkout screen for choosing a delivery method, its pickup point and delivery area data.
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
    fun openPickupPointChoiceView(selectedDeliveryMethodId: Int, defaultSearchRadius: Int)

    /**
     * Show or hide delivery options loader
     */
    fun setLoaderVisible(visible : Boolean)

    /**
     * Show post code error for DPD delivery
     * @param message message to display
     */
    fun showDPDTodayPostCodeError(message : String)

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
