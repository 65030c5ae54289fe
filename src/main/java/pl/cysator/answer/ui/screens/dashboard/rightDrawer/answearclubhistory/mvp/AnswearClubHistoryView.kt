/*
 * Declares what the club points history presenter shows: the points balance, each loaded history
 * page, the list to reveal first, and the order or return behind an item.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.mvp

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.ACPointsResponse
import pl.cysator.answer.communication.internal.model.AnswearClubHistoryResponse
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.models.AnswearClubHistoryDisplayMode
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.models.AnswearClubHistoryModel

interface AnswearClubHistoryView : MvpView {

    fun showACPoints(points: ACPointsResponse)

    /**
     * The model already holds every loaded page; the response is the page just loaded.
     */
    fun showLoadedHistory(answearClubHistoryModel: AnswearClubHistoryModel, response: AnswearClubHistoryResponse)

    /**
     * Called once, when the first page of the list matching the display mode arrives. It is never
     * called in ALL mode.
     */
    fun showPointsList(displayMode: AnswearClubHistoryDisplayMode)

    /**
     * Receives the number from the item's createdFor identifier.
     */
    fun showOrderDetails(identifier: String)

    fun showPurchaseReturn(identifier: String)
}
