/*
 * Declares what the referral programme presenter shows for the market, the login state, the user's
 * programme data and the registration token.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.referral

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.ReferralProgramInformation

interface ReferralProgramView : MvpView {

    /**
     * The value comes from the market manager.
     */
    fun showReferralProgram(isReferralProgramAvailable: Boolean)

    fun onLoginStateChange(loggedIn: Boolean)

    fun showReferralProgramUserInfo(info: ReferralProgramInformation)

    /**
     * Shown when a registration link from the programme is opened by a user who is logged in.
     */
    fun showReferralProgramIncentiveMessage()

    /**
     * Shown once for a guest who opened a registration token.
     */
    fun showRegistrationView()
}
