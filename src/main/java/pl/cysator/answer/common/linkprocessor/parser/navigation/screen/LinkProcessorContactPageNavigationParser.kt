/*
 * Exact-path parser for the contact path that yields an AppNavigationContactAnswearItem carrying
 * no data from the link.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorExactPathNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationContactAnswearItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

/**
 * The contact page opens the app's contact screen.
 */
internal class LinkProcessorContactPageNavigationParser : LinkProcessorExactPathNavigationParser() {
    override val paths = listOf("/contact")

    /**
     * All five arguments are ignored, so the query and its params never reach the screen.
     */
    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem = AppNavigationContactAnswearItem()
}
