/*
 * Prefix parser that reads a brand and an optional category from the path components and passes
 * the raw query on as urlParams.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorPrefixBasedNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationBrandItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationWebViewItem

/**
 * A brand listing, "/m/<brand>" or "/m/<brand>/<category>", with its filters in the query; without a
 * brand the page opens in a web view.
 */
internal class LinkProcessorProductsByBrandNavigationParser : LinkProcessorPrefixBasedNavigationParser() {
    override val pathPrefix = "/m/"

    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        path: String,
        pathComponents: List<String>,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem {
        // An empty component list means there is no brand, so the whole url goes to a web view.
        val brand = pathComponents.firstOrNull() ?: return AppNavigationWebViewItem(url)
        // getOrNull(1) gives null when only the brand is present, and components after the second
        // are ignored; query may be null and is passed as the raw string, not the params map.
        return AppNavigationBrandItem(
            brand = brand,
            category = pathComponents.getOrNull(1),
            urlParams = query
        )
    }
}
