/*
 * Reads the affiliate id and click token query parameters from an incoming link and stores them in
 * preferences, but only when both are present and non-empty.
 */
package pl.cysator.answer.common.linkprocessor.parser.actions.performance

import android.net.Uri
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.linkprocessor.parser.actions.LinkProcessorCustomAction

class LinkProcessor2PerformanceAction(private val preferences: AnswearPreferences) :
    LinkProcessorCustomAction {

    override fun performAction(url: String, referrer: String?) {
        val uri = Uri.parse(url)
        val affiliateId = uri.getQueryParameter(QUERY_PARAM_AFFILIATE_ID)
        val clickToken = uri.getQueryParameter(QUERY_PARAM_CLICK_TOKEN)

        // Both values are written together or not at all, so a link carrying only one of them
        // leaves any pair stored earlier untouched.
        if (!affiliateId.isNullOrEmpty() && !clickToken.isNullOrEmpty()) {
            preferences.set2PerformanceAffiliateId(affiliateId)
            preferences.set2PerformanceClickToken(clickToken)
        }
    }

    companion object {
        private const val QUERY_PARAM_AFFILIATE_ID = "2p_affiliate_id"
        private const val QUERY_PARAM_CLICK_TOKEN = "2p_click_token"
    }

}
