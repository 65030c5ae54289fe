/*
 * Multi-prefix parser for premium links that builds a products item with isPremium set, an
 * optional category and the raw query as urlParams.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorMultiPrefixBasedNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductsItem

/**
 * The premium products, "/premium" or "/premium/<category>".
 * The longer prefix comes first, so "/premium/x" gives the category "x".
 */
internal class LinkProcessorProductsByPremiumNavigationParser : LinkProcessorMultiPrefixBasedNavigationParser() {
    override val pathPrefixes = listOf("/premium/", "/premium")

    // "/premium" counts only as a whole path segment: "/premium-info" is another page.
    override fun shouldHandleUrl(host: String, path: String, query: String?): Boolean =
        path == "/premium" || path.startsWith("/premium/")

    /**
     * prefix is not read; trim('/') then ifEmpty gives null for an empty or "/" remainder and
     * "bags" for "bags/". isPremium is the only flag passed, so the others keep their default
     * values.
     */
    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        prefix: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem =
        AppNavigationProductsItem(category = path.trim('/').ifEmpty { null }, urlParams = query, isPremium = true)
}
