/*
 * Every member returns nothing, so callers get no result or error value back. refreshUserConsents
 * is the one member that reports no event. The events cover Answear Club points, the cart and
 * checkout steps, filters and sorting, product lists and details, promotions and promotion codes,
 * search history, image search and recommendations, deep links, login, registration and screen
 * views.
 */
package pl.cysator.answer.domain.analytics

import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsSourceViewType
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.DashboardDrawerItem
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.SearchRecommendationCategory
import pl.cysator.answer.communication.internal.model.SearchRecommendationTopItems
import pl.cysator.answer.communication.internal.model.usertracking.UserTrace
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

/**
 * The app's analytics: screens and features report their events here, and the executor hands
 * each one to every analytics service the app reports to.
 */
interface AnalyticsExecutor {

    fun refreshUserConsents()

    fun sendAnswearClubPointsCollapseEvent()

    fun sendAnswearClubPointsExpandEvent(pointsType: String)

    fun sendAnswearClubPointsShowDetailsEvent()

    fun sendBackToDashboardClickEvent()

    fun sendBackToShopClickEvent()

    fun sendCartSendAsGiftCheckedChangeEvent(isChecked: Boolean)

    fun sendCartSendAsGiftInfoClickEvent()

    fun sendCartViewedEvent(cart: Cart)

    /**
     * Filter events take the filter's name, and the colour and selection variants also take the
     * chosen item's name.
     */
    fun sendCheckboxFilterSelectedEvent(filterName: String)

    fun sendCheckoutAddressStepEvent()

    fun sendCheckoutDeliveryStepEvent()

    fun sendCheckoutPaymentStepEvent()

    /**
     * step is passed as a bare Int, while the address, delivery and payment steps each have their
     * own method.
     */
    fun sendCheckoutStepClickEvent(step: Int)

    fun sendClosePaymentConfirmationEvent()

    fun sendColorFilterItemSelectedEvent(filterName: String, itemName: String)

    /**
     * referrer may be null here, while sendGoogleOrganicDeepLinkOpenedEvent requires one.
     */
    fun sendCustomCampaign2OpenedEvent(referrer: String?, deeplinkUrl: String)

    fun sendDashboardDrawerMenuItemClick(item: DashboardDrawerItem)

    fun sendFiltersClearedEvent()

    fun sendGoogleOrganicDeepLinkOpenedEvent(referrer: String, deeplinkUrl: String)

    fun sendListViewDisplayModeChange(columnCount: Int)

    fun sendMinimalPriceClickEvent(source: String)

    fun sendOrdersHistoryClickEvent()

    fun sendPickupPointListClickEvent()

    fun sendPickupPointMapClickEvent()

    /**
     * userTrace is optional here, as it is in sendProductSelectedEvent and
     * sendProductsNewListViewedEvent.
     */
    fun sendProductAddedToCartEvent(product: Product, userTrace: UserTrace?)

    fun sendProductAddedToFavouriteEvent(product: Product, source: String?)

    /**
     * Both availability-notification events take their source as a
     * FirebaseAnalyticsSourceViewType, unlike the String or AnalyticsScreenType? sources
     * elsewhere.
     */
    fun sendProductAvailabilityNotificationClickEvent(sourceViewType: FirebaseAnalyticsSourceViewType)

    fun sendProductAvailabilityNotificationRegistered(sourceViewType: FirebaseAnalyticsSourceViewType)

    fun sendProductBrandLogoClickEvent(availableForBuy: Boolean)

    fun sendProductDetailsSimilarFromCategoryClickEvent()

    fun sendProductDetailsSwipeLeftEvent()

    fun sendProductDetailsSwipeRightEvent()

    fun sendProductListScreenViewedEvent(queryModel: ProductQueryModel)

    fun sendProductRemovedFromCartEvent(product: Product, quantity: Int)

    fun sendProductSelectedEvent(typeName: String, product: Product, userTrace: UserTrace?)

    fun sendProductVideoPlayed(source: String)

    fun sendProductViewedEvent(product: Product)

    fun sendProductsListNotPaginatedViewedEvent(listName: String)

    /**
     * This is the widest event. Products come as a Map keyed by Int, and queryModel and userTrace
     * may both be null, while sendProductListScreenViewedEvent requires a query model.
     */
    fun sendProductsNewListViewedEvent(listName: String, listId: String, productsMap: Map<Int, Product>, queryModel: ProductQueryModel?, userTrace: UserTrace?)

    fun sendPromotionBannerClosedEvent()

    fun sendPromotionCodeCopyEvent(source: AnalyticsScreenType?)

    /**
     * The selected and viewed promotion events take the same four arguments, with the creative
     * name and slot optional.
     */
    fun sendPromotionSelectedEvent(id: String, name: String, creativeName: String?, creativeSlot: String?)

    fun sendPromotionViewedEvent(id: String, name: String, creativeName: String?, creativeSlot: String?)

    fun sendRangeFilterUsedEvent(filterName: String)

    fun sendReferralLinkCopyEvent()

    fun sendReferralLinkShareEvent()

    fun sendRegistrationCompleteEvent(source: AnalyticsScreenType?)

    fun sendRepayClickEvent()

    /**
     * screenClass is a plain String from the caller, given next to the screen's
     * AnalyticsScreenType.
     */
    fun sendScreenViewedEvent(screenType: AnalyticsScreenType, screenClass: String)

    fun sendSearchByCameraImageEvent()

    fun sendSearchByGalleryImageEvent()

    fun sendSearchByImageClickEvent()

    fun sendSearchHistoryItemClickEvent(query: String)

    /**
     * Autocomplete pairs the typed query with the top items, while
     * sendSearchRecommendationTopItems sends the items alone.
     */
    fun sendSearchRecommendationAutocomplete(query: String, items: SearchRecommendationTopItems)

    fun sendSearchRecommendationBrandClick(brand: Brand)

    fun sendSearchRecommendationCategoryClick(category: SearchRecommendationCategory)

    fun sendSearchRecommendationProductClick(product: Product)

    fun sendSearchRecommendationTopItems(items: SearchRecommendationTopItems)

    fun sendSearchRecommendationsNoResultsEvent(query: String)

    fun sendSelectedFiltersCountChangedEvent(count: Int)

    fun sendSelectionFilterItemSelectedEvent(filterName: String, itemName: String)

    fun sendSelectionFilterSearchUsed(filterName: String)

    fun sendShowSimilarProductsClickEvent(availableForBuy: Boolean)

    fun sendSortingMethodFilterSelectedEvent(methodName: String)

    fun sendTalkBackActiveEvent()

    /**
     * The login, registration and promotion-code events take a nullable AnalyticsScreenType as
     * their source.
     */
    fun sendUserLoggedInEvent(source: AnalyticsScreenType?)
}
