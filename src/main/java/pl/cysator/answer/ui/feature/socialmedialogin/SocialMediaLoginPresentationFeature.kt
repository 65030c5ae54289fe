/*
 * Turns a Facebook or Google sign-in into a login with the app's own user service. Facebook needs
 * an order of calls: onLoginToFacebookSuccess stores a wrapper around the access token, fetches
 * the user's profile through it, and only then sends the token to loginWithFacebook. Google needs
 * no profile request, because the caller already supplies the ID token, email and names. Both
 * paths end the same way: the login response either asks for registration, and the responders get
 * the token and profile data to carry on with it, or it counts as a success. Failed logins reach
 * the responders as errors.
 */
package pl.cysator.answer.ui.feature.socialmedialogin

import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import com.facebook.login.LoginManager
import pl.cysator.answer.common.facebook.FacebookAPIWrapper
import pl.cysator.answer.common.facebook.FacebookRealAPIWrapper
import pl.cysator.answer.common.facebook.model.FacebookUserDetails
import pl.cysator.answer.communication.internal.model.ExternalServiceLoginResponse
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.feature.base.BasePresentationFeature

class SocialMediaLoginPresentationFeature(private val userExecutor: UserExecutor) : BasePresentationFeature<SocialMediaLoginPresentationResponder>() {

    /**
     * Only onLoginToFacebookSuccess assigns this, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var facebookAPIWrapper: FacebookAPIWrapper

    private fun loginWithFacebookToken(token: String, details: FacebookUserDetails) {
        execute(userExecutor.loginWithFacebook(token), {
            response -> notifyFacebookLoginResult(response, token, details.email, details.firstName, details.lastName)
        }, {
            error -> notifyResponders { it.onFacebookLoginError(error) }
        })
    }

    private fun notifyFacebookLoginResult(loginResult: ExternalServiceLoginResponse, token: String, userEmail: String?, userFirstName: String, userLastName: String) {
        if (loginResult.registrationRequired)
            notifyResponders { it.onRegistrationWithFacebookRequired(token, userEmail, userFirstName, userLastName) }
        else
            notifyResponders { it.onLoginWithFacebookSuccess() }
    }

    /**
     * Unlike the Facebook path, the names may be null here.
     */
    private fun notifyGoogleLoginResult(loginResult: ExternalServiceLoginResponse, token: String, email: String, userFirstName: String?, userLastName: String?) {
        if (loginResult.registrationRequired)
            notifyResponders { it.onRegistrationWithGoogleRequired(token, email, userFirstName, userLastName) }
        else
            notifyResponders { it.onLoginWithGoogleSuccess() }
    }

    private fun fetchFacebookUserDetails() {
        facebookAPIWrapper.getUserDetails(
                { details -> onFacebookUserDetailsReceived(details) },
                { error -> onFacebookUserDetailsError(error) }
        )
    }

    private fun onFacebookUserDetailsReceived(details: FacebookUserDetails) {
        // The token is read from the wrapper set at login, not from the profile details.
        val token = facebookAPIWrapper.accessToken.token
        loginWithFacebookToken(token, details)
    }

    private fun onFacebookUserDetailsError(error: FacebookRequestError) {
        notifyResponders { it.onFacebookDataRequestError() }
        // After the error is reported, the Facebook SDK session is logged out, but only when the
        // SDK still holds a current access token.
        if(AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
    }

    fun onLoginToFacebookSuccess(accessToken: AccessToken) {
        // Each successful Facebook login replaces the wrapper, so the details request and the
        // token both come from the latest login.
        facebookAPIWrapper = FacebookRealAPIWrapper(accessToken)
        fetchFacebookUserDetails()
    }

    fun onLoginToGoogleSuccess(idToken: String, email: String, userFirstName: String?, userLastName: String?) {
        execute(userExecutor.loginWithGoogle(idToken), {
            response -> notifyGoogleLoginResult(response, idToken, email, userFirstName, userLastName)
        }, {
            error -> notifyResponders { it.onGoogleLoginError(error) }
        })
    }

}
