/*
 * Presenter for the add-address form. Each override returns a cold Single from UserExecutor for
 * the base FormsPresenter to run: one for the form scheme, one for the save and one for the cities
 * of a postal code.
 */
package pl.cysator.answer.ui.screens.address.add

import io.reactivex.Single

import pl.cysator.answer.common.forms.FormsPresenter
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.domain.user.UserExecutor

class AddAddressPresenter(
    val userExecutor: UserExecutor
) : FormsPresenter<AddAddressMvp.AddAddressView>(), AddAddressMvp.AddAddressPresenter {

    override fun getFormSchemeRequest(): Single<FormScheme> {
        return userExecutor.getUserAddressScheme()
    }

    /**
     * The entered fields go to UserExecutor unchanged, with no address id because the address does
     * not exist yet.
     */
    override fun getSaveFormRequest(fields: FormFieldInputsContainer): Single<SuccessMessage> {
        return userExecutor.addUserAddress(fields)
    }

    /**
     * Gets the cities for a postal code, the same way EditAddressPresenter does.
     */
    override fun getCitiesByPostalCodeRequest(postalCode: String): Single<List<String>> {
        return userExecutor.getCitiesForPostalCode(postalCode)
    }
}
