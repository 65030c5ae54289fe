/*
 * Presenter for finishing a sign-up that started with a Facebook login. The activity first stores
 * the Facebook token with setupUserFacebookToken. When the base registration flow later asks for
 * getRegistrationRequest, that token and the form fields go to
 * UserExecutor.registerUserWithFacebook. Closing the screen clears the Facebook session before the
 * view is closed.
 */
package pl.cysator.answer.ui.screens.authorization.registration.facebook.mvp

import io.reactivex.Completable
import pl.cysator.answer.common.mvp.model.Gender
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.authorization.registration.base.mvp.RegistrationPresenter

class FacebookRegistrationPresenter(private val executor: UserExecutor)
    : RegistrationPresenter<FacebookRegistrationMvp.FacebookRegistrationView>(), FacebookRegistrationMvp.FacebookRegistrationPresenter {

    /**
     * Stays empty until setupUserFacebookToken is called. A registration sent earlier carries an
     * empty token.
     */
    private var fbToken: String = ""

    /**
     * Gender, password and both marketing flags are accepted but not forwarded. phoneNumber must
     * be non-null here, or `!!` throws.
     */
    override fun getRegistrationRequest(firstName: String, lastName: String, gender: Gender?,
                                        phoneNumber: String?, email: String, password: String?,
                                        termsAndConditionsChecked: Boolean,
                                        enableInvitationsEmail: Boolean,
                                        enablePromotionsOnPhone: Boolean): Completable {
        return executor.registerUserWithFacebook(fbToken, firstName, lastName, email, phoneNumber!!, termsAndConditionsChecked)
    }

    fun getUserExecutor(): UserExecutor = executor

    override fun setupUserFacebookToken(fbToken: String) {
        this.fbToken = fbToken
    }

    override fun clearFbSession() {
        // The view closes only after the session clear succeeds. view?. skips the close if no view
        // is attached. Errors go to onClearSessionError.
        execute(executor.clearFacebookSession(),
                {view?.closeView()},
                {onClearSessionError(it)})
    }

    private fun onClearSessionError(error: Throwable) {
    }
}
