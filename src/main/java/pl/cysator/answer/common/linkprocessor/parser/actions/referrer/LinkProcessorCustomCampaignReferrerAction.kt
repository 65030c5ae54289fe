/*
 * Sends a custom campaign event to analytics when a link that has a referrer contains campaign
 * markers.
 */
package pl.cysator.answer.common.linkprocessor.parser.actions.referrer

import pl.cysator.answer.common.linkprocessor.parser.actions.LinkProcessorCustomAction
import pl.cysator.answer.domain.analytics.AnalyticsExecutor

class LinkProcessorCustomCampaignReferrerAction(private val analyticsExecutor: AnalyticsExecutor) :
    LinkProcessorCustomAction {

    /**
     * These are plain substring checks anywhere in the URL, so a path segment containing utm also
     * matches, not only query keys.
     */
    private fun containsCampaignParams(url: String): Boolean {
        return url.contains("gclid") || url.contains("utm") || url.contains("fbclid")
    }

    override fun performAction(url: String, referrer: String?) {
        if (url.isNotEmpty() && !referrer.isNullOrEmpty() && containsCampaignParams(url)) {
            analyticsExecutor.sendCustomCampaign2OpenedEvent(referrer, url)
        }
    }
}
