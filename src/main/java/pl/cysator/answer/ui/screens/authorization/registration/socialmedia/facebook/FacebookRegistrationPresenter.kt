/*
 * Routes the registration form's scheme fetch, save and session clear to the Facebook-specific
 * UserExecutor calls, adding fbToken to the save. Each override only returns the executor's Single
 * or Completable; nothing subscribes here.
 */
package pl.cysator.answer.ui.screens.authorization.registration.socialmedia.facebook

import io.reactivex.Completable
import io.reactivex.Single

import pl.cysator.answer.communication.internal.model.RegistrationScheme
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.SocialMediaRegistrationPresenter

class FacebookRegistrationPresenter(val userExecutor: UserExecutor) :
        SocialMediaRegistrationPresenter<FacebookRegistrationMvp.FacebookRegistrationView>(), FacebookRegistrationMvp.FacebookRegistrationPresenter {

    /**
     * Set by the activity's onCreate; getSaveFormRequest reads it, so a call before then throws
     * UninitializedPropertyAccessException. A missing token arrives as an empty string, not null.
     */
    lateinit var fbToken: String

    override fun getSaveFormRequest(fields: FormFieldInputsContainer): Single<SuccessMessage> {
        return userExecutor.registerUserWithFacebook(fields, fbToken)
    }

    override fun getFormSchemeRequest(): Single<RegistrationScheme> {
        return userExecutor.getRegisterWithFacebookScheme()
    }

    override fun clearSMSession(): Completable {
        return userExecutor.clearFacebookSession()
    }

}
