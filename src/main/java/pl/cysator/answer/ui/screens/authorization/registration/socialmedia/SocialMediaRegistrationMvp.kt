/*
 * Generic over the view type, so a presenter can be bound to any view that extends
 * SocialMediaRegistrationView. The view shows the form, the data administrator notice and form
 * errors, and closes either plainly or with a success message. The presenter takes the filled form
 * and a close request.
 */
package pl.cysator.answer.ui.screens.authorization.registration.socialmedia

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme

/**
 * Contract shared by the registration forms that follow a Facebook or Google sign-in.
 */
interface SocialMediaRegistrationMvp {

    interface SocialMediaRegistrationView : MvpView {

        fun showFormFields(fields: FormScheme)

        fun showPersonalDataAdministratorInfo(info: String)

        fun showFormErrors(throwable: Throwable)

        fun closeView()

        fun closeWithSuccessMessage(message: String)
    }

    interface SocialMediaRegistrationPresenter<V : SocialMediaRegistrationView> : MvpPresenter<V> {

        fun onSaveFormClick(fields: FormFieldInputsContainer)

        fun onCloseViewClick()
    }
}
