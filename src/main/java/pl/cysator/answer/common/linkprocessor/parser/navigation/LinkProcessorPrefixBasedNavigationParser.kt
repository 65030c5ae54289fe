/*
 * Parser for paths under a single prefix; it cuts the prefix off and hands subclasses the
 * remainder together with its non-empty segments.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation

import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

abstract class LinkProcessorPrefixBasedNavigationParser : LinkProcessorBaseNavigationParser() {

    abstract val pathPrefix: String

    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem {
        // This expects a path that shouldHandleUrl has already accepted. Example: prefix /c/ and
        // path /c/men/shoes/ give men/shoes/ and the components men and shoes.
        val cutPath = path.substring(pathPrefix.length)
        return parseToNavigationItemWithExtractedPath(
            url,
            cutPath,
            cutPath.split("/").filter(String::isNotEmpty),
            query,
            params
        )
    }

    abstract fun parseToNavigationItemWithExtractedPath(
        url: String,
        path: String,
        pathComponents: List<String>,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem

    override fun shouldHandleUrl(host: String, path: String, query: String?) =
        path.startsWith(pathPrefix)

}
