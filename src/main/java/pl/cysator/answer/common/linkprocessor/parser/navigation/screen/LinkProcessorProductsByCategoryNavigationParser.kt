/*
 * Prefix parser that turns the rest of the path into a category and passes the raw query along as
 * urlParams.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorPrefixBasedNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductsItem

/**
 * A category listing, "/k/<category>", with its filters in the query.
 */
internal class LinkProcessorProductsByCategoryNavigationParser : LinkProcessorPrefixBasedNavigationParser() {
    override val pathPrefix = "/k/"

    /**
     * Unlike the sale or new parsers, this one does not map an empty remainder to null: trim('/')
     * on "/" gives an empty category string.
     */
    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        path: String,
        pathComponents: List<String>,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem =
        AppNavigationProductsItem(category = path.trim('/'), urlParams = query)
}
