/*
 * Parser for paths that begin with any of several prefixes; it strips the first matching prefix
 * and passes both the prefix and the remaining path to subclasses.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation

import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

abstract class LinkProcessorMultiPrefixBasedNavigationParser : LinkProcessorBaseNavigationParser() {

    abstract val pathPrefixes: List<String>

    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem {
        // List order matters because the first matching prefix wins: with /p listed before
        // /products, the path /products/5 matches /p and leaves roducts/5. With no match, the
        // empty prefix leaves the path whole.
        val maybePrefix = pathPrefixes.firstOrNull { path.startsWith(it) } ?: ""
        val cutPath = path.substring(maybePrefix.length)
        return parseToNavigationItemWithExtractedPath(
            url,
            maybePrefix,
            cutPath,
            query,
            params
        )
    }

    abstract fun parseToNavigationItemWithExtractedPath(
        url: String,
        prefix: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem

    override fun shouldHandleUrl(host: String, path: String, query: String?): Boolean {
        return pathPrefixes.any { path.startsWith(it) }
    }
}
