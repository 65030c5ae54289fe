/*
 * Presenter for editing one existing address. It keeps the address id it was built with and passes
 * that id to every UserExecutor call that touches the address. Both the scheme and the save
 * requests name that one address.
 */
package pl.cysator.answer.ui.screens.address.edit

import io.reactivex.Single

import pl.cysator.answer.common.forms.FormsPresenter
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.domain.user.UserExecutor

class EditAddressPresenter(
    val userExecutor: UserExecutor,
    private val addressId: Long
) : FormsPresenter<EditAddressMvp.EditAddressView>(), EditAddressMvp.EditAddressPresenter {

    override fun getFormSchemeRequest(): Single<FormScheme> {
        // The scheme request carries addressId, unlike the add flow, which asks for a scheme with
        // no id.
        return userExecutor.getUserAddressUpdateScheme(addressId)
    }

    override fun getSaveFormRequest(fields: FormFieldInputsContainer): Single<SuccessMessage> {
        // The id and the edited fields go together, so the save updates that address rather than
        // creating a new one.
        return userExecutor.editUserAddress(addressId, fields)
    }

    override fun getCitiesByPostalCodeRequest(postalCode: String): Single<List<String>> {
        return userExecutor.getCitiesForPostalCode(postalCode)
    }

    /**
     * Returns the id given at construction, which is -1 when the activity had no id extra.
     */
    fun getId(): Long {
        return addressId
    }
}
