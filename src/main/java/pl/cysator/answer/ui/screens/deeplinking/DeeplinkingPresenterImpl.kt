/*
 * Resolves a deep-link URL into an app screen and tells the view which activity to open. On attach
 * it parses the starting url through CoreExecutor. A parsed article item opens the article screen,
 * and any other item opens the dashboard with a DeepLinkConfig pairing the item with an action. A
 * parse failure falls back to a web view of the stored url. On attach it may also report a Google
 * organic source event based on the referrer and url.
 */
package pl.cysator.answer.ui.screens.deeplinking

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.deeplinking.DeepLinkAction
import pl.cysator.answer.communication.internal.model.deeplinking.DeepLinkConfig
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationArticleItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationBrandItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationCartItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationContactAnswearItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationDashboardItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationFavouritesItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationOutfitDetailsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationOutfitsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductDetailsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationResetPasswordItem
import pl.cysator.answer.domain.core.CoreExecutor

class DeeplinkingPresenterImpl(
    private val coreExecutor: CoreExecutor,
    var url: String?,
    val referrer: String?
) : MvpPresenterImp<DeeplinkingView>(), DeeplinkingPresenter {

    override fun onViewAttached() {
        // Navigation is requested before the source event is checked; with a null url neither
        // happens.
        url?.let { requestAppNavigationItem(it) }
        if (referrer != null && url != null) {
            if (referrer.contains("google") && !referrer.contains("com.google.android.gm") &&
                !url!!.contains("gclid") && !url!!.contains("utm")
            ) {
                view.sendGoogleOrganicDeeplinkSourceEvent(referrer, url!!)
            }
        }
    }

    override fun requestAppNavigationItem(url: String) {
        // Stored so openWebViewFallback opens the url of the latest request rather than the one
        // given at construction.
        this.url = url
        // Urls with this prefix end here: no parsing, no navigation and no web-view fallback.
        if (url.startsWith("https://answear.onelink.me")) {
            return
        }
        // The parse result goes to openNavigationItem on success and to openWebViewFallback on
        // error.
        execute(
            coreExecutor.parseDeeplinkToNavigationItem(url),
            ::openNavigationItem,
            ::openWebViewFallback
        )
    }

    private fun openNavigationItem(appNavigationItem: AppNavigationItem) {
        if (appNavigationItem is AppNavigationArticleItem) {
            // Article items bypass the dashboard and open their own screen using the item's slug.
            view?.showArticleActivity(appNavigationItem.slug)
        } else {
            view?.showDashboardActivity(
                DeepLinkConfig(
                    resolveDeepLinkAction(appNavigationItem),
                    appNavigationItem
                )
            )
        }
    }

    private fun openWebViewFallback(throwable: Throwable) {
        // The error itself is ignored; any parse failure shows the stored url in a web view.
        url?.let { view?.showWebViewActivity(it) }
    }

    /**
     * Maps each navigation item subtype to its dashboard action; any type not listed falls back to
     * PRODUCTS_LIST.
     */
    private fun resolveDeepLinkAction(navigationItem: AppNavigationItem): DeepLinkAction {
        return when (navigationItem) {
            is AppNavigationResetPasswordItem -> DeepLinkAction.RESET_PASSWORD
            is AppNavigationBrandItem -> DeepLinkAction.BRAND_PRODUCTS_LIST
            is AppNavigationArticleItem -> DeepLinkAction.STATIC_ARTICLES
            is AppNavigationProductDetailsItem -> DeepLinkAction.PRODUCTS_DETAILS
            is AppNavigationDashboardItem -> DeepLinkAction.DASHBOARD
            is AppNavigationContactAnswearItem -> DeepLinkAction.CONTACT_ANSWEAR
            is AppNavigationOutfitsItem -> DeepLinkAction.OUTFITS
            is AppNavigationOutfitDetailsItem -> DeepLinkAction.OUTFIT_DETAILS
            is AppNavigationCartItem -> DeepLinkAction.CART
            is AppNavigationFavouritesItem -> DeepLinkAction.FAVOURITES
            else -> DeepLinkAction.PRODUCTS_LIST
        }
    }
}
