/*
 * Exact-path parser for the root of the shop.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorExactPathNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationDashboardItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

/**
 * The shop's home page opens the dashboard tiles.
 */
internal class LinkProcessorDashboardNavigationParser : LinkProcessorExactPathNavigationParser() {
    /**
     * Both the empty path and "/" are listed because a link to the bare host can carry either
     * form, with or without a trailing slash.
     */
    override val paths = listOf("", "/")

    /**
     * Returns the same item as LinkProcessorCategorisedDashboardNavigationParser and reads no
     * argument.
     */
    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem = AppNavigationDashboardItem()
}
