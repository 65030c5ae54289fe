/*
 * Declares the blocked-client view contract, which receives a reason type and a return percentage
 * to display.
 */
package pl.cysator.answer.ui.screens.checkout.blockedclient

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.enums.BlockedClientReasonType

interface BlockedClientView : MvpView {
    fun displayBlockedClientInfo(reasonType: BlockedClientReasonType, blockedClientReturnPercent: Int)
}
