/*
 * Each time the view attaches, this reads the blocked-user returns percentage from UserExecutor
 * and passes it straight to the view for display.
 */
package pl.cysator.answer.ui.screens.checkoutnew.blockedclient

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.domain.user.UserExecutor

class BlockedClientPresenterImp(
    val userExecutor: UserExecutor
) : MvpPresenterImp<BlockedClientView>(), BlockedClientPresenter {
    override fun onViewAttached() {
        super.onViewAttached()
        view.displayBlockedClientInfo(userExecutor.getBlockedUserReturnsPercent())
    }
}
