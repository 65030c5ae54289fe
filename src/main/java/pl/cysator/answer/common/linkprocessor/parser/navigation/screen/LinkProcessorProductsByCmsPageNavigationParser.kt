/*
 * Prefix parser that passes the rest of the path as seoCmsPage and the raw query as urlParams.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorPrefixBasedNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductsItem

/**
 * A listing put together on a CMS page, "/c/<page>".
 */
internal class LinkProcessorProductsByCmsPageNavigationParser : LinkProcessorPrefixBasedNavigationParser() {
    override val pathPrefix = "/c/"

    /**
     * trim('/') removes slashes only at the ends, so a nested "a/b/" becomes "a/b"; an empty
     * remainder stays an empty string.
     */
    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        path: String,
        pathComponents: List<String>,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem =
        AppNavigationProductsItem(seoCmsPage = path.trim('/'), urlParams = query)
}
