package pl.cysator.answer.ui.screens.authorization.registration.facebook.mvp

import pl.cysator.answer.ui.screens.authorization.registration.base.mvp.RegistrationMvp

/**
 * Contract for finishing registration after a Facebook login.
 */
interface FacebookRegistrationMvp {
    interface FacebookRegistrationView : RegistrationMvp.RegistrationView {

        fun closeView()
    }

    interface FacebookRegistrationPresenter : RegistrationMvp.RegistrationPresenter<FacebookRegistrationMvp.FacebookRegistrationView> {
        /**
         * Call this before a registration request, or the request carries an empty token.
         */
        fun setupUserFacebookToken(fbToken: String)
        fun clearFbSession()
    }
}
