/*
 * Gives a do-nothing body to each AnalyticsSenderService member it overrides, so a subclass
 * overrides only the events it reports and inherits silent no-ops for the rest. No state is kept
 * and no method calls another, so calls may come in any order and any number of times. Kotlin
 * keeps override members open, so subclasses can replace each one here.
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
 * Base AnalyticsSenderService - allows to create implementations of analytics sender service with
 * only some needed methods implemented (without the need of implementation of all methods of AnalyticsSenderService).
 */
open class BaseAnalyticsSenderService : AnalyticsSenderService {

    /**
     * Because every base body is empty, a subclass override loses nothing by skipping the super
     * call.
     */
    override fun sendBackToShopClickEvent() {

    }

    /**
     * The filter methods from here to sendSelectedFiltersCountChangedEvent all discard their names
     * and counts.
     */
    override fun sendColorFilterItemSelectedEvent(filterName: String, itemName: String) {

    }

    override fun sendSelectionFilterItemSelectedEvent(filterName: String, itemName: String) {

    }

    override fun sendRangeFilterUsedEvent(filterName: String) {

    }

    override fun sendCheckboxFilterSelectedEvent(filterName: String) {

    }

    override fun sendSelectionFilterSearchUsed(filterName: String) {

    }

    /**
     * count is not checked, so zero or negative values pass silently.
     */
    override fun sendSelectedFiltersCountChangedEvent(count: Int) {

    }

    override fun sendAnswearClubPointsCollapseEvent() {

    }

    override fun sendAnswearClubPointsExpandEvent(pointsType: String) {

    }

    override fun sendAnswearClubPointsShowDetailsEvent() {

    }

    override fun sendBackToDashboardClickEvent() {

    }

    /**
     * isChecked is dropped, so a subclass must override this to see either transition.
     */
    override fun sendCartSendAsGiftCheckedChangeEvent(isChecked: Boolean) {

    }

    override fun sendCartSendAsGiftInfoClickEvent() {

    }

    override fun sendCartViewedEvent(cart: Cart) {

    }

    override fun sendClosePaymentConfirmationEvent() {

    }

    /**
     * referrer is nullable while deeplinkUrl is not, and the default accepts a null referrer.
     */
    override fun sendCustomCampaign2Event(referrer: String?, deeplinkUrl: String) {

    }

    override fun sendFirstPurchaseCompleteEvent() {

    }

    override fun sendGoogleOrganicDeepLinkOpenedEvent(referrer: String, deeplinkUrl: String) {

    }

    override fun sendMinimalPriceClickEvent(source: String) {

    }

    /**
     * step is not range-checked; any Int passes silently.
     */
    override fun sendCheckoutStepClickEvent(step: Int) {

    }

    override fun sendCheckoutSummaryEditClickEvent(section: String) {

    }

    override fun sendOpenProductDedicatedSizeTableEvent(productId: String) {

    }

    override fun sendOpenProductUniversalSizeTableEvent(productId: String) {

    }

    override fun sendOrdersHistoryClickEvent() {

    }

    override fun sendPickupPointListClickEvent() {

    }

    override fun sendPickupPointMapClickEvent() {

    }

    override fun sendProductBadgesClickEvent() {

    }

    /**
     * availableForBuy is ignored, so both states produce no event.
     */
    override fun sendProductBrandLogoClickEvent(availableForBuy: Boolean) {

    }

    override fun sendProductBrandLogoExpandedClickEvent() {

    }

    override fun sendProductColorVersionsIconClickEvent(availableForBuy: Boolean) {

    }

    override fun sendProductDetailsBottomInfoExpandedEvent() {

    }

    override fun sendProductDetailsDeliverySectionExpandedEvent() {

    }

    override fun sendProductDetailsDescriptionSectionExpandedEvent() {

    }

    /**
     * badgePosition is unchecked, so negative positions are accepted like any other.
     */
    override fun sendProductDetailsLargeBadgeActionClick(linkName: String, badgePosition: Int) {

    }

    override fun sendProductDetailsReturnsSectionExpandedEvent() {

    }

    override fun sendProductDetailsSimilarFromCategoryClickEvent() {

    }

    override fun sendProductDetailsSwipeLeftEvent() {

    }

    override fun sendProductDetailsSwipeRightEvent() {

    }

    override fun sendProductShareClickEvent() {

    }

    override fun sendProductVideoPlayed(source: String) {

    }

    override fun sendPromotionBannerClosedEvent() {

    }

    /**
     * The nullable source here, in sendRegistrationCompleteEvent and in sendUserLoggedInEvent is
     * never dereferenced, so null is harmless.
     */
    override fun sendPromotionCodeCopyEvent(source: AnalyticsScreenType?) {

    }

    override fun sendRegistrationCompleteEvent(source: AnalyticsScreenType?) {

    }

    override fun sendRepayClickEvent() {

    }

    override fun sendSearchByCameraImageEvent() {

    }

    override fun sendSearchByGalleryImageEvent() {

    }

