/*
 * Receives a link with the navigation item it resolved to; the empty default lets subclasses
 * ignore it.
 */
package pl.cysator.answer.ui.feature.deeplinking

import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.ui.feature.base.BasePresentationResponder

abstract class DeepLinkingPresentationResponder : BasePresentationResponder {

    open fun onLinkProcessedToNavigationItem(url: String, item: AppNavigationItem) {}
}
