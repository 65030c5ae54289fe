/*
 * Multi-prefix parser for sale links that builds a products item with isSale set, an optional
 * category and the raw query as urlParams.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorMultiPrefixBasedNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductsItem

/**
 * The products on sale, "/sale" or "/sale/<category>".
 * The longer prefix comes first, so "/sale/x" gives the category "x".
 */
internal class LinkProcessorProductsBySaleNavigationParser : LinkProcessorMultiPrefixBasedNavigationParser() {
    override val pathPrefixes = listOf("/sale/", "/sale")

    // "/sale" counts only as a whole path segment: "/sale-info" is another page.
    override fun shouldHandleUrl(host: String, path: String, query: String?): Boolean =
        path == "/sale" || path.startsWith("/sale/")

    /**
     * prefix is not read; an empty or "/" remainder becomes null through trim('/') and ifEmpty,
     * while "dresses/" gives "dresses". Only isSale is passed, and the other flags keep their
     * defaults.
     */
    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        prefix: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem =
        AppNavigationProductsItem(category = path.trim('/').ifEmpty { null }, urlParams = query, isSale = true)
}
