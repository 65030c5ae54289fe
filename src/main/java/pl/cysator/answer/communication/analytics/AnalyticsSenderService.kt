/*
 * Lists, one method per event, what the app can report about user actions, screens, products, the
 * cart and checkout, so callers need not know which services are listening. Arguments are the
 * event's own data: names, ids, flags and counts, or whole models such as Cart and Product from
 * which each sender takes the fields its service wants. Every method returns Unit, so a sender
 * reports no success or failure back to the caller.
 */
package pl.cysator.answer.communication.analytics

import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsSourceViewType
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.DashboardDrawerItem
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.SearchRecommendationCategory
import pl.cysator.answer.communication.internal.model.SearchRecommendationTopItems
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

/**
 * One analytics service the app reports its events to. Each sender implements the events its
 * service takes; BaseAnalyticsSenderService gives the others as no-ops.
 */
interface AnalyticsSenderService {

    fun sendBackToShopClickEvent()

    fun sendColorFilterItemSelectedEvent(filterName: String, itemName: String)

    fun sendSelectionFilterItemSelectedEvent(filterName: String, itemName: String)

    fun sendRangeFilterUsedEvent(filterName: String)

    fun sendCheckboxFilterSelectedEvent(filterName: String)

    fun sendSelectionFilterSearchUsed(filterName: String)

    fun sendSelectedFiltersCountChangedEvent(count: Int)

    fun sendAnswearClubPointsCollapseEvent()

    fun sendAnswearClubPointsExpandEvent(pointsType: String)

    fun sendAnswearClubPointsShowDetailsEvent()

    fun sendBackToDashboardClickEvent()

    fun sendCartSendAsGiftCheckedChangeEvent(isChecked: Boolean)

    fun sendCartSendAsGiftInfoClickEvent()

    fun sendCartViewedEvent(cart: Cart)

    fun sendClosePaymentConfirmationEvent()

    /**
     * referrer may be null here, unlike in sendGoogleOrganicDeepLinkOpenedEvent, so a sender must
     * handle a deep link that arrives without one.
     */
    fun sendCustomCampaign2Event(referrer: String?, deeplinkUrl: String)

    fun sendFirstPurchaseCompleteEvent()

    fun sendGoogleOrganicDeepLinkOpenedEvent(referrer: String, deeplinkUrl: String)

    fun sendMinimalPriceClickEvent(source: String)

    fun sendCheckoutStepClickEvent(step: Int)

    fun sendCheckoutSummaryEditClickEvent(section: String)

    fun sendOpenProductDedicatedSizeTableEvent(productId: String)

    fun sendOpenProductUniversalSizeTableEvent(productId: String)

    fun sendOrdersHistoryClickEvent()

    fun sendPickupPointListClickEvent()

    fun sendPickupPointMapClickEvent()

    fun sendProductBadgesClickEvent()

    /**
     * The availableForBuy flag, here and in the colour-version and similar-products clicks, lets a
     * sender split the same click by whether the product can be bought.
     */
    fun sendProductBrandLogoClickEvent(availableForBuy: Boolean)

    fun sendProductBrandLogoExpandedClickEvent()

    fun sendProductColorVersionsIconClickEvent(availableForBuy: Boolean)

    fun sendProductDetailsBottomInfoExpandedEvent()

    fun sendProductDetailsDeliverySectionExpandedEvent()

    fun sendProductDetailsDescriptionSectionExpandedEvent()

    fun sendProductDetailsLargeBadgeActionClick(linkName: String, badgePosition: Int)

    fun sendProductDetailsReturnsSectionExpandedEvent()

    fun sendProductDetailsSimilarFromCategoryClickEvent()

    fun sendProductDetailsSwipeLeftEvent()

    fun sendProductDetailsSwipeRightEvent()

    fun sendProductShareClickEvent()

    fun sendProductVideoPlayed(source: String)

    fun sendPromotionBannerClosedEvent()

    /**
     * source is nullable here and in the registration and login events. Callers may pass null when
     * they have no AnalyticsScreenType, so a sender must accept it.
     */
    fun sendPromotionCodeCopyEvent(source: AnalyticsScreenType?)

    fun sendRegistrationCompleteEvent(source: AnalyticsScreenType?)

    fun sendRepayClickEvent()

    fun sendSearchByCameraImageEvent()

