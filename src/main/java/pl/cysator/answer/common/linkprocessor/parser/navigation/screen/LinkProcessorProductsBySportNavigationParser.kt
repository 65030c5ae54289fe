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

    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        prefix: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem =
        AppNavigationProductsItem(category = path.trim('/').ifEmpty { null }, urlParams = query, isSport = true)
}
