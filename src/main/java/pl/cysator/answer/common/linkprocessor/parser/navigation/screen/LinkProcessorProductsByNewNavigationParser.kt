/*
 * Multi-prefix parser for new-arrivals links that builds a products item flagged latest, with an
 * optional category and the raw query.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorMultiPrefixBasedNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductsItem

/**
 * The new arrivals, "/new" or "/new/<category>".
 * The longer prefix comes first, so "/new/x" gives the category "x".
 */
internal class LinkProcessorProductsByNewNavigationParser : LinkProcessorMultiPrefixBasedNavigationParser() {
    override val pathPrefixes = listOf("/new/", "/new")

    // "/new" counts only as a whole path segment: "/new-info" is another page.
    override fun shouldHandleUrl(host: String, path: String, query: String?): Boolean =
        path == "/new" || path.startsWith("/new/")

    /**
     * prefix is not read; a remainder of "shoes/" gives the category "shoes", and an empty one
     * gives null through ifEmpty, so an empty category string never reaches the item. Only latest
     * is passed, and the other flags keep their defaults.
     */
    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        prefix: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem =
        AppNavigationProductsItem(category = path.trim('/').ifEmpty { null }, urlParams = query, latest = true)
}
