/*
 * Every callback is abstract, so implementers must handle all Facebook and Google outcomes. The
 * registration callbacks pass the token with whatever profile data came back, and the Google email
 * is never null.
 */
package pl.cysator.answer.ui.feature.socialmedialogin

import pl.cysator.answer.ui.feature.base.BasePresentationResponder

interface SocialMediaLoginPresentationResponder : BasePresentationResponder {

    fun onLoginWithFacebookSuccess()

    fun onFacebookLoginError(error: Throwable)

    fun onFacebookDataRequestError()

    fun onRegistrationWithFacebookRequired(token: String, userEmail: String?, userFirstName: String?, userLastName: String?)

    fun onLoginWithGoogleSuccess()

    fun onGoogleLoginError(error: Throwable)

    fun onRegistrationWithGoogleRequired(token: String, userEmail: String, userFirstName: String?, userLastName: String?)
}
