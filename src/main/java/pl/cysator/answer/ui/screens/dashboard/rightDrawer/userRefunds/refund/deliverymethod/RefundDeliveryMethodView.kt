/*
 * View contract for the delivery method step. The presenter fills it after loading and again after
 * each accepted selection.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.deliverymethod

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.PurchaseReturnDeliveryMethod
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel

interface RefundDeliveryMethodView : MvpView {

    /**
     * selectedMethod is the model's current delivery method, or null while none is chosen; the
     * list may also hold disabled methods, which the presenter ignores when tapped.
     */
    fun showAvailableDeliveryMethods(
        deliveryMethods: List<PurchaseReturnDeliveryMethod>,
        selectedMethod: PurchaseReturnDeliveryMethod?
    )

    fun showRefundValueDetails(productReturnModel: PurchaseReturnModel)

    fun setNextStepButtonEnabled(enabled: Boolean)

    fun showNextStep()
}
