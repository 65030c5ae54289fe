/*
 * Exact-path parser that maps two paths to a single destination.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorExactPathNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationAuthorizationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

/**
 * The log-in and registration pages both open the log-in.
 */
internal class LinkProcessorAuthorizationNavigationParser : LinkProcessorExactPathNavigationParser() {
    /**
     * Both entries lead to the same item because parseToNavigationItem never reads path, so a
     * registration link gets no screen of its own.
     */
    override val paths = listOf("/login", "/register")

    /**
     * No argument is read, and the item is created empty.
     */
    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem = AppNavigationAuthorizationItem()
}
