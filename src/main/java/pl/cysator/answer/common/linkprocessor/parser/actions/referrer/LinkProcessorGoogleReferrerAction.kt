/*
 * Reports a link as a Google organic deep link event when the referrer contains google but is not
 * com.google.android.gm and the URL carries neither gclid nor utm markers.
 */
package pl.cysator.answer.common.linkprocessor.parser.actions.referrer

import pl.cysator.answer.common.linkprocessor.parser.actions.LinkProcessorCustomAction
import pl.cysator.answer.domain.analytics.AnalyticsExecutor

class LinkProcessorGoogleReferrerAction(private val analyticsExecutor: AnalyticsExecutor) :
    LinkProcessorCustomAction {

    /**
     * Example: a google referrer with a URL free of gclid and utm returns true, while adding
     * utm_source to the same URL returns false.
     */
    private fun isGoogleOrganicReferrer(url: String, referrer: String): Boolean {
        return referrer.contains("google") &&
            !referrer.contains("com.google.android.gm") &&
            !url.contains("gclid") &&
            !url.contains("utm")
    }

    override fun performAction(url: String, referrer: String?) {
        if (url.isNotEmpty() && !referrer.isNullOrEmpty() && isGoogleOrganicReferrer(url, referrer)) {
            analyticsExecutor.sendGoogleOrganicDeepLinkOpenedEvent(referrer, url)
        }
    }
}
