/*
 * Turns an incoming link and an optional referrer into a LinkProcessorResult that holds the
 * rewritten url, the rewritten referrer and a navigation item for the app. processLink runs a
 * fixed sequence: every registered custom action sees the raw url and referrer, then the
 * interceptors rewrite both in registration order, and last the navigation parsers are scanned
 * against the rewritten url. The three registries are plain lists filled through the add methods,
 * so registration order is execution order and, for parsers, priority order. getDefaultInstance
 * builds a processor with a standard set of parsers, actions and one interceptor.
 */
package pl.cysator.answer.common.linkprocessor

import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.linkprocessor.interceptor.LinkProcessorInterceptor
import pl.cysator.answer.common.linkprocessor.interceptor.LinkProcessorRussianPathInterceptor
import pl.cysator.answer.common.linkprocessor.model.LinkProcessorResult
import pl.cysator.answer.common.linkprocessor.parser.actions.LinkProcessorCustomAction
import pl.cysator.answer.common.linkprocessor.parser.actions.performance.LinkProcessor2PerformanceAction
import pl.cysator.answer.common.linkprocessor.parser.actions.referrer.LinkProcessorCustomCampaignReferrerAction
import pl.cysator.answer.common.linkprocessor.parser.actions.referrer.LinkProcessorGoogleReferrerAction
import pl.cysator.answer.common.linkprocessor.parser.navigation.LinkProcessorNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorAnswearClubInfoNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorAnswearClubNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorAuthorizationNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorCartNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorCategorisedDashboardNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorContactPageNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorDashboardNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorExcludedLinksNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorExternalLinksNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorNonActionNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorOutfitsNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorProductDetailsNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorProductsByBrandNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorProductsByCategoryNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorProductsByCmsPageNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorProductsByNewNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorProductsByPremiumNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorProductsByPseudocategoryNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorProductsBySaleNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorProductsBySportNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorReferralProgramNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorResetPasswordNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorStaticPageNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorUserAccountNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorUserOrdersNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorUserReturnsNavigationParser
import pl.cysator.answer.common.linkprocessor.parser.navigation.screen.LinkProcessorWishlistNavigationParser
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationWebViewItem
import pl.cysator.answer.domain.analytics.AnalyticsExecutor

/**
 * marketHost is passed to every shouldHandleUrl and parseToNavigationItem call, so parsers judge
 * urls against this one host value.
 */
