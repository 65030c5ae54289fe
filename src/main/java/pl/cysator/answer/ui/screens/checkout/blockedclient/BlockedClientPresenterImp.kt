/*
 * When the view attaches, reads the block reason and return percentage from userExecutor and
 * passes both to the view in a single call.
 */
package pl.cysator.answer.ui.screens.checkout.blockedclient

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.domain.user.UserExecutor

class BlockedClientPresenterImp(val userExecutor: UserExecutor) : MvpPresenterImp<BlockedClientView>(),
    BlockedClientPresenter {

    override fun onViewAttached() {
        super.onViewAttached()
        view.displayBlockedClientInfo(userExecutor.getBlockedUserReason(), userExecutor.getBlockedUserReturnsPercent())
    }
}
