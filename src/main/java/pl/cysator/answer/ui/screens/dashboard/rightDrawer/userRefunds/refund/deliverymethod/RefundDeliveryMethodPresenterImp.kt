/*
 * On attach, the return model and the delivery methods are loaded together and the view is filled
 * from both. Each later selection goes to the executor, which returns the updated model. The
 * cached model decides whether the next step may open, so it is replaced after every load and
 * every change.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.deliverymethod

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.PurchaseReturnDeliveryMethod
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.domain.user.UserExecutor

/**
 * Second step of a return: the delivery methods offered for the selected products. A disabled
 * method can't be chosen, and the next step needs a chosen method.
 */
class RefundDeliveryMethodPresenterImp(
    private val userExecutor: UserExecutor
) : MvpPresenterImp<RefundDeliveryMethodView>() {

    /**
     * Null until the first load succeeds, so onNextStepClick does nothing before then.
     */
    private var purchaseReturnModel: PurchaseReturnModel? = null

    override fun onViewAttached() {
        super.onViewAttached()
        view.showLoading()
        // Single.zip waits for both requests and pairs their results. If either request fails,
        // onError gets the failure and nothing from the other request is shown.
        val request = Single.zip(
            userExecutor.purchaseReturnModel,
            userExecutor.purchaseReturnDeliveryMethods,
            BiFunction { model: PurchaseReturnModel, methods: List<PurchaseReturnDeliveryMethod> -> model to methods }
        )
        execute(request, ::onDeliveryMethodsLoaded, ::onError)
    }

    fun onSelectedMethodChanged(method: PurchaseReturnDeliveryMethod) {
        // A tap on a disabled method is dropped here, so the executor never sees it and the
        // current selection stays.
        if (method.disabled) {
            return
        }
        execute(userExecutor.onRefundDeliveryMethodChanged(method), ::onReturnModelChanged, ::onError)
    }

    fun onNextStepClick() {
        if (purchaseReturnModel?.deliveryMethod != null) {
            view.showNextStep()
        }
    }

    private fun onDeliveryMethodsLoaded(result: Pair<PurchaseReturnModel, List<PurchaseReturnDeliveryMethod>>) {
        val (model, methods) = result
        // Stored before the attachment check, so onNextStepClick sees the model even if the view
        // detached while the request was running.
        purchaseReturnModel = model
        if (!isViewAttached) {
            return
        }
        view.hideLoading()
        view.showAvailableDeliveryMethods(methods, model.deliveryMethod)
        view.showRefundValueDetails(model)
        view.setNextStepButtonEnabled(model.deliveryMethod != null)
    }

    private fun onReturnModelChanged(model: PurchaseReturnModel) {
        purchaseReturnModel = model
        if (isViewAttached) {
            view.showRefundValueDetails(model)
            view.setNextStepButtonEnabled(model.deliveryMethod != null)
        }
    }
}
