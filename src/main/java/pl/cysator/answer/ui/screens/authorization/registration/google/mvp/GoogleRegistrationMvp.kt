package pl.cysator.answer.ui.screens.authorization.registration.google.mvp

import pl.cysator.answer.ui.screens.authorization.registration.base.mvp.RegistrationMvp

interface GoogleRegistrationMvp {
    interface GoogleRegistrationView : RegistrationMvp.RegistrationView {
        /**
         * Called only after the Google session has been cleared.
         */
        fun closeView()
    }

    interface GoogleRegistrationPresenter : RegistrationMvp.RegistrationPresenter<GoogleRegistrationView> {
        fun onCloseViewClick()
        /**
         * Call before registering, because this token goes into the registration request.
         */
        fun setupUserGoogleToken(idToken: String)
    }
}
