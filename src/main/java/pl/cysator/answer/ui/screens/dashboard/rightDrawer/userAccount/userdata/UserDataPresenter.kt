/*
 * Presenter for the user-data form. It fetches the form scheme from the user executor and saves
 * edits through it, and it does no postal-code city lookup.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.userdata

import io.reactivex.Single
import pl.cysator.answer.common.forms.FormsPresenter
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.domain.user.UserExecutor

class UserDataPresenter(val userExecutor: UserExecutor) : FormsPresenter<UserDataMvp.UserDataView>() {

    /**
     * Always an immediately completed empty list; no request is made.
     */
    override fun getCitiesByPostalCodeRequest(postalCode: String): Single<List<String>>
        = Single.just(listOf())

    override fun getFormSchemeRequest(): Single<FormScheme>
        = userExecutor.getUserDataScheme()

    /**
     * Forwards the entered fields unchanged to the executor's update call.
     */
    override fun getSaveFormRequest(fields: FormFieldInputsContainer): Single<SuccessMessage>
        = userExecutor.updateUserData(fields)
}
