/*
 * Turns an incoming URL into an app navigation item through the link processor and hands it to
 * responders. processDeepLink first stores a referral token if the link carries one. It then
 * decides whether the item's URL params need translating into the current market's language.
 * Responders are notified either at once or after an asynchronous translateUrlParams call made
 * through the core executor. Products and brand items get their translated params written into the
 * same instance, so responders receive the object the processor returned, updated in place.
 */
package pl.cysator.answer.ui.feature.deeplinking

import android.net.Uri
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.linkprocessor.LinkProcessor
import pl.cysator.answer.common.market.MarketId
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationBrandItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationReferralProgramRegistrationItem
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.feature.base.BasePresentationFeature

class DeepLinkingPresentationFeature(
    private val linkProcessor: LinkProcessor,
    private val preferences: AnswearPreferences,
    private val coreExecutor: CoreExecutor,
    private val marketManager: MarketManager
) : BasePresentationFeature<DeepLinkingPresentationResponder>() {

    fun processDeepLink(url: String, referrer: String? = null) {
        // Empty URLs return before the processor runs, so no responder is notified for them.
        if (url.isEmpty()) {
            return
        }
        val linkResult = linkProcessor.processLink(url, referrer)
        // The token is saved before routing, so it is kept whether or not a translation follows.
        storePendingReferralTokenIfNeeded(linkResult.navigationItem)
        routeNavigationItem(url, linkResult.navigationItem)
    }

    private fun routeNavigationItem(url: String, item: AppNavigationItem) {
        if (requiresUrlParamsTranslation(url, item)) {
            translateItemParams(url, item)
        } else {
            notifyLinkProcessed(url, item)
        }
    }

    // Translation is needed when the link's language ("ru" path prefix or not) differs from the current Ukrainian market.
    private fun requiresUrlParamsTranslation(url: String, item: AppNavigationItem): Boolean {
        val uri = Uri.parse(url)
        val currentMarket = marketManager.getCurrentMarket()
        // Example: a path starting with "ru" while the market is UKRAINE is a mismatch, and so is
        // any other first segment while the market is UKRAINE_RU. Under any other market this is
        // always false.
        val isMarketMismatch = uri.pathSegments.firstOrNull() == "ru" && currentMarket == MarketId.UKRAINE
            || uri.pathSegments.firstOrNull() != "ru" && currentMarket == MarketId.UKRAINE_RU
        // Only products and brand items qualify, so every other item type goes straight to
        // notification.
        return (isAppCategorySearch(item) && isMarketMismatch) || (isBrandSearch(item) && isMarketMismatch)
    }

    private fun storePendingReferralTokenIfNeeded(item: AppNavigationItem) {
        if (item is AppNavigationReferralProgramRegistrationItem) {
            preferences.setRegistrationReferralToken(item.referralToken)
        }
    }

    private fun translateItemParams(url: String, item: AppNavigationItem) {
        val translateUrlParamsSingle = when {
            // The cast runs only after the type check passes. Null or empty urlParams skip this
            // branch, which keeps the !! below from failing.
            isAppCategorySearch(item) && !(item as AppNavigationProductsItem).urlParams.isNullOrEmpty() -> {
                val appItem = item as AppNavigationProductsItem
                coreExecutor.translateUrlParams(
                    appItem.urlParams!!,
                    getLanguageFromUrl(url),
                    appItem.category,
                    appItem.pseudoCategory,
                    appItem.seoCmsPage,
                    null,
                    appItem.isSport,
                    appItem.isPremium,
                    appItem.isSale,
                    appItem.latest
                )
            }
            isBrandSearch(item) && !(item as AppNavigationBrandItem).urlParams.isNullOrEmpty() -> {
                val brandItem = item as AppNavigationBrandItem
                // Brand items pass their brand in the slot products items leave null, and leave
                // null the category extras and flags that products items fill.
                coreExecutor.translateUrlParams(
                    brandItem.urlParams!!,
                    getLanguageFromUrl(url),
                    brandItem.category,
                    null,
                    null,
                    brandItem.brand,
                    null,
                    null,
                    null,
                    null
                )
            }
            else -> null
        }

        if (translateUrlParamsSingle != null) {
            // If translation fails, responders are notified with the untranslated params.
            execute(
                translateUrlParamsSingle,
                { urlParams ->
                    if (item is AppNavigationProductsItem) {
                        // Each branch repeats the assignment because the two item types are
                        // unrelated here, so urlParams has to be set through each smart cast.
                        item.urlParams = urlParams
                    } else if (item is AppNavigationBrandItem) {
                        item.urlParams = urlParams
                    }
                    notifyLinkProcessed(url, item)
                },
                { notifyLinkProcessed(url, item) }
            )
        } else {
            notifyLinkProcessed(url, item)
        }
    }

    private fun notifyLinkProcessed(url: String, item: AppNavigationItem) {
        // Each routing path ends in this call exactly once: directly, or from the translation's
        // success or error callback.
        notifyResponders { it.onLinkProcessedToNavigationItem(url, item) }
    }

    /**
     * Example: a ".ua" host with path "/ru/..." gives "ru_UA", and a ".ua" host with any other
     * path gives "uk_UA". Other hosts, and URLs with no host, take the last branch.
     */
    private fun getLanguageFromUrl(url: String): String {
        val uri = Uri.parse(url)
        return when {
            uri.pathSegments.firstOrNull() == "ru" && uri.host.orEmpty().endsWith(".ua") -> "ru_UA"
            uri.host.orEmpty().endsWith(".ua") -> "uk_UA"
            else -> ""
        }
    }

    private fun isAppCategorySearch(item: AppNavigationItem): Boolean {
        return item is AppNavigationProductsItem
    }

    private fun isBrandSearch(item: AppNavigationItem): Boolean {
        return item is AppNavigationBrandItem
    }

    companion object {

    }
}