class AnsLinkProcessor(
    val marketHost: String
) : LinkProcessor {

    companion object {
        /**
         * Parser order in this list matters because resolveNavigationItem stops at the first
         * parser that accepts a url: the non-action, excluded and external link parsers come
         * first, so they can claim a url before any screen-specific parser sees it.
         */
        fun getDefaultInstance(
            marketHost: String, answearPreferences: AnswearPreferences,
            analyticsExecutor: AnalyticsExecutor
        ): AnsLinkProcessor {
            val linkProcessor = AnsLinkProcessor(marketHost)
            linkProcessor.addNavigationParsers(
                listOf(
                    LinkProcessorNonActionNavigationParser(),
                    LinkProcessorExcludedLinksNavigationParser(),
                    LinkProcessorExternalLinksNavigationParser(),
                    LinkProcessorAnswearClubNavigationParser(),
                    LinkProcessorAnswearClubInfoNavigationParser(),
                    LinkProcessorAuthorizationNavigationParser(),
                    LinkProcessorCartNavigationParser(),
                    LinkProcessorCategorisedDashboardNavigationParser(),
                    LinkProcessorContactPageNavigationParser(),
                    LinkProcessorDashboardNavigationParser(),
                    LinkProcessorOutfitsNavigationParser(),
                    LinkProcessorProductDetailsNavigationParser(),
                    LinkProcessorProductsByBrandNavigationParser(),
                    LinkProcessorProductsByCategoryNavigationParser(),
                    LinkProcessorProductsByCmsPageNavigationParser(),
                    LinkProcessorProductsByNewNavigationParser(),
                    LinkProcessorProductsByPremiumNavigationParser(),
                    LinkProcessorProductsByPseudocategoryNavigationParser(),
                    LinkProcessorProductsBySaleNavigationParser(),
                    LinkProcessorProductsBySportNavigationParser(),
                    LinkProcessorResetPasswordNavigationParser(),
                    LinkProcessorStaticPageNavigationParser(),
                    LinkProcessorUserAccountNavigationParser(),
                    LinkProcessorUserOrdersNavigationParser(),
                    LinkProcessorUserReturnsNavigationParser(),
                    LinkProcessorWishlistNavigationParser(),
                    LinkProcessorReferralProgramNavigationParser()
                )
            )
            // These actions get the preferences and analytics executor passed to this factory, and
            // processLink runs them on each link before any interceptor has changed it.
            linkProcessor.addCustomActions(
                listOf(
                    LinkProcessor2PerformanceAction(answearPreferences),
                    LinkProcessorGoogleReferrerAction(analyticsExecutor),
                    LinkProcessorCustomCampaignReferrerAction(analyticsExecutor)
                )
            )
            // Only one interceptor is installed by default, so url and referrer each go through a
            // single rewrite.
            linkProcessor.addInterceptors(listOf(LinkProcessorRussianPathInterceptor()))

            return linkProcessor
        }
    }

    /**
     * Insertion order is priority order, so a parser added later through addNavigationParser ranks
     * below every parser added before it.
     */
    private val navigationParsers = ArrayList<LinkProcessorNavigationParser>()
    private val customActions = ArrayList<LinkProcessorCustomAction>()
    private val interceptors = ArrayList<LinkProcessorInterceptor>()

    // The first parser that accepts the url decides; no item falls back to a web view
    private fun resolveNavigationItem(url: String): AppNavigationItem {
        // Only the first accepting parser's parseToNavigationItem is called; parsers later in the
        // list are not consulted for this url.
        return navigationParsers.firstOrNull { parser -> parser.shouldHandleUrl(marketHost, url) }
            ?.parseToNavigationItem(marketHost, url) ?: AppNavigationWebViewItem(url)
    }

    /**
     * Each action is called with the url and referrer exactly as processLink received them, and
     * its return value is not used, so actions can only act through side effects.
     */
    private fun performCustomActions(url: String, referrer: String?) {
        customActions.forEach { action ->
            action.performAction(url, referrer)
        }
    }

    /**
     * fold passes the url through the interceptors in registration order, each one receiving the
     * previous one's output; with interceptors A then B the result is
     * B.onInterceptLink(A.onInterceptLink(url)), and with none the url comes back unchanged.
     */
    private fun interceptLink(url: String): String {
        return interceptors.fold(url) { urlCandidate: String, interceptor: LinkProcessorInterceptor ->
            interceptor.onInterceptLink(
                urlCandidate
            )
        }
    }

    /**
     * Same left-to-right chaining as interceptLink, but once the accumulated referrer is null
     * every remaining interceptor is skipped; a null referrer therefore stays null, and a null
     * from any interceptor ends the chain.
     */
    private fun interceptReferrer(referrer: String?): String? {
        return interceptors.fold(referrer) { referrerCandidate: String?, interceptor: LinkProcessorInterceptor ->
            referrerCandidate?.let { interceptor.onInterceptReferrer(it) }
        }
    }

    /**
     * Adding appends without checking for duplicates, so an action added twice runs twice per
     * link.
     */
    fun addCustomAction(action: LinkProcessorCustomAction) {
        customActions.add(action)
    }

    fun addCustomActions(actions: List<LinkProcessorCustomAction>) {
        customActions.addAll(actions)
    }

    fun addInterceptor(interceptor: LinkProcessorInterceptor) {
        interceptors.add(interceptor)
    }

    fun addInterceptors(interceptors: List<LinkProcessorInterceptor>) {
        this.interceptors.addAll(interceptors)
    }

    /**
     * Appends at the end of the list, giving the new parser the lowest priority of all parsers
     * registered so far.
     */
    fun addNavigationParser(parser: LinkProcessorNavigationParser) {
        navigationParsers.add(parser)
    }

    fun addNavigationParsers(parsers: List<LinkProcessorNavigationParser>) {
        navigationParsers.addAll(parsers)
    }

    /**
     * The order of steps matters: actions run first, so they see the original url and referrer,
     * while navigation is resolved from the intercepted url, so parsers never see the raw one.
     */
    override fun processLink(url: String, referrer: String?): LinkProcessorResult {
        performCustomActions(url, referrer)
        val interceptedUrl = interceptLink(url)
        // The referrer is rewritten independently of the url; interceptors get no view of one
        // while handling the other.
        val interceptedReferrer = interceptReferrer(referrer)
        return LinkProcessorResult(
            url = interceptedUrl,
            referrer = interceptedReferrer,
            navigationItem = resolveNavigationItem(interceptedUrl)
        )
    }
}
