/*
 * Presenter that, once a view attaches, shows loading and fetches the user's delivery methods,
 * then passes the list and the currently selected method to the view and hides loading; failures
 * go to onError. Saving runs through the base presenter, which takes its Completable from
 * saveUserDefaultDeliveryMethod with the chosen method's id.
 */
package pl.cysator.answer.ui.screens.deliverytype.userdefault

import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.communication.internal.model.UserDeliveryMethods
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.deliverytype.DeliveryTypeBasePresenterImp

class UserDefaultDeliveryTypePresenterImp(
    val userExecutor: UserExecutor,
    val resourceProvider: ResourceProvider
) : DeliveryTypeBasePresenterImp() {

    private var deliveryMethods: UserDeliveryMethods? = null

    private fun onDeliveryMethodsRequestSuccess(result: UserDeliveryMethods) {
        deliveryMethods = result
        view?.showDeliveryMethods(result.methods, result.selectedMethod)
        view?.hideLoading()
    }

    private fun loadDeliveryMethods() {
        view?.showLoading()
        // Inside run, userDeliveryMethods is read from userExecutor, and a successful result goes
        // to onDeliveryMethodsRequestSuccess.
        userExecutor.run {
            execute(
                userDeliveryMethods,
                ::onDeliveryMethodsRequestSuccess,
                ::onError
            )
        }
    }

    override fun getSaveMethod(deliveryMethod: DeliveryMethod) =
        userExecutor.saveUserDefaultDeliveryMethod(deliveryMethod.id)

    override fun onViewAttached() {
        super.onViewAttached()
        loadDeliveryMethods()
    }
}
