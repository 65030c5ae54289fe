/*
 * Exact-path parser for a single account path; whatever the url carries, it yields a new
 * AppNavigationAnswearClubItem.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorExactPathNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationAnswearClubItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

/**
 * The user's club page (points and program) in the account.
 */
internal class LinkProcessorAnswearClubNavigationParser : LinkProcessorExactPathNavigationParser() {
    override val paths = listOf("/customer/answear-club")

    /**
     * Ignores every argument, including the query and its params, so no data from the link reaches
     * the item.
     */
    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem = AppNavigationAnswearClubItem()
}
