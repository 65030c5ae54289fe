/*
 * Two-step contract: shouldHandleUrl decides whether this parser applies, then
 * parseToNavigationItem builds the item from the same market host and url.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation

import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

/**
 * Recognises one kind of link and makes its navigation item.
 */
interface LinkProcessorNavigationParser {

    fun shouldHandleUrl(selectedMarketHost: String, url: String): Boolean

    fun parseToNavigationItem(selectedMarketHost: String, url: String): AppNavigationItem
}
