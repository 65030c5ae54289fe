/*
 * Registers a user with a Google ID token: the view supplies the token first, then the base
 * presenter's flow calls getRegistrationRequest. Closing clears the Google session before the view
 * is told to close.
 */
package pl.cysator.answer.ui.screens.authorization.registration.google.mvp

import io.reactivex.Completable
import pl.cysator.answer.common.mvp.model.Gender
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.authorization.registration.base.mvp.RegistrationPresenter

class GoogleRegistrationPresenter(
    private val userExecutor: UserExecutor
) : RegistrationPresenter<GoogleRegistrationMvp.GoogleRegistrationView>(), GoogleRegistrationMvp.GoogleRegistrationPresenter
{
    // Stays empty until setupUserGoogleToken runs, so that call must come before any registration
    // request.
    private var googleIdToken = ""

    override fun getRegistrationRequest(
        firstName: String, lastName: String, gender: Gender?,
        phoneNumber: String?, email: String, password: String?,
        termsAndConditionsChecked: Boolean, enableInvitationsEmail: Boolean,
        enablePromotionsOnPhone: Boolean
    ): Completable {
        // Gender, password and both opt-in flags are dropped here, and phoneNumber must be
        // non-null or the call throws.
        return userExecutor.registerUserWithGoogle(
            googleIdToken, firstName, lastName, email,
            phoneNumber!!, termsAndConditionsChecked
        )
    }

    override fun onCloseViewClick() {
        // The view closes only after the session clear succeeds; on failure it stays open.
        execute(userExecutor.clearGoogleSession(), { closeViewOnSessionCleared() }, { onClearSessionError(it) })
    }

    private fun closeViewOnSessionCleared() {
        view?.closeView()
    }

    override fun setupUserGoogleToken(idToken: String) {
        googleIdToken = idToken
    }

    private fun onClearSessionError(throwable: Throwable) {
        // Errors while clearing the Google session are ignored.
    }
}
