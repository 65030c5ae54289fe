package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorBaseNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationExternalUriItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

internal class LinkProcessorExternalLinksNavigationParser : LinkProcessorBaseNavigationParser() {

    /**
     * Off so that a third-party host can match here.
     */
    override fun requiresAppHost(): Boolean = false

    private val hosts = listOf("instagram.com")

    override fun shouldHandleUrl(host: String, path: String, query: String?): Boolean =
        host in hosts

    /**
     * The full original url is passed on unchanged for opening outside the app.
     */
    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem = AppNavigationExternalUriItem(url)
}
