/*
 * Prefix parser that passes the rest of the path, with slashes trimmed at both ends, to an article
 * item.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorPrefixBasedNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationArticleItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

/**
 * A static page of the shop, "/page/<slug>", opens as an article.
 */
internal class LinkProcessorStaticPageNavigationParser : LinkProcessorPrefixBasedNavigationParser() {
    override val pathPrefix = "/page/"

    /**
     * Only path is read, so the query and params are dropped; an empty remainder gives an empty
     * slug rather than null.
     */
    override fun parseToNavigationItemWithExtractedPath(
        url: String,
        path: String,
        pathComponents: List<String>,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem =
        AppNavigationArticleItem(path.trim('/'))
}
