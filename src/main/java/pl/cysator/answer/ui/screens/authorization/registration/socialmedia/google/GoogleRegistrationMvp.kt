/*
 * Specializes the shared social media registration view and presenter contracts for Google, adding
 * no members of its own.
 */
package pl.cysator.answer.ui.screens.authorization.registration.socialmedia.google

import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.SocialMediaRegistrationMvp

/**
 * Contract for finishing registration after a Google sign-in.
 */
interface GoogleRegistrationMvp {
    interface GoogleRegistrationView : SocialMediaRegistrationMvp.SocialMediaRegistrationView

    /**
     * The type argument binds the inherited presenter contract to the Google registration view.
     */
    interface GoogleRegistrationPresenter : SocialMediaRegistrationMvp.SocialMediaRegistrationPresenter<GoogleRegistrationView>
}
