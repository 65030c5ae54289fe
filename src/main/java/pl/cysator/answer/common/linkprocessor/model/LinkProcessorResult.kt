/*
 * Holds what processLink produces for one link: the rewritten url, the rewritten referrer (null
 * when absent) and the navigation item.
 */
package pl.cysator.answer.common.linkprocessor.model

import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

data class LinkProcessorResult(
    val url: String,
    val referrer: String?,
    val navigationItem: AppNavigationItem
)
