/*
 * Declares the Facebook variant of the social-media registration contract, which adds no members
 * and only narrows the shared view and presenter types.
 */
package pl.cysator.answer.ui.screens.authorization.registration.socialmedia.facebook

import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.SocialMediaRegistrationMvp

/**
 * Contract for finishing registration after a Facebook login.
 */
interface FacebookRegistrationMvp {
    /**
     * Adds nothing to the shared view, but gives the presenter below a Facebook-specific type
     * argument.
     */
    interface FacebookRegistrationView : SocialMediaRegistrationMvp.SocialMediaRegistrationView

    /**
     * Fixes the shared presenter's type argument to the Facebook view.
     */
    interface FacebookRegistrationPresenter : SocialMediaRegistrationMvp.SocialMediaRegistrationPresenter<FacebookRegistrationMvp.FacebookRegistrationView>
}