    override fun sendSearchByImageClickEvent() {

    }

    override fun sendSearchByImageNoResultsEvent() {

    }

    override fun sendSearchByImageRetryClickEvent() {

    }

    /**
     * The search methods from here to sendSearchRecommendationsNoResultsEvent ignore their queries
     * and models, so empty queries or empty top-item sets cost nothing.
     */
    override fun sendSearchHistoryItemClickEvent(query: String) {

    }

    override fun sendSearchRecommendationCategoryClick(category: SearchRecommendationCategory) {

    }

    override fun sendSearchRecommendationAutocomplete(query: String, items: SearchRecommendationTopItems) {

    }

    override fun sendSearchRecommendationBrandClick(brand: Brand) {

    }

    override fun sendSearchRecommendationProductClick(product: Product) {

    }

    override fun sendSearchRecommendationTopItems(items: SearchRecommendationTopItems) {

    }

    override fun sendSearchRecommendationsNoResultsEvent(query: String) {

    }

    override fun sendShowSimilarProductsClickEvent(availableForBuy: Boolean) {

    }

    override fun sendSortingMethodFilterSelectedEvent(methodName: String) {

    }

    override fun sendSummaryProductsCollapseEvent() {

    }

    override fun sendSummaryProductsExpandEvent() {

    }

    override fun sendUserLoggedInEvent(source: AnalyticsScreenType?) {

    }

    override fun sendProductColorVersionSelectedEvent(color: String, source: String, availableForBuy: Boolean) {

    }

    override fun sendBackToBasketFromSummaryEvent() {

    }

    override fun sendBackToPreviousViewEvent() {

    }

    override fun sendFiltersClearedEvent() {

    }

    /**
     * quantity is not validated, so zero or negative counts are swallowed like any other.
     */
    override fun sendProductRemovedFromCartEvent(product: Product, quantity: Int) {

    }

    override fun sendTalkBackActiveEvent() {

    }

    override fun sendProductViewedEvent(product: Product) {

    }

    override fun sendReferralLinkCopyEvent() {

    }

    override fun sendReferralLinkShareEvent() {

    }

    override fun sendCheckoutDeliveryStepEvent(cart: Cart) {

    }

    override fun sendCheckoutAddressStepEvent(cart: Cart) {

    }

    override fun sendCheckoutPaymentStepEvent(cart: Cart) {

    }

    override fun sendCheckoutSummaryStepEvent() {

    }

    override fun sendProductSelectedEvent(typeName: String, product: Product) {

    }

    /**
     * This has the widest signature here, with a payment method list and the whole cart; the
     * default reads none of them, so an empty list is fine.
     */
    override fun sendPurchaseCompleteEvent(value: Float, transactionId: String, deliveryCost: Float, deliveryName: String, paymentMethods: List<PaymentMethod>, cart: Cart) {

    }

    override fun sendProductAddedToFavouriteEvent(product: Product, source: String?) {

    }

    /**
     * screenType is non-null here, unlike the nullable source parameters above.
     */
    override fun sendScreenViewedEvent(screenType: AnalyticsScreenType, screenClass: String) {

    }

    /**
     * This is not an event send. It and refreshUserConsents are also no-ops, so a subclass that
     * keeps view or consent state must override them itself.
     */
    override fun resetVisibleViewGroup() {

    }

    override fun sendProductAddedToCartEvent(product: Product) {

    }

    override fun refreshUserConsents() {

    }

    /**
     * This and the next method take the same source view type, and both ignore it.
     */
    override fun sendProductAvailabilityNotificationClickEvent(sourceViewType: FirebaseAnalyticsSourceViewType) {

    }

    override fun sendProductAvailabilityNotificationRegistered(sourceViewType: FirebaseAnalyticsSourceViewType) {

    }

    override fun sendDashboardDrawerMenuItemClick(item: DashboardDrawerItem) {

    }

    /**
     * productsMap is keyed by Int and queryModel may be null; the default touches neither.
     */
    override fun sendProductsListViewedEvent(listName: String, listId: String, productsMap: Map<Int, Product>,
                                             queryModel: ProductQueryModel?) {

    }

    /**
     * Two overloads share this name. Overriding one leaves the other, below, as a no-op, so a
     * subclass reporting list screens through both must override both.
     */
    override fun sendProductsListScreenViewedEvent(listName: String) {

    }

    override fun sendProductsListScreenViewedEvent(queryModel: ProductQueryModel) {

    }

    override fun sendListViewDisplayModeChange(columnCount: Int) {

    }

    /**
     * Viewing and selecting a promotion are separate calls with identical arguments, so overriding
     * only one leaves the other silent.
     */
    override fun sendPromotionViewedEvent(id: String, name: String, creativeName: String?, creativeSlot: String?) {

    }

    /**
     * As in sendPromotionViewedEvent, creativeName and creativeSlot may be null while id and name
     * may not, and the default reads none of them.
     */
    override fun sendPromotionSelectedEvent(id: String, name: String, creativeName: String?, creativeSlot: String?) {

    }

}
