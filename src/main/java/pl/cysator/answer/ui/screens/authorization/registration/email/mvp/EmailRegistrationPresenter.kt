/*
 * MVP presenter for the email registration form. When a view attaches, it requests the social
 * sign-in config, shows a referral message if a token is stored, and either redisplays the cached
 * registration scheme or loads it. Each request runs through execute with a success and an error
 * callback. The results reach the view only while it is attached, but a loaded scheme is cached
 * either way. Saving sends the entered fields to registerUser and closes the view with the
 * returned message.
 */
package pl.cysator.answer.ui.screens.authorization.registration.email.mvp

import io.reactivex.Single
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.RegistrationScheme
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.domain.user.UserExecutor

class EmailRegistrationPresenter(
    private val userExecutor: UserExecutor,
    private val answearPreferences: AnswearPreferences
) : MvpPresenterImp<EmailRegistrationMvp.EmailRegistrationView>(), EmailRegistrationMvp.EmailRegistrationPresenter {
    /**
     * The last scheme that loaded successfully; it outlives view detachment, so reattaching shows
     * the form without a new request.
     */
    private var registrationScheme: RegistrationScheme? = null

    private fun showReferralMessageIfPresent() {
        val referralToken = answearPreferences.registrationReferralToken
        // Both a null token and an empty token skip the message.
        if (!referralToken.isNullOrEmpty()) {
            view.showRegistrationWithReferralMessage()
        }
    }

    fun onConfigLoaded(smConfig: AppConfig.SignInConfig) {
        if (isViewAttached) {
            view.setupSocialMediaSignInWithConfig(smConfig)
        }
    }

    fun onFormSchemeLoaded(scheme: RegistrationScheme) {
        // Cached before the attachment check, so a result that arrives after detach is still
        // reused on the next attach.
        registrationScheme = scheme
        if (!isViewAttached) {
            return
        }
        view.hideLoading()
        view.showFormFields(scheme.formScheme)
        view.showPersonalDataAdministratorInfo(scheme.personalDataAdministratorInfo.orEmpty())
    }

    fun onSaveFormSuccess(successMessage: SuccessMessage) {
        if (!isViewAttached) {
            return
        }
        view.hideLoading()
        view.sendRegistrationCompleteAnalyticsEvent()
        view.closeWithSuccessMessage(successMessage.message)
    }

    /**
     * Shared by the scheme, config and save requests, so a failed config load also hides loading
     * and is shown as form errors.
     */
    override fun onError(throwable: Throwable) {
        if (!isViewAttached) {
            return
        }
        view.hideLoading()
        view.showFormErrors(throwable)
    }

    override fun onSaveFormClick(fields: FormFieldInputsContainer) {
        // Loading is shown only when a view is attached, but the registration request starts
        // regardless.
        if (isViewAttached) {
            view.showLoading()
        }
        val saveUserData: Single<SuccessMessage> = userExecutor.registerUser(fields)
        execute(saveUserData,
            { this.onSaveFormSuccess(it) },
            { this.onError(it) }
        )
    }

    override fun onViewAttached() {
        super.onViewAttached()
        loadSocialMediaSignInConfig()
        showReferralMessageIfPresent()
        // Reuses the cached scheme immediately without showing loading; only a missing scheme
        // triggers a new request.
        if (registrationScheme != null) {
            view.showFormFields(registrationScheme!!.formScheme)
            view.showPersonalDataAdministratorInfo(registrationScheme!!.personalDataAdministratorInfo.orEmpty())
        } else {
            loadFormScheme()
        }
    }

    private fun loadFormScheme() {
        if (isViewAttached) {
            view.showLoading()
        }
        val formScheme: Single<RegistrationScheme> = userExecutor.registerUserScheme
        execute(formScheme,
            { this.onFormSchemeLoaded(it) },
            { this.onError(it) }
        )
    }

    private fun loadSocialMediaSignInConfig() {
        val getConfig: Single<AppConfig.SignInConfig> = userExecutor.socialMediaSignInConfig
        execute(getConfig,
            { this.onConfigLoaded(it) },
            { this.onError(it) }
        )
    }
}
