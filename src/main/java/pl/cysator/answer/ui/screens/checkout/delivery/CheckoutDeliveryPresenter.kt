/*
 * Defines the contract through which a checkout delivery view reports the user's delivery choices
 * and save request to its presenter, with a chosen pickup point arriving through its own callback,
 * apart from the selection click.
 */
package pl.cysator.answer.ui.screens.checkout.delivery

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

interface CheckoutDeliveryPresenter: MvpPresenter<CheckoutDeliveryView> {
    fun onDeliveryMethodSelectionChanged(method: DeliveryMethod)
    fun onPickupPointSelectionClick()
    /**
     * Receives null when the pickup-point result carries no point.
     */
    fun onPickupPointSelected(pickupPoint: DeliveryMethodPickupPoint?)
    fun onSaveButtonClick()
}
