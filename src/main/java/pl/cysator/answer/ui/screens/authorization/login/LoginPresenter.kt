/*
 * Every user action shows the loader and passes an executor request to execute with a success and
 * an error callback. Each callback checks isViewAttached before using the view, so a result that
 * arrives after the view has gone is dropped. The one exception is a successful login, which still
 * stores the login. Only the login request is guarded against repeats; the reminder, reset-scheme
 * and new-password requests start again on every call.
 */
package pl.cysator.answer.ui.screens.authorization.login

import io.reactivex.disposables.Disposable
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.domain.user.UserExecutor

/**
 * Presenter of the login screen: email/password login, password reminder and the new password
 * form opened from a reset link. Facebook and Google sign-in go through
 * SocialMediaLoginPresentationFeature in the activity.
 */
class LoginPresenter(
    private val preferences: AnswearPreferences,
    private val messagesProvider: AnswearMessagesProvider,
    private val userExecutor: UserExecutor
) : MvpPresenterImp<LoginMvp.LoginView>(), LoginMvp.LoginPresenter {

    /**
     * Overwritten on every login tap, including one that starts no request.
     */
    private var login: String? = null

    private var loginDisposable: Disposable? = null

    override fun onViewAttached() {
        super.onViewAttached()
        view.setUserLogin(preferences.savedLogin)
        // Requested on each attach, so a view that attaches again also gets the config; no loader
        // is shown for it.
        execute(userExecutor.socialMediaSignInConfig, ::onSignInConfigLoaded, ::onError)
    }

    override fun onLoginClick(login: String, password: String) {
        view.showLoading()
        // Kept for the saved login, which is written only after the request succeeds.
        this.login = login
        // Only one request runs at a time; taps while one is in flight start none.
        if (loginDisposable == null || loginDisposable!!.isDisposed) {
            loginDisposable = execute(userExecutor.loginUser(login, password), ::onLoginSuccess, ::onError)
        }
    }

    override fun onRemindPassword(email: String) {
        view.showLoading()
        execute(userExecutor.resetPassword(email), ::onPasswordReminderSent, ::onRemindPasswordError)
    }

    override fun onResetPasswordTokenFetched(token: String?) {
        // A null or empty token returns before showLoading, so no loader appears without a request
        // behind it.
        if (token.isNullOrEmpty()) {
            return
        }
        view.showLoading()
        execute(userExecutor.getResetPasswordScheme(token), ::onNewPasswordSchemeLoaded, ::onError)
    }

    override fun onNewPasswordFormFilled(fields: FormFieldInputsContainer) {
        view.showLoading()
        execute(userExecutor.saveNewPassword(fields), ::onNewPasswordSaved, ::onNewPasswordError)
    }

    /**
     * Shared failure path for login, the sign-in config and the reset-password scheme; the
     * reminder and new-password requests have their own.
     */
    override fun onError(throwable: Throwable) {
        if (isViewAttached) {
            view.hideLoading()
            view.showError(throwable)
        }
    }

    /**
     * A config that arrives after the view has detached is dropped, and the next attach requests
     * it again.
     */
    private fun onSignInConfigLoaded(smConfig: AppConfig.SignInConfig) {
        if (isViewAttached) {
            view.setupSocialMediaSignInWithConfig(smConfig)
        }
    }

    /**
     * The login is saved even without a view, so the next visit prefills it.
     */
    private fun onLoginSuccess() {
        preferences.setUserLogin(login)
        if (isViewAttached) {
            view.hideLoading()
            view.setLoginSuccessAndClose()
        }
    }

    /**
     * The server's message is ignored here; the alert text comes from messagesProvider, whereas
     * onNewPasswordSaved shows the server's text.
     */
    private fun onPasswordReminderSent(@Suppress("UNUSED_PARAMETER") message: SuccessMessage) {
        if (isViewAttached) {
            view.hideLoading()
            view.hideRemindPasswordView()
            view.showAlertView(messagesProvider.getActionMessage("PASSWORD_REMINDER_EMAIL_SENT_MESSAGE"), true)
        }
    }

    private fun onRemindPasswordError(throwable: Throwable) {
        if (isViewAttached) {
            view.hideLoading()
            view.showRemindPasswordError(throwable)
        }
    }

    private fun onNewPasswordSchemeLoaded(formScheme: FormScheme) {
        if (isViewAttached) {
            view.hideLoading()
            view.showNewPasswordDialog(formScheme)
        }
    }

    private fun onNewPasswordSaved(message: SuccessMessage) {
        if (isViewAttached) {
            view.hideLoading()
            view.hideNewPasswordSetupView()
            view.showAlertView(message.message, true)
        }
    }

    private fun onNewPasswordError(throwable: Throwable) {
        if (isViewAttached) {
            view.hideLoading()
            view.showNewPasswordFormsError(throwable)
        }
    }
}
