/*
 * Shared save flow for delivery method screens. Subclasses supply the Completable that stores the
 * method. This base class shows loading, runs that Completable, and on completion hides loading
 * and closes the view. Failures go to onError.
 */
package pl.cysator.answer.ui.screens.deliverytype

import io.reactivex.Completable
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.DeliveryMethod

abstract class DeliveryTypeBasePresenterImp : MvpPresenterImp<DeliveryTypeBaseView>(), DeliveryTypeBasePresenter {

    /**
     * A null method starts no save and shows no loading.
     */
    override fun onSaveDeliveryMethod(method: DeliveryMethod?) {
        method?.let {
            view?.showLoading()
            execute(getSaveMethod(method), ::onDeliveryMethodSaved, ::onError)
        }
    }

    abstract fun getSaveMethod(deliveryMethod: DeliveryMethod): Completable

    /**
     * Hides loading before closing, so the indicator is not left showing on the finishing screen.
     */
    private fun onDeliveryMethodSaved() {
        view?.hideLoading()
        view?.closeWithSuccess()
    }

}
