/*
 * Exact-path parser for the account path that returns an item carrying no data from the link.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorExactPathNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationUserAccountItem

/**
 * The account page.
 */
internal class LinkProcessorUserAccountNavigationParser : LinkProcessorExactPathNavigationParser() {
    /**
     * Only this one path is listed; the orders and returns paths under it have parsers of their
     * own.
     */
    override val paths = listOf("/customer/account")

    /**
     * All arguments are ignored, so the query and params are dropped.
     */
    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem = AppNavigationUserAccountItem()
}
