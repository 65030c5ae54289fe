/*
 * Base for navigation parsers that turn a link into an AppNavigationItem. Each public entry point
 * parses the URL with Uri, reduces it to host, path and query, and hands these to an abstract
 * overload that subclasses implement. shouldHandleUrl is the gate checked before
 * parseToNavigationItem, and it rejects other hosts unless requiresAppHost returns false.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation

import android.net.Uri
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

abstract class LinkProcessorBaseNavigationParser : LinkProcessorNavigationParser {

    override fun parseToNavigationItem(selectedMarketHost: String, url: String): AppNavigationItem {
        val uriData = Uri.parse(url)
        val host: String = uriData.host ?: ""
        val path: String = uriData.path ?: ""
        // A missing parameter value becomes an empty string, and a repeated key keeps only the
        // first value that getQueryParameter returns.
        val queryParams = uriData.queryParameterNames
            .associateWith { uriData.getQueryParameter(it) ?: "" }

        return parseToNavigationItem(url, host, path, uriData.encodedQuery, queryParams)
    }

    abstract fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem

    override fun shouldHandleUrl(selectedMarketHost: String, url: String): Boolean {
        val uriData = Uri.parse(url)
        val host: String = uriData.host ?: ""
        val path: String = uriData.path ?: ""

        // selectedMarketHost is used only here, since parseToNavigationItem ignores it.
        val anyMarketResolve = host != selectedMarketHost && requiresAppHost()

        if (anyMarketResolve) {
            return false
        }

        return shouldHandleUrl(host, path, uriData.encodedQuery)
    }

    open fun requiresAppHost(): Boolean {
        return true
    }

    abstract fun shouldHandleUrl(host: String, path: String, query: String?): Boolean

    /**
     * Takes the text after the last hyphen and keeps only its digits, so /shoe-red-123 gives 123
     * and /shoes gives null.
     */
    fun getIdFromPath(path: String): Int? {
        val maybeId = path.substringAfterLast("-").filter(Char::isDigit)

        return if (maybeId.isNotEmpty()) {
            maybeId.toInt()
        } else {
            null
        }
    }

}
