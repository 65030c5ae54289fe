/*
 * Declares what the club points history view can ask of its presenter: load more of one list at
 * its end, and open an item's source.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.mvp

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.communication.internal.model.AnswearClubHistoryItem
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.models.AnswearClubHistoryModel

interface AnswearClubHistoryPresenter : MvpPresenter<AnswearClubHistoryView> {

    /**
     * The implementation loads the next page only when the model reports items left to load.
     */
    fun onEndOfListAchieved(answearClubHistoryModel: AnswearClubHistoryModel)

    fun onProductHistoryItemClick(item: AnswearClubHistoryItem)
}
