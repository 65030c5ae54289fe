/*
 * Exact-path parser for the wishlist path that yields a favourites item carrying no data from the
 * link.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation.screen

import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorExactPathNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationFavouritesItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

/**
 * The wishlist page opens the favourites tab.
 */
internal class LinkProcessorWishlistNavigationParser : LinkProcessorExactPathNavigationParser() {
    override val paths = listOf("/wishlist")

    /**
     * All five arguments are ignored, so query and params are dropped.
     */
    override fun parseToNavigationItem(
        url: String,
        host: String,
        path: String,
        query: String?,
        params: Map<String, String>
    ): AppNavigationItem = AppNavigationFavouritesItem()
}