    fun sendSearchByGalleryImageEvent()

    fun sendSearchByImageClickEvent()

    fun sendSearchByImageNoResultsEvent()

    fun sendSearchByImageRetryClickEvent()

    fun sendSearchHistoryItemClickEvent(query: String)

    fun sendSearchRecommendationCategoryClick(category: SearchRecommendationCategory)

    fun sendSearchRecommendationAutocomplete(query: String, items: SearchRecommendationTopItems)

    fun sendSearchRecommendationBrandClick(brand: Brand)

    fun sendSearchRecommendationProductClick(product: Product)

    fun sendSearchRecommendationTopItems(items: SearchRecommendationTopItems)

    fun sendSearchRecommendationsNoResultsEvent(query: String)

    fun sendShowSimilarProductsClickEvent(availableForBuy: Boolean)

    fun sendSortingMethodFilterSelectedEvent(methodName: String)

    fun sendSummaryProductsCollapseEvent()

    fun sendSummaryProductsExpandEvent()

    fun sendUserLoggedInEvent(source: AnalyticsScreenType?)

    fun sendProductColorVersionSelectedEvent(color: String, source: String, availableForBuy: Boolean)

    fun sendBackToBasketFromSummaryEvent()

    fun sendBackToPreviousViewEvent()

    fun sendFiltersClearedEvent()

    /**
     * quantity comes apart from the Product, so removing several pieces of one product is a single
     * event.
     */
    fun sendProductRemovedFromCartEvent(product: Product, quantity: Int)

    fun sendTalkBackActiveEvent()

    fun sendProductViewedEvent(product: Product)

    fun sendReferralLinkCopyEvent()

    fun sendReferralLinkShareEvent()

    /**
     * The delivery, address and payment steps carry the cart; the summary step below carries
     * nothing.
     */
    fun sendCheckoutDeliveryStepEvent(cart: Cart)

    fun sendCheckoutAddressStepEvent(cart: Cart)

    fun sendCheckoutPaymentStepEvent(cart: Cart)

    fun sendCheckoutSummaryStepEvent()

    fun sendProductSelectedEvent(typeName: String, product: Product)

    /**
     * value and transactionId are the same pair that
     * AppsFlyerAnalyticsParametersMapper.createPurchaseParamsMap takes with the cart. Delivery
     * cost, delivery name and payment methods come as separate arguments.
     */
    fun sendPurchaseCompleteEvent(value: Float, transactionId: String, deliveryCost: Float, deliveryName: String, paymentMethods: List<PaymentMethod>, cart: Cart)

    /**
     * source may be null, so a sender must accept a favourite added with no source.
     */
    fun sendProductAddedToFavouriteEvent(product: Product, source: String?)

    /**
     * MvpFragment calls this with the fragment's simple class name as screenClass, only while it
     * is resumed and visible and its screen type is not null.
     */
    fun sendScreenViewedEvent(screenType: AnalyticsScreenType, screenClass: String)

    fun resetVisibleViewGroup()

    fun sendProductAddedToCartEvent(product: Product)

    fun refreshUserConsents()

    fun sendProductAvailabilityNotificationClickEvent(sourceViewType: FirebaseAnalyticsSourceViewType)

    fun sendProductAvailabilityNotificationRegistered(sourceViewType: FirebaseAnalyticsSourceViewType)

    fun sendDashboardDrawerMenuItemClick(item: DashboardDrawerItem)

    /**
     * productsMap keys each product by an Int, and queryModel may be null, so a list viewed
     * without a query is still reported.
     */
    fun sendProductsListViewedEvent(listName: String, listId: String, productsMap: Map<Int, Product>, queryModel: ProductQueryModel?)

    /**
     * There are two overloads: one for a list known only by its name, and one for a list described
     * by a ProductQueryModel.
     */
    fun sendProductsListScreenViewedEvent(listName: String)

    fun sendProductsListScreenViewedEvent(queryModel: ProductQueryModel)

    fun sendListViewDisplayModeChange(columnCount: Int)

    /**
     * creativeName and creativeSlot are optional, while id and name are required, for both viewed
     * and selected promotions.
     */
    fun sendPromotionViewedEvent(id: String, name: String, creativeName: String?, creativeSlot: String?)

    fun sendPromotionSelectedEvent(id: String, name: String, creativeName: String?, creativeSlot: String?)
}
