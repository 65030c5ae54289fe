/*
 * Contract for delivery presenters, which receive the chosen method, or null when none is picked.
 */
package pl.cysator.answer.ui.screens.deliverytype

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.DeliveryMethod

interface DeliveryTypeBasePresenter : MvpPresenter<DeliveryTypeBaseView> {
    abstract fun onSaveDeliveryMethod(method: DeliveryMethod?)
}
