/*
 * On each attach, tells the view whether the current market uses the programme and follows the
 * login state stream. Every emission updates the view, and for a logged-in user it reloads the
 * referral information. A pending registration token is consumed by the first emission that
 * arrives while a view is attached: a guest is sent to registration, and a logged-in user gets the
 * incentive message.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.referral

import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.ReferralProgramInformation
import pl.cysator.answer.domain.user.UserExecutor

/**
 * Shows the referral programme for the current market: the user's link and counters when logged
 * in, the login and register buttons otherwise. A registration token from a programme link sends
 * a guest to registration once, or tells a logged-in user that the link is for new accounts.
 */
class ReferralProgramPresenterImp(
    private val userExecutor: UserExecutor,
    private val marketManager: MarketManager,
    private var registrationToken: String?
) : MvpPresenterImp<ReferralProgramView>() {

    override fun onViewAttached() {
        super.onViewAttached()
        // Availability is shown before any login state is known.
        view.showReferralProgram(marketManager.isCurrentMarketUsingReferralProgram())
        execute(userExecutor.loginStateBehaviorObservable, ::onLoginStateChanged, ::onError)
    }

    /**
     * When no view is attached, the token is also left untouched, so a later attach still handles
     * it.
     */
    private fun onLoginStateChanged(loggedIn: Boolean) {
        if (!isViewAttached) {
            return
        }
        view.onLoginStateChange(loggedIn)
        if (loggedIn) {
            // The information is requested again on every logged-in emission, not just the first.
            loadReferralProgramInformation()
        }
        handleRegistrationToken(loggedIn)
    }

    private fun handleRegistrationToken(loggedIn: Boolean) {
        if (registrationToken == null) {
            return
        }
        // The token is handled once; later login state changes do not repeat it.
        registrationToken = null
        if (loggedIn) {
            view.showReferralProgramIncentiveMessage()
        } else {
            view.showRegistrationView()
        }
    }

    private fun loadReferralProgramInformation() {
        view.showLoading()
        execute(userExecutor.referralProgramInformation, ::onReferralProgramInformationLoaded, ::onError)
    }

    private fun onReferralProgramInformationLoaded(info: ReferralProgramInformation) {
        if (isViewAttached) {
            view.hideLoading()
            view.showReferralProgramUserInfo(info)
        }
    }
}
