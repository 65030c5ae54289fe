/*
 * Maps the /answear-club path, listed in paths for the exact-path base parser, to a new club info
 * navigation item; the URL, host, query and parameters passed in play no part in the result.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorExactPathNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationAnswearClubInfoItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

internal class LinkProcessorAnswearClubInfoNavigationParser : LinkProcessorExactPathNavigationParser() {
    override val paths = listOf("/answear-club")
    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem = AppNavigationAnswearClubInfoItem()
}
