/*
 * Prefix parser that hands every link under one path prefix to a web view without changing it.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorPrefixBasedNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationWebViewItem

/**
 * Pages made to be shown outside the app's screens (e.g. a size chart) always open in a web view.
 */
internal class LinkProcessorExcludedLinksNavigationParser : LinkProcessorPrefixBasedNavigationParser() {
    override val pathPrefix = "/outside-app/"

    /**
     * The full url goes into the item, not the extracted path, so host and query are kept as they
     * came; pathComponents, query and params are not read.
     */
    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        path: String,
        pathComponents: List<String>,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem =
        AppNavigationWebViewItem(url)
}
