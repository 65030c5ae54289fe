/*
 * Turns each analytics call into a lambda that is run against every sender in a fixed list, so the
 * executor keeps no state between calls and returns nothing to its caller. Most events take the
 * plain path through send. Events that carry a UserTrace go through sendTraced, which may narrow
 * the list. The checkout step events go through sendWithCart, which first gets a cart from the
 * checkout executor and then uses send. A sender left out of the senders list gets no event at
 * all, whatever was injected.
 */
package pl.cysator.answer.domain.analytics

import android.content.Context
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.calculator.PriceAmountCalculator
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsSourceViewType
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.analytics.AnalyticsSenderService
import pl.cysator.answer.communication.analytics.TwoPerformantTrackingService
import pl.cysator.answer.communication.analytics.appsflyer.AppsFlyerAnalyticsSender
import pl.cysator.answer.communication.analytics.facebook.FacebookAnalyticsSender
import pl.cysator.answer.communication.analytics.firebase.FirebaseAnalyticsSender
import pl.cysator.answer.communication.analytics.luigisbox.LuigisBoxAnalyticsSender
import pl.cysator.answer.communication.analytics.mpulse.MPulseAnalyticsSender
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.DashboardDrawerItem
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.SearchRecommendationCategory
import pl.cysator.answer.communication.internal.model.SearchRecommendationTopItems
import pl.cysator.answer.communication.internal.model.usertracking.UserTrace
import pl.cysator.answer.communication.internal.model.usertracking.UserTraceSourceType
import pl.cysator.answer.communication.session.SessionProvider
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

/**
 * Hands every event to each analytics sender. The search service's sender gets the events about
 * products (a selection, a listing, an addition to the cart) only when the user came to them
 * from the search; the checkout step events carry the cart as it was last loaded.
 */
