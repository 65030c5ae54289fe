/*
 * Exact-path parser for the returns path; the item carries nothing from the link.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorExactPathNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationUserReturnsItem

/**
 * The list of the user's returns.
 */
internal class LinkProcessorUserReturnsNavigationParser : LinkProcessorExactPathNavigationParser() {
    /**
     * Listed separately from "/customer/account", which has its own parser.
     */
    override val paths = listOf("/customer/returns")

    /**
     * No argument is read, so anything in the query or params is dropped.
     */
    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem = AppNavigationUserReturnsItem()
}
