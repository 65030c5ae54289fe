/*
 * Prefix parser that passes the rest of the path as pseudoCategory and the raw query as urlParams.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorPrefixBasedNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductsItem

/**
 * A pseudocategory listing (a selection across categories), "/pk/<pseudocategory>".
 */
internal class LinkProcessorProductsByPseudocategoryNavigationParser : LinkProcessorPrefixBasedNavigationParser() {
    override val pathPrefix = "/pk/"

    /**
     * trim('/') removes slashes only at the ends; an empty remainder gives an empty string rather
     * than null, and the params map is not read.
     */
    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        path: String,
        pathComponents: List<String>,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem =
        AppNavigationProductsItem(pseudoCategory = path.trim('/'), urlParams = query)
}