class ProductionAnalyticsExecutor(
    private val context: Context,
    firebaseAnalyticsSender: FirebaseAnalyticsSender,
    facebookAnalyticsSender: FacebookAnalyticsSender,
    private val luigisBoxAnalyticsSender: LuigisBoxAnalyticsSender,
    appsFlyerAnalyticsSender: AppsFlyerAnalyticsSender,
    mPulseAnalyticsSender: MPulseAnalyticsSender,
    private val checkoutExecutor: CheckoutExecutor,
    private val preferences: AnswearPreferences,
    private val sessionProvider: SessionProvider,
    private val twoPerformantTrackingService: TwoPerformantTrackingService,
    private val priceAmountCalculator: PriceAmountCalculator
) : AnalyticsExecutor {

    /**
     * The order of this list is the order in which every event reaches the senders. The search
     * service's sender has to be the same instance as the luigisBoxAnalyticsSender field, because
     * sendTraced leaves it out by reference.
     */
    private val senders: List<AnalyticsSenderService> = listOf(
        firebaseAnalyticsSender,
        facebookAnalyticsSender,
        luigisBoxAnalyticsSender,
        appsFlyerAnalyticsSender,
        mPulseAnalyticsSender
    )

    /**
     * Runs the lambda once per sender, in list order, on the caller's thread. An exception thrown
     * by one sender stops the event from reaching the senders after it.
     */
    private fun send(event: (AnalyticsSenderService) -> Unit) {
        senders.forEach(event)
    }

    /**
     * As send, but the search service's sender is left out unless the trace leads back to the
     * search.
     */
    private fun sendTraced(userTrace: UserTrace?, event: (AnalyticsSenderService) -> Unit) {
        // A null trace, or one with no SEARCH item, counts as not from the search; comparing with
        // true turns the nullable result into a plain Boolean.
        val fromSearch = userTrace?.hasTraceItem(UserTraceSourceType.SEARCH) == true
        // When fromSearch is true the filter keeps all five senders. Otherwise it keeps the other
        // four in the same order, compared by reference with !==.
        senders.filter { fromSearch || it !== luigisBoxAnalyticsSender }.forEach(event)
    }

    /**
     * Sends the event with the cart as the checkout last loaded it; nothing is sent when there is
     * no cart.
     */
    private fun sendWithCart(event: (AnalyticsSenderService, Cart) -> Unit) {
        // getUserLocalCart answers at once with the cart kept in memory, or loads one when none is
        // kept yet. The subscription is not kept anywhere, and the empty error handler swallows a
        // failed load.
        checkoutExecutor.getUserLocalCart()
            .subscribe({ cart -> send { event(it, cart) } }, { })
    }

    /**
     * The three checkout steps each fetch the cart once per event, not once per sender, so all
     * senders get the same Cart instance.
     */
    override fun sendCheckoutAddressStepEvent() = sendWithCart { sender, cart -> sender.sendCheckoutAddressStepEvent(cart) }

    override fun sendCheckoutDeliveryStepEvent() = sendWithCart { sender, cart -> sender.sendCheckoutDeliveryStepEvent(cart) }

    override fun sendCheckoutPaymentStepEvent() = sendWithCart { sender, cart -> sender.sendCheckoutPaymentStepEvent(cart) }

    /**
     * The referrer may be null here, unlike the organic deep link event further down, where both
     * values are required.
     */
    override fun sendCustomCampaign2OpenedEvent(referrer: String?, deeplinkUrl: String) =
        send { it.sendCustomCampaign2Event(referrer, deeplinkUrl) }

    /**
     * Example: a product added from a trace that holds a SEARCH item reaches all five senders;
     * added with no trace, or with a trace without one, it reaches four.
     */
    override fun sendProductAddedToCartEvent(product: Product, userTrace: UserTrace?) =
        sendTraced(userTrace) { it.sendProductAddedToCartEvent(product) }

    /**
     * typeName goes to the senders as given; the trace only decides which senders get the event.
     */
    override fun sendProductSelectedEvent(typeName: String, product: Product, userTrace: UserTrace?) =
        sendTraced(userTrace) { it.sendProductSelectedEvent(typeName, product) }

    /**
     * The senders' method is sendProductsListViewedEvent. productsMap and queryModel are passed on
     * unchanged, and queryModel may be null.
     */
    override fun sendProductsNewListViewedEvent(
        listName: String,
        listId: String,
        productsMap: Map<Int, Product>,
        queryModel: ProductQueryModel?,
        userTrace: UserTrace?
    ) = sendTraced(userTrace) { it.sendProductsListViewedEvent(listName, listId, productsMap, queryModel) }

    /**
     * Neither list screen overload is traced: this one reports the list by name and the next one
     * by its query model, and both reach all five senders.
     */
    override fun sendProductsListNotPaginatedViewedEvent(listName: String) =
        send { it.sendProductsListScreenViewedEvent(listName) }

    override fun sendProductListScreenViewedEvent(queryModel: ProductQueryModel) =
        send { it.sendProductsListScreenViewedEvent(queryModel) }

    /**
     * Goes to every sender, the search service's one included; what refreshing means is left to
     * each sender.
     */
    override fun refreshUserConsents() = send { it.refreshUserConsents() }

    override fun sendAnswearClubPointsCollapseEvent() = send { it.sendAnswearClubPointsCollapseEvent() }

    override fun sendAnswearClubPointsExpandEvent(pointsType: String) = send { it.sendAnswearClubPointsExpandEvent(pointsType) }

    override fun sendAnswearClubPointsShowDetailsEvent() = send { it.sendAnswearClubPointsShowDetailsEvent() }

    override fun sendBackToDashboardClickEvent() = send { it.sendBackToDashboardClickEvent() }

    override fun sendBackToShopClickEvent() = send { it.sendBackToShopClickEvent() }

    override fun sendCartSendAsGiftCheckedChangeEvent(isChecked: Boolean) = send { it.sendCartSendAsGiftCheckedChangeEvent(isChecked) }

    override fun sendCartSendAsGiftInfoClickEvent() = send { it.sendCartSendAsGiftInfoClickEvent() }

    /**
     * The cart is passed in by the caller here, unlike the checkout step events, which fetch it
     * through sendWithCart.
     */
    override fun sendCartViewedEvent(cart: Cart) = send { it.sendCartViewedEvent(cart) }

    override fun sendCheckboxFilterSelectedEvent(filterName: String) = send { it.sendCheckboxFilterSelectedEvent(filterName) }

    /**
     * step is passed on as given; nothing here checks its range.
     */
    override fun sendCheckoutStepClickEvent(step: Int) = send { it.sendCheckoutStepClickEvent(step) }

    override fun sendClosePaymentConfirmationEvent() = send { it.sendClosePaymentConfirmationEvent() }

    override fun sendColorFilterItemSelectedEvent(filterName: String, itemName: String) = send { it.sendColorFilterItemSelectedEvent(filterName, itemName) }

    override fun sendDashboardDrawerMenuItemClick(item: DashboardDrawerItem) = send { it.sendDashboardDrawerMenuItemClick(item) }

    override fun sendFiltersClearedEvent() = send { it.sendFiltersClearedEvent() }

    override fun sendGoogleOrganicDeepLinkOpenedEvent(referrer: String, deeplinkUrl: String) = send { it.sendGoogleOrganicDeepLinkOpenedEvent(referrer, deeplinkUrl) }

    override fun sendListViewDisplayModeChange(columnCount: Int) = send { it.sendListViewDisplayModeChange(columnCount) }

    override fun sendMinimalPriceClickEvent(source: String) = send { it.sendMinimalPriceClickEvent(source) }

    override fun sendOrdersHistoryClickEvent() = send { it.sendOrdersHistoryClickEvent() }

    override fun sendPickupPointListClickEvent() = send { it.sendPickupPointListClickEvent() }

    override fun sendPickupPointMapClickEvent() = send { it.sendPickupPointMapClickEvent() }

    /**
     * source may be null and is passed on unchanged.
     */
    override fun sendProductAddedToFavouriteEvent(product: Product, source: String?) = send { it.sendProductAddedToFavouriteEvent(product, source) }

    override fun sendProductAvailabilityNotificationClickEvent(sourceViewType: FirebaseAnalyticsSourceViewType) = send { it.sendProductAvailabilityNotificationClickEvent(sourceViewType) }

    override fun sendProductAvailabilityNotificationRegistered(sourceViewType: FirebaseAnalyticsSourceViewType) = send { it.sendProductAvailabilityNotificationRegistered(sourceViewType) }

    override fun sendProductBrandLogoClickEvent(availableForBuy: Boolean) = send { it.sendProductBrandLogoClickEvent(availableForBuy) }

    override fun sendProductDetailsSimilarFromCategoryClickEvent() = send { it.sendProductDetailsSimilarFromCategoryClickEvent() }

    override fun sendProductDetailsSwipeLeftEvent() = send { it.sendProductDetailsSwipeLeftEvent() }

    override fun sendProductDetailsSwipeRightEvent() = send { it.sendProductDetailsSwipeRightEvent() }

    /**
     * quantity is passed on as given, together with the removed product.
     */
    override fun sendProductRemovedFromCartEvent(product: Product, quantity: Int) = send { it.sendProductRemovedFromCartEvent(product, quantity) }

    override fun sendProductVideoPlayed(source: String) = send { it.sendProductVideoPlayed(source) }

    override fun sendProductViewedEvent(product: Product) = send { it.sendProductViewedEvent(product) }

    override fun sendPromotionBannerClosedEvent() = send { it.sendPromotionBannerClosedEvent() }

    override fun sendPromotionCodeCopyEvent(source: AnalyticsScreenType?) = send { it.sendPromotionCodeCopyEvent(source) }

    /**
     * Selection and view take the same four values; creativeName and creativeSlot may be null.
     */
    override fun sendPromotionSelectedEvent(id: String, name: String, creativeName: String?, creativeSlot: String?) = send { it.sendPromotionSelectedEvent(id, name, creativeName, creativeSlot) }

    override fun sendPromotionViewedEvent(id: String, name: String, creativeName: String?, creativeSlot: String?) = send { it.sendPromotionViewedEvent(id, name, creativeName, creativeSlot) }

    override fun sendRangeFilterUsedEvent(filterName: String) = send { it.sendRangeFilterUsedEvent(filterName) }

    override fun sendReferralLinkCopyEvent() = send { it.sendReferralLinkCopyEvent() }

    override fun sendReferralLinkShareEvent() = send { it.sendReferralLinkShareEvent() }

    override fun sendRegistrationCompleteEvent(source: AnalyticsScreenType?) = send { it.sendRegistrationCompleteEvent(source) }

    override fun sendRepayClickEvent() = send { it.sendRepayClickEvent() }

    /**
     * screenClass travels with the screen type to every sender.
     */
    override fun sendScreenViewedEvent(screenType: AnalyticsScreenType, screenClass: String) = send { it.sendScreenViewedEvent(screenType, screenClass) }

    override fun sendSearchByCameraImageEvent() = send { it.sendSearchByCameraImageEvent() }

    override fun sendSearchByGalleryImageEvent() = send { it.sendSearchByGalleryImageEvent() }

    override fun sendSearchByImageClickEvent() = send { it.sendSearchByImageClickEvent() }

    override fun sendSearchHistoryItemClickEvent(query: String) = send { it.sendSearchHistoryItemClickEvent(query) }

    /**
     * The search recommendation events take no trace, so all five senders get them, the search
     * service's one included.
     */
    override fun sendSearchRecommendationAutocomplete(query: String, items: SearchRecommendationTopItems) = send { it.sendSearchRecommendationAutocomplete(query, items) }

    override fun sendSearchRecommendationBrandClick(brand: Brand) = send { it.sendSearchRecommendationBrandClick(brand) }

    override fun sendSearchRecommendationCategoryClick(category: SearchRecommendationCategory) = send { it.sendSearchRecommendationCategoryClick(category) }

    override fun sendSearchRecommendationProductClick(product: Product) = send { it.sendSearchRecommendationProductClick(product) }

    override fun sendSearchRecommendationTopItems(items: SearchRecommendationTopItems) = send { it.sendSearchRecommendationTopItems(items) }

    override fun sendSearchRecommendationsNoResultsEvent(query: String) = send { it.sendSearchRecommendationsNoResultsEvent(query) }

    /**
     * count is passed on as given, with no check on its range.
     */
    override fun sendSelectedFiltersCountChangedEvent(count: Int) = send { it.sendSelectedFiltersCountChangedEvent(count) }

    override fun sendSelectionFilterItemSelectedEvent(filterName: String, itemName: String) = send { it.sendSelectionFilterItemSelectedEvent(filterName, itemName) }

    override fun sendSelectionFilterSearchUsed(filterName: String) = send { it.sendSelectionFilterSearchUsed(filterName) }

    override fun sendShowSimilarProductsClickEvent(availableForBuy: Boolean) = send { it.sendShowSimilarProductsClickEvent(availableForBuy) }

    override fun sendSortingMethodFilterSelectedEvent(methodName: String) = send { it.sendSortingMethodFilterSelectedEvent(methodName) }

    override fun sendTalkBackActiveEvent() = send { it.sendTalkBackActiveEvent() }

    /**
     * source may be null; like the registration event, the log-in event goes to every sender.
     */
    override fun sendUserLoggedInEvent(source: AnalyticsScreenType?) = send { it.sendUserLoggedInEvent(source) }
}
