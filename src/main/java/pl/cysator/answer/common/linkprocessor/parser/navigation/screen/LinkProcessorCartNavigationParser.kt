/*
 * Exact-path parser for the cart path that returns a new item carrying no data from the link.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorExactPathNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationCartItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

/**
 * The cart page opens the basket tab.
 */
internal class LinkProcessorCartNavigationParser : LinkProcessorExactPathNavigationParser() {
    override val paths = listOf("/cart")

    /**
     * url, host, query and params are all unused, so any filters or other values in the query are
     * dropped.
     */
    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem = AppNavigationCartItem()
}
