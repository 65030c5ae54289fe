/*
 * Defines what delivery presenters ask of the screen: list the methods with an optional
 * preselected one, and close after a save.
 */
package pl.cysator.answer.ui.screens.deliverytype

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.DeliveryMethod

interface DeliveryTypeBaseView : MvpView {
    fun closeWithSuccess()
    fun showDeliveryMethods(methods: List<DeliveryMethod>, selectedMethod: DeliveryMethod?)
}
