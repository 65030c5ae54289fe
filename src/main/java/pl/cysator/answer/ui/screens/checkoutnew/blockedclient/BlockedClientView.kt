package pl.cysator.answer.ui.screens.checkoutnew.blockedclient

import pl.cysator.answer.common.mvp.view.MvpView

interface BlockedClientView : MvpView {
    /**
     * A whole-number percent shown in the blocked message.
     */
    fun displayBlockedClientInfo(blockedClientReturnPercent: Int)
}
