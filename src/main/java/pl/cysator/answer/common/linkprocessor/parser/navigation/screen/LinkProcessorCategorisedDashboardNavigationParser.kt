/*
 * Exact-path parser that sends three category home paths to the dashboard.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorExactPathNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationDashboardItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

/**
 * The home pages of the main categories open the dashboard tiles too.
 */
internal class LinkProcessorCategorisedDashboardNavigationParser : LinkProcessorExactPathNavigationParser() {
    /**
     * The chosen category is lost: all three paths give the same item, which
     * LinkProcessorDashboardNavigationParser also returns for the shop root.
     */
    override val paths = listOf("/women", "/men", "/kids")

    /**
     * No argument is read.
     */
    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem = AppNavigationDashboardItem()
}
