/*
 * Multi-prefix parser for sport links that builds a products item with isSport set, an optional
 * category and the raw query as urlParams.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorMultiPrefixBasedNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductsItem

/**
 * The sports products, "/sport" or "/sport/<category>".
 * The longer prefix comes first, so "/sport/x" gives the category "x".
 */
internal class LinkProcessorProductsBySportNavigationParser : LinkProcessorMultiPrefixBasedNavigationParser() {
    override val pathPrefixes = listOf("/sport/", "/sport")

    // "/sport" counts only as a whole path segment: "/sport-info" is another page.
    override fun shouldHandleUrl(host: String, path: String, query: String?): Boolean =
        path == "/sport" || path.startsWith("/sport/")

    /**
     * prefix is not read; trim('/') with ifEmpty turns an empty or "/" remainder into null and
     * "running/" into "running". Only isSport is passed, so the other flags keep their default
     * values.
     */
    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        prefix: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem =
        AppNavigationProductsItem(category = path.trim('/').ifEmpty { null }, urlParams = query, isSport = true)
}
