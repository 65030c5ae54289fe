/*
 * Prefix parser for product pages: an id taken from the path opens the product, and a path without
 * one falls back to the whole url in a web view.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorPrefixBasedNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductDetailsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationWebViewItem

/**
 * A product page, "/p/<name>-<id>", opens the product; without an id the page opens in a web view.
 */
internal class LinkProcessorProductDetailsNavigationParser : LinkProcessorPrefixBasedNavigationParser() {
    override val pathPrefix = "/p/"

    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        path: String,
        pathComponents: List<String>,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem {
        // getIdFromPath is inherited; when it gives null, the untouched url, query included, goes
        // to the web view item.
        val productId = getIdFromPath(path) ?: return AppNavigationWebViewItem(url)
        return AppNavigationProductDetailsItem(productId)
    }
}
