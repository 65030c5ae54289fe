/*
 * The presenter gets a single input, the filled form. The view is told what to show: the form
 * fields, the data administrator notice, form errors, a referral notice and the social sign-in
 * options. At the end it sends an analytics event and closes with a message.
 */
package pl.cysator.answer.ui.screens.authorization.registration.email.mvp

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme

/**
 * Contract of the email registration screen, whose form fields come from the server scheme.
 */
interface EmailRegistrationMvp {

    interface EmailRegistrationView : MvpView {

        fun showFormFields(fields: FormScheme)

        fun showPersonalDataAdministratorInfo(info: String)

        fun showFormErrors(throwable: Throwable)

        fun showRegistrationWithReferralMessage()

        fun setupSocialMediaSignInWithConfig(smConfig: AppConfig.SignInConfig)

        fun sendRegistrationCompleteAnalyticsEvent()

        fun closeWithSuccessMessage(message: String)
    }

    interface EmailRegistrationPresenter : MvpPresenter<EmailRegistrationView> {

        fun onSaveFormClick(fields: FormFieldInputsContainer)
    }
}
