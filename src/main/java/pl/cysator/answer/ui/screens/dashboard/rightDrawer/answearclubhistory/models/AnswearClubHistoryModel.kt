/*
 * Paging state for one history filter type: the loaded items, the total count and the last page
 * fetched.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.models

import pl.cysator.answer.communication.internal.model.AnswearClubHistoryItem
import pl.cysator.answer.communication.internal.model.enums.AnswearClubHistoryFilterType

data class AnswearClubHistoryModel(
    val type: AnswearClubHistoryFilterType,
    var items: ArrayList<AnswearClubHistoryItem> = arrayListOf(),
    var itemsCount: Int = 1,
    var lastLoadedPage: Int = 0
) {
    fun getNextPageToLoad(): Int = lastLoadedPage + 1

    fun hasItemsToLoad(): Boolean = (items.size < itemsCount)
}
