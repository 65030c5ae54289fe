/*
 * Presenter for the password-change form. Its three request methods feed FormsPresenter: the form
 * layout and the save both go through the user executor, and there is no city lookup.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword

import io.reactivex.Single
import pl.cysator.answer.common.forms.FormsPresenter
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.domain.user.UserExecutor

class ChangePasswordPresenter(private val userExecutor: UserExecutor) : FormsPresenter<ChangePasswordMvp.ChangePasswordView>(), ChangePasswordMvp.ChangePasswordPresenter {

    override fun getFormSchemeRequest(): Single<FormScheme>
            = userExecutor.getChangeUserPasswordScheme()

    /**
     * Emits an empty list at once without any network call, so this form never offers city
     * suggestions for a postal code.
     */
    override fun getCitiesByPostalCodeRequest(postalCode: String): Single<List<String>>
            = Single.just(listOf())

    /**
     * Passes the whole field container unchanged to the executor's password-change call.
     */
    override fun getSaveFormRequest(fields: FormFieldInputsContainer): Single<SuccessMessage>
            = userExecutor.changeUserPassword(fields)
}
