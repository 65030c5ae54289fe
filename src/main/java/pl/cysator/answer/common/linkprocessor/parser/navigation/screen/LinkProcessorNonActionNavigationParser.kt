/*
 * Claims any link whose host equals PATH_HOST exactly, whatever its path or query. Each such link
 * becomes a no-action navigation item, and the URL and parameters are dropped. requiresAppHost is
 * turned off, so matching depends only on the host comparison in shouldHandleUrl.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorBaseNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationNoActionItem

internal class LinkProcessorNonActionNavigationParser : LinkProcessorBaseNavigationParser(){

    override fun requiresAppHost(): Boolean = false

    private var hosts = listOf(PATH_HOST)

    override fun shouldHandleUrl(host: String, path: String, query: String?): Boolean =
        host in hosts

    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem = AppNavigationNoActionItem()

    private companion object {
        const val PATH_HOST = "shop.link.example"
    }
}
