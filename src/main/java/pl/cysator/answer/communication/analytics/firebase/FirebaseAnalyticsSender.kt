/*
 * Turns the app's analytics callbacks into Firebase Analytics events. Each override picks a fixed
 * event name, fills an android Bundle with parameters (or passes null or an empty Bundle), and
 * hands it to logEvent. User properties are set once, when the object is built.
 * refreshUserConsents maps the stored consent flags onto Firebase consent statuses and turns
 * collection on or off. Private helpers build the shared pieces: user parameters from the session
 * and preferences, "items" arrays for carts and product lists, and the checkout and promotion
 * bundles. Three small wrappers log those bundles.
 */
package pl.cysator.answer.communication.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.squareup.okhttp.HttpUrl
import org.norvevik.g.utils.GlobalEnvSetting
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsCustomParams
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsSourceViewType
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.analytics.BaseAnalyticsSenderService
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.CartProduct
import pl.cysator.answer.communication.internal.model.DashboardDrawerItem
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.SearchRecommendationCategory
import pl.cysator.answer.communication.session.SessionProvider
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

class FirebaseAnalyticsSender(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val preferences: AnswearPreferences,
    private val sessionProvider: SessionProvider,
    private val marketManager: MarketManager
) : BaseAnalyticsSenderService() {

    /**
     * Runs once, after the constructor parameters are assigned, so the platform, market country
     * and user id reflect the state at construction time; nothing in this class sets them again.
     */
    init {
        initUserProperties()
    }

    private fun initUserProperties() {
        // "platform" is "Huawei" or "Android", depending on the environment check in
        // getPlatformName.
        firebaseAnalytics.setUserProperty("platform", getPlatformName())
        // Country code of the market that is current when this instance is created.
        firebaseAnalytics.setUserProperty("country_code", marketManager.getCurrentMarket().countryCode)
        firebaseAnalytics.setUserId(preferences.userId)
    }

    /**
     * Rebuilds the full consent map from preferences on every call, so it can be called again
     * after the user changes their choices. The analytics flag drives analyticsStorage, and the
     * ads flag drives all three ad-related statuses. For example, analytics on and ads off gives
     * analyticsStorage GRANTED, while adStorage, adUserData and adPersonalization are DENIED.
     */
    override fun refreshUserConsents() {
        // Works on the instance from the Firebase.analytics ktx accessor rather than the
        // firebaseAnalytics field passed to the constructor.
        with(Firebase.analytics) {
            setConsent(
                ConsentBuilder().apply {
                    analyticsStorage =
                        if (preferences.userConsentAnalytics)
                            FirebaseAnalytics.ConsentStatus.GRANTED
                        else FirebaseAnalytics.ConsentStatus.DENIED
                    adStorage =
                        if (preferences.userConsentAds)
                            FirebaseAnalytics.ConsentStatus.GRANTED
                        else FirebaseAnalytics.ConsentStatus.DENIED
                    adUserData =
                        if (preferences.userConsentAds)
                            FirebaseAnalytics.ConsentStatus.GRANTED
                        else FirebaseAnalytics.ConsentStatus.DENIED
                    adPersonalization =
                        if (preferences.userConsentAds)
                            FirebaseAnalytics.ConsentStatus.GRANTED
                        else FirebaseAnalytics.ConsentStatus.DENIED
                }.asMap()
            )
            // Besides the storage status, collection as a whole follows the analytics consent
            // flag, so revoking it stops event collection.
            setAnalyticsCollectionEnabled(preferences.userConsentAnalytics)
        }
    }

    override fun sendAnswearClubPointsCollapseEvent() {
        // Events without parameters are logged with a null Bundle.
        firebaseAnalytics.logEvent("ans_club_points_folded_back", null)
    }

    override fun sendAnswearClubPointsExpandEvent(pointsType: String) {
        val params = Bundle().apply {
            // pointsType is sent unchanged as the "points" parameter.
            putString("points", pointsType)
        }
        firebaseAnalytics.logEvent("ans_club_points_show", params)
    }

    override fun sendAnswearClubPointsShowDetailsEvent() {
        firebaseAnalytics.logEvent("ans_club_points_show_details", null)
    }

    override fun sendBackToBasketFromSummaryEvent() {
        firebaseAnalytics.logEvent("back_to_cart_from_summary_page", null)
    }

    override fun sendBackToDashboardClickEvent() {
        firebaseAnalytics.logEvent("typ_go_back_to_dashboard", null)
    }

    override fun sendBackToPreviousViewEvent() {
        firebaseAnalytics.logEvent("back_to_previous_view", null)
    }

    override fun sendBackToShopClickEvent() {
        firebaseAnalytics.logEvent("typ_go_back_to_store", null)
    }

    override fun sendCartSendAsGiftCheckedChangeEvent(isChecked: Boolean) {
        val params = Bundle().apply {
            putString(
                "checkbox_status",
                FirebaseAnalyticsCustomParams.getCheckboxState(isChecked)
            )
        }
        firebaseAnalytics.logEvent("gift_wrapping", params)
    }

    override fun sendCartSendAsGiftInfoClickEvent() {
        firebaseAnalytics.logEvent("gift_wrapping_more_info_link", null)
    }

    /**
     * The cart view event carries the cart total, user parameters and one item Bundle per cart
     * line. Currency becomes an empty string when the cart has none.
     */
    override fun sendCartViewedEvent(cart: Cart) {
        val params = Bundle().apply {
            putString("currency", cart.currency?.code ?: "")
            // The amount is widened to Double here, while the purchase event sends "value" as a
            // Float.
            putDouble("value", cart.amountToPay.amount.toDouble())
            addUserParams(this)
            // The keys written by the user helper and the items helper do not overlap with
            // "currency" and "value", so the order of these calls does not change the result.
            addCartItems(this, cart.items)
        }
        firebaseAnalytics.logEvent("view_cart", params)
    }

    override fun sendCheckboxFilterSelectedEvent(filterName: String) {
        // The event name is built from the filter name. For example, filterName "size" gives
        // "filter_select_size".
        firebaseAnalytics.logEvent("filter_select_%s".replace("%s", filterName), null)
    }

    /**
     * Only user parameters are attached. The three checkout step events differ only in their event
     * name.
     */
    override fun sendCheckoutAddressStepEvent(cart: Cart) {
        val params = Bundle().apply {
            addUserParams(this)
        }
        firebaseAnalytics.logEvent("begin_checkout", params)
    }

    override fun sendCheckoutDeliveryStepEvent(cart: Cart) {
        val params = Bundle().apply {
            addUserParams(this)
        }
        firebaseAnalytics.logEvent("add_shipping_info", params)
    }

    override fun sendCheckoutPaymentStepEvent(cart: Cart) {
        val params = Bundle().apply {
            addUserParams(this)
        }
        firebaseAnalytics.logEvent("add_payment_info", params)
    }

    override fun sendCheckoutStepClickEvent(step: Int) {
        // All checkout interactions share the event name "checkout_interactions". The specific
        // action travels in the "checkout_interaction_event" parameter, and extras such as the
        // step are added to the same Bundle.
        logCheckoutInteraction(createCheckoutBundle("progress_bar_click").apply {
            // The step number is sent as text. For example, 2 becomes "2".
            putString("progress_bar_step", step.toString())
        })
    }

    override fun sendCheckoutSummaryEditClickEvent(section: String) {
        logCheckoutInteraction(createCheckoutBundle("summary_page_edit_info").apply {
            putString("edit_section", section)
        })
    }

    override fun sendCheckoutSummaryStepEvent() {
        val params = Bundle().apply {
            addUserParams(this)
        }
        firebaseAnalytics.logEvent("summary", params)
    }

    override fun sendClosePaymentConfirmationEvent() {
        logCheckoutInteraction(createCheckoutBundle("close_payment_infopopup"))
    }

    override fun sendColorFilterItemSelectedEvent(filterName: String, itemName: String) {
        val params = Bundle().apply {
            // Both the parameter key and the event name come from filterName. For filterName
            // "color" and itemName "red", the result is event "filter_select_color" with
            // selected_color = "red".
            putString("selected_%s".replace("%s", filterName), itemName)
        }
        firebaseAnalytics.logEvent("filter_select_%s".replace("%s", filterName), params)
    }

    override fun sendCustomCampaign2Event(referrer: String?, deeplinkUrl: String) {
        val params = Bundle().apply {
            // A null referrer is still stored under its key, with a null value.
            putString("referrer", referrer)
            // UTM fields are added only when the deep link parses as an HTTP URL; otherwise only
            // the referrer is sent.
            putUtmParams(this, deeplinkUrl)
        }
        firebaseAnalytics.logEvent("custom_campaign_2", params)
    }

    override fun sendDashboardDrawerMenuItemClick(item: DashboardDrawerItem) {
        // Only the referral program item has a name. For every other item the event is still
        // logged, but with an empty Bundle.
        val elementName = when (item) {
            DashboardDrawerItem.referralProgram -> "together_better"
            else -> null
        }
        val params = Bundle().apply {
            elementName?.let {
                putString("menu_element", it)
            }
        }
        firebaseAnalytics.logEvent("menu_click", params)
    }

    override fun sendFiltersClearedEvent() {
        firebaseAnalytics.logEvent("filter_remove_all_filters", null)
    }

    override fun sendFirstPurchaseCompleteEvent() {
        firebaseAnalytics.logEvent("first_order", null)
    }

    /**
     * The source and medium are fixed as google/organic, and the deep link is passed whole as
     * "landing_url" without being parsed.
     */
    override fun sendGoogleOrganicDeepLinkOpenedEvent(referrer: String, deeplinkUrl: String) {
        val params = Bundle().apply {
            putString("referrer", referrer)
            putString("source", "google")
            putString("medium", "organic")
            putString("landing_url", deeplinkUrl)
        }
        firebaseAnalytics.logEvent("custom_campaign", params)
    }

    override fun sendListViewDisplayModeChange(columnCount: Int) {
        val params = Bundle().apply {
            // The column count is sent as a string. For example, 2 becomes "2".
            putString("visible_elements", columnCount.toString())
        }
        firebaseAnalytics.logEvent("product_list_view_change", params)
    }

    override fun sendMinimalPriceClickEvent(source: String) {
        val params = Bundle().apply {
            putString("click_location", source)
        }
        firebaseAnalytics.logEvent("minimal_price_click", params)
    }

    override fun sendOpenProductDedicatedSizeTableEvent(productId: String) {
        val params = Bundle().apply {
            putString("product_id", productId)
        }
        firebaseAnalytics.logEvent("open_size_table_dedicated", params)
    }

    override fun sendOpenProductUniversalSizeTableEvent(productId: String) {
        val params = Bundle().apply {
            putString("product_id", productId)
        }
        firebaseAnalytics.logEvent("open_size_table_universal", params)
    }

    override fun sendOrdersHistoryClickEvent() {
        firebaseAnalytics.logEvent("typ_show_my_orders", null)
    }

    override fun sendPickupPointListClickEvent() {
        logCheckoutInteraction(createCheckoutBundle("pickup_point_from_list"))
    }

    override fun sendPickupPointMapClickEvent() {
        logCheckoutInteraction(createCheckoutBundle("pickup_point_from_map"))
    }

    override fun sendProductAddedToCartEvent(product: Product) {
        // Quantity is fixed at 1, so "value" equals the paid price.
        firebaseAnalytics.logEvent(
            "add_to_cart",
            createCartEventBundle(
                product.analyticsProductId,
                product.name,
                product.categoryPath,
                product.brandName,
                product.price.pricePaid().amount,
                currency = product.price.pricePaid().currency.code, 1
            )
        )
    }

    override fun sendProductAddedToFavouriteEvent(product: Product, source: String?) {
        firebaseAnalytics.logEvent(
            "add_to_wishlist",
            createCartEventBundle(
                product.analyticsProductId,
                product.name,
                product.categoryPath,
                product.brandName,
                product.price.pricePaid().amount,
                currency = product.price.pricePaid().currency.code, 1
            ).apply {
                // Added after the shared cart bundle is built. A null source is stored as a null
                // value under this key.
                putString("add_to_wishlist_location", source)
            }
        )
    }

    override fun sendProductAvailabilityNotificationClickEvent(sourceViewType: FirebaseAnalyticsSourceViewType) {
        val params = Bundle().apply {
            putString("view", sourceViewType.viewName)
        }
        firebaseAnalytics.logEvent("availability_notification_trigger", params)
    }

    override fun sendProductAvailabilityNotificationRegistered(sourceViewType: FirebaseAnalyticsSourceViewType) {
        val params = Bundle().apply {
            putString("view", sourceViewType.viewName)
        }
        firebaseAnalytics.logEvent("availability_notification_success", params)
    }

    override fun sendProductBadgesClickEvent() {
        firebaseAnalytics.logEvent("flashcard_click", null)
    }

    override fun sendProductBrandLogoClickEvent(availableForBuy: Boolean) {
        // The availability flag only chooses between two event names; neither variant carries
        // parameters.
        if (availableForBuy) {
            firebaseAnalytics.logEvent("product_screen_brand_click", null)
        } else {
            firebaseAnalytics.logEvent("unavailable_product_screen_brand_click", null)
        }
    }

    override fun sendProductBrandLogoExpandedClickEvent() {
        firebaseAnalytics.logEvent("product_full_detail_brand_click", null)
    }

    override fun sendProductColorVersionSelectedEvent(
        color: String,
        source: String,
        availableForBuy: Boolean
    ) {
        val params = Bundle().apply {
            putString("selected_color", color)
            putString("selected_color_section", source)
        }
        // The same parameters go with either event name; only the name tells available and
        // unavailable products apart.
        if (availableForBuy) {
            firebaseAnalytics.logEvent("product_color_select", params)
        } else {
            firebaseAnalytics.logEvent("unavailable_product_color_select", params)
        }
    }

    override fun sendProductColorVersionsIconClickEvent(availableForBuy: Boolean) {
        if (availableForBuy) {
            firebaseAnalytics.logEvent("product_color_icon_click", null)
        } else {
            firebaseAnalytics.logEvent("unavailable_product_color_icon_click", null)
        }
    }

    override fun sendProductDetailsBottomInfoExpandedEvent() {
        firebaseAnalytics.logEvent("product_full_detail_show", null)
    }

    override fun sendProductDetailsDeliverySectionExpandedEvent() {
        // All three detail-section events share one event name and differ only in "selected_info".
        val params = Bundle().apply {
            putString("selected_info", "delivery")
        }
        firebaseAnalytics.logEvent("product_info_interactions", params)
    }

    override fun sendProductDetailsDescriptionSectionExpandedEvent() {
        val params = Bundle().apply {
            putString("selected_info", "description")
        }
        firebaseAnalytics.logEvent("product_info_interactions", params)
    }

    override fun sendProductDetailsLargeBadgeActionClick(
        linkName: String,
        badgePosition: Int
    ) {
        val params = Bundle().apply {
            putString("flashcard_link_name", linkName)
            // The position is sent as an Int, unlike the counts elsewhere in this class, which are
            // sent as strings.
            putInt("flashcard_position", badgePosition)
        }
        firebaseAnalytics.logEvent("prod_page_flashcard_click", params)
    }

    override fun sendProductDetailsReturnsSectionExpandedEvent() {
        val params = Bundle().apply {
            putString("selected_info", "warranty & returns")
        }
        firebaseAnalytics.logEvent("product_info_interactions", params)
    }

    override fun sendProductDetailsSimilarFromCategoryClickEvent() {
        firebaseAnalytics.logEvent("unavail_prod_similar_from_cat_click", null)
    }

    override fun sendProductDetailsSwipeLeftEvent() {
        val params = Bundle().apply {
            putString("swipe_direction", "swipe_left")
        }
        firebaseAnalytics.logEvent("swipe_to_different_product", params)
    }

    override fun sendProductDetailsSwipeRightEvent() {
        val params = Bundle().apply {
            putString("swipe_direction", "swipe_right")
        }
        firebaseAnalytics.logEvent("swipe_to_different_product", params)
    }

    /**
     * The given quantity scales "value". For example, a paid price of 49.99 with quantity 2 gives
     * 99.98.
     */
    override fun sendProductRemovedFromCartEvent(product: Product, quantity: Int) {
        firebaseAnalytics.logEvent(
            "remove_from_cart",
            createCartEventBundle(
                product.analyticsProductId,
                product.name,
                product.categoryPath,
                product.brandName,
                product.price.pricePaid().amount,
                currency = product.price.pricePaid().currency.code, quantity
            )
        )
    }

    override fun sendProductSelectedEvent(typeName: String, product: Product) {
        val params = Bundle().apply {
            // The same typeName fills both the list id and the list name.
            putString("item_list_id", typeName)
            putString("item_list_name", typeName)
            // A single product is wrapped in a one-element list so the shared items helper can be
            // reused.
            addProductItems(this, listOf(product))
            addUserParams(this)
        }
        firebaseAnalytics.logEvent("select_item", params)
    }

    override fun sendProductShareClickEvent() {
        firebaseAnalytics.logEvent("share_product", null)
    }

    override fun sendProductVideoPlayed(source: String) {
        val params = Bundle().apply {
            putString("video_screen", source)
        }
        firebaseAnalytics.logEvent("product_screen_video_play", params)
    }

    override fun sendProductViewedEvent(product: Product) {
        val params = Bundle().apply {
            addProductItems(this, listOf(product))
            addUserParams(this)
        }
        firebaseAnalytics.logEvent("view_item", params)
    }

    override fun sendProductsListViewedEvent(
        listName: String,
        listId: String,
        productsMap: Map<Int, Product>,
        queryModel: ProductQueryModel?
    ) {
        val params = Bundle().apply {
            // Each product's position comes from the map key and is written as "index" on its
            // item.
            putString("item_list_id", listId)
            putString("item_list_name", listName)
            addIndexedProductItems(this, productsMap)
            addUserParams(this)
        }
        firebaseAnalytics.logEvent("view_item_list", params)
    }

    override fun sendPromotionBannerClosedEvent() {
        firebaseAnalytics.logEvent("promo_bar_close", null)
    }

    override fun sendPromotionCodeCopyEvent(source: AnalyticsScreenType?) {
        // Only two screen types have a copy location. For any other or null source, the event is
        // logged with no location parameter.
        val copyLocation = when (source) {
            AnalyticsScreenType.HOMEPAGE -> "dashboard"
            AnalyticsScreenType.PRODUCT_LIST_CATEGORIES -> "pseudocategory"
            else -> null
        }
        val params = Bundle().apply {
            copyLocation?.let {
                putString("promo_code_copy_location", it)
            }
        }
        firebaseAnalytics.logEvent("promo_code_copy", params)
    }

    override fun sendPromotionSelectedEvent(
        id: String,
        name: String,
        creativeName: String?,
        creativeSlot: String?
    ) {
        // Selection and viewing build the same promotion Bundle and differ only in the event name
        // used by the logging wrapper.
        logPromotionSelected(createPromotionBundle(id, name, creativeName, creativeSlot))
    }

    override fun sendPromotionViewedEvent(
        id: String,
        name: String,
        creativeName: String?,
        creativeSlot: String?
    ) {
        logPromotionViewed(createPromotionBundle(id, name, creativeName, creativeSlot))
    }

    /**
     * The purchase "value" is taken from the caller rather than from the cart total, while
     * currency, payment cost, points and items come from the cart.
     */
    override fun sendPurchaseCompleteEvent(
        value: Float,
        transactionId: String,
        deliveryCost: Float,
        deliveryName: String,
        paymentMethods: List<PaymentMethod>,
        cart: Cart
    ) {
        val params = Bundle().apply {
            putString("currency", cart.currency?.code ?: "")
            putFloat("value", value)
            putString("transaction_id", transactionId)
            putFloat("shipping", deliveryCost)
            putString("deliveryMethod", deliveryName)
            // Method names are joined with ", ". For example, two methods named A and B give "A,
            // B", and an empty list gives "".
            putString("paymentMethod", joinPaymentMethodNames(paymentMethods))
            // Falls back to 0 when the cart has no payment method cost.
            putFloat("paymentCost", cart.paymentMethodCost?.amount ?: 0f)
            if (cart.answearClubPointsUsed) {
                // Sent only when club points were used, and then it carries the cart's whole
                // discountValue.
                putFloat("usedAnswearClubPoints", cart.discountValue.amount)
            }
            addUserParams(this)
            addCartItems(this, cart.items)
        }
        firebaseAnalytics.logEvent("purchase", params)
    }

    override fun sendRangeFilterUsedEvent(filterName: String) {
        // The filter name is placed inside the event name. For example, "price" gives
        // "filter_price_slide_use".
        firebaseAnalytics.logEvent("filter_%s_slide_use".replace("%s", filterName), null)
    }

    override fun sendReferralLinkCopyEvent() {
        firebaseAnalytics.logEvent("together_better_link_copy", null)
    }

    override fun sendReferralLinkShareEvent() {
        firebaseAnalytics.logEvent("together_better_link_share", null)
    }

    override fun sendRegistrationCompleteEvent(source: AnalyticsScreenType?) {
        val params = Bundle().apply {
            source?.let {
                putString(
                    "registration_location",
                    FirebaseScreenTypeConverter.convertScreenTypeToFirebaseScreenName(it)
                )
            }
        }
        firebaseAnalytics.logEvent("complete_registration", params)
    }

    override fun sendRepayClickEvent() {
        firebaseAnalytics.logEvent("typ_repay", null)
    }

    /**
     * The screen_view event is logged by hand, with the converted screen name and the caller's
     * class name.
     */
    override fun sendScreenViewedEvent(screenType: AnalyticsScreenType, screenClass: String) {
        val params = Bundle().apply {
            val screenTypeName =
                FirebaseScreenTypeConverter.convertScreenTypeToFirebaseScreenName(screenType)
            putString("screen_name", screenTypeName)
            putString("screen_class", screenClass)
        }
        firebaseAnalytics.logEvent("screen_view", params)
    }

    override fun sendSearchByCameraImageEvent() {
        firebaseAnalytics.logEvent("image_search_take_picture", null)
    }

    override fun sendSearchByGalleryImageEvent() {
        firebaseAnalytics.logEvent("image_search_upload_picture", null)
    }

    override fun sendSearchByImageClickEvent() {
        firebaseAnalytics.logEvent("image_search_camera_icon_click", null)
    }

    override fun sendSearchByImageNoResultsEvent() {
        firebaseAnalytics.logEvent("image_search_no_results", null)
    }

    override fun sendSearchByImageRetryClickEvent() {
        firebaseAnalytics.logEvent("image_search_try_again", null)
    }

    override fun sendSearchHistoryItemClickEvent(query: String) {
        val params = Bundle().apply {
            putString("history_search_phrase", query)
        }
        firebaseAnalytics.logEvent("search_widget_history_search_click", params)
    }

    override fun sendSearchRecommendationCategoryClick(category: SearchRecommendationCategory) {
        val params = Bundle().apply {
            // The category is identified by its slug, not by a display name.
            putString("cat_name", category.slug)
        }
        firebaseAnalytics.logEvent("search_widget_category_click", params)
    }

    override fun sendSearchRecommendationsNoResultsEvent(query: String) {
        val params = Bundle().apply {
            putString("search_phrase", query)
        }
        firebaseAnalytics.logEvent("search_widget_no_search_results", params)
    }

    override fun sendSelectedFiltersCountChangedEvent(count: Int) {
        val params = Bundle().apply {
            // The count is sent as a string. For example, 3 becomes "3".
            putString("total_selected_filters", count.toString())
        }
        firebaseAnalytics.logEvent("multi_filter_selected", params)
    }

    override fun sendSelectionFilterItemSelectedEvent(filterName: String, itemName: String) {
        val params = Bundle().apply {
            putString("selected_%s".replace("%s", filterName), itemName)
        }
        firebaseAnalytics.logEvent("filter_select_%s".replace("%s", filterName), params)
    }

    override fun sendSelectionFilterSearchUsed(filterName: String) {
        val params = Bundle().apply {
            putString("filter_search_name", filterName)
        }
        firebaseAnalytics.logEvent("filter_search_use", params)
    }

    override fun sendShowSimilarProductsClickEvent(availableForBuy: Boolean) {
        if (availableForBuy) {
            // Both branches send an empty Bundle rather than null.
            firebaseAnalytics.logEvent("recommended_product_button_click", Bundle())
        } else {
            firebaseAnalytics.logEvent("recomm_from_unavail_prod_button_click", Bundle())
        }
    }

    override fun sendSortingMethodFilterSelectedEvent(methodName: String) {
        val params = Bundle().apply {
            putString("sort_option", methodName)
        }
        firebaseAnalytics.logEvent("sort_products", params)
    }

    override fun sendSummaryProductsCollapseEvent() {
        logCheckoutInteraction(createCheckoutBundle("summary_page_hide_products"))
    }

    override fun sendSummaryProductsExpandEvent() {
        logCheckoutInteraction(createCheckoutBundle("summary_page_show_more_products"))
    }

    override fun sendTalkBackActiveEvent() {
        firebaseAnalytics.logEvent("screen_reader_active", null)
    }

    override fun sendUserLoggedInEvent(source: AnalyticsScreenType?) {
        val params = Bundle().apply {
            source?.let {
                putString(
                    "login_location",
                    FirebaseScreenTypeConverter.convertScreenTypeToFirebaseScreenName(it)
                )
            }
        }
        firebaseAnalytics.logEvent("login", params)
    }

    /**
     * Builds one item Bundle per cart line, in list order, and stores them as a parcelable array
     * under "items". An empty cart yields an empty array. Each line's selected size becomes
     * "item_variant", and its quantity is sent as is.
     */
    private fun addCartItems(bundle: Bundle, items: List<CartProduct>) {
        val itemsBundles = Array<Bundle?>(items.size) { null }
        items.forEachIndexed { index, cartProduct ->
            itemsBundles[index] = createCartItemBundle(
                cartProduct.baseProduct.analyticsProductId,
                cartProduct.baseProduct.name,
                cartProduct.baseProduct.categoryPath,
                cartProduct.selectedSize,
                cartProduct.baseProduct.brandName,
                cartProduct.baseProduct.price.pricePaid().amount,
                cartProduct.baseProduct.price.pricePaid().currency.code,
                cartProduct.quantity
            )
        }
        bundle.putParcelableArray("items", itemsBundles)
    }

    /**
     * Walks the map's keys and values with two iterators side by side, which relies on both views
     * iterating in the same entry order, as the standard java.util maps do. Array position follows
     * iteration order, while "index" holds the map key. For example, {0: A, 5: B} gives items[0] =
     * A with index 0 and items[1] = B with index 5.
     */
    private fun addIndexedProductItems(bundle: Bundle, products: Map<Int, Product>) {
        val itemsBundles = Array<Bundle?>(products.size) { null }
        val valuesIterator = products.values.iterator()
        val indexIterator = products.keys.iterator()
        repeat(products.size) { index ->
            val product = valuesIterator.next()
            val productIndex = indexIterator.next()
            val itemBundle = createProductItemBundle(
                product.analyticsProductId,
                product.name,
                product.categoryPath,
                product.brandName,
                product.price.pricePaid().amount,
                product.price.pricePaid().currency.code
            )
            itemBundle.putInt("index", productIndex)
            itemsBundles[index] = itemBundle
        }
        bundle.putParcelableArray("items", itemsBundles)
    }

    /**
     * Same shape as the indexed variant, but without an "index" or "quantity" on the items.
     */
    private fun addProductItems(bundle: Bundle, products: List<Product>) {
        val itemsBundles = Array<Bundle?>(products.size) { null }
        products.forEachIndexed { index, product ->
            val productBundle = createProductItemBundle(
                product.analyticsProductId,
                product.name,
                product.categoryPath,
                product.brandName,
                product.price.pricePaid().amount,
                product.price.pricePaid().currency.code
            )
            itemsBundles[index] = productBundle
        }
        bundle.putParcelableArray("items", itemsBundles)
    }

    /**
     * Adds the fields shared by most e-commerce events. "user_type" is always set from the login
     * state, and "user_group" falls back to "uncategorized" when preferences have no group. The
     * external id, both email hashes and the order count are added only for a logged-in user.
     */
    private fun addUserParams(bundle: Bundle) {
        bundle.putString(
            "user_type",
            FirebaseAnalyticsCustomParams.getUserType(sessionProvider.isUserLoggedIn())
        )
        val userGroupName = preferences.getUserGroupName()
        bundle.putString("user_group", userGroupName ?: "uncategorized")
        // Login state is queried a second time here rather than reused from the "user_type" line.
        if (sessionProvider.isUserLoggedIn()) {
            bundle.putString("external_ID", sessionProvider.getUserExternalId())
            bundle.putString("emailHash", preferences.getUserEmailHash())
            bundle.putString("emailHashSHA256", preferences.getUserEmailHashSha256())
            bundle.putInt("orderCount", preferences.getUserOrderCount())
        }
    }

    /**
     * Starts a Bundle for the shared "checkout_interactions" event, with the specific action under
     * "checkout_interaction_event". Callers may add further keys.
     */
    private fun createCheckoutBundle(
        eventName: String
    ): Bundle = Bundle().apply {
        putString("checkout_interaction_event", eventName)
    }

    /**
     * The promotion id and name are always present; the creative name and slot are omitted
     * entirely when null rather than stored as null.
     */
    private fun createPromotionBundle(
        id: String,
        name: String,
        creativeName: String?,
        creativeSlot: String?
    ): Bundle = Bundle().apply {
        putString("promotion_id", id)
        putString("promotion_name", name)
        creativeName?.let { putString("creative_name", it) }
        creativeSlot?.let { putString("creative_slot", it) }
    }

    /**
     * Used only by createCartEventBundle. The category is skipped when null, but the brand is
     * required, and "quantity" is always written.
     */
    private fun createItemBundle(
        itemId: String,
        itemName: String,
        itemCategory: String?,
        itemBrand: String,
        price: Float,
        currency: String,
        quantity: Int
    ): Bundle {
        return Bundle().apply {
            putString("item_id", itemId)
            putString("item_name", itemName)
            itemCategory?.let { putString("item_category", it) }
            putString("item_brand", itemBrand)
            putFloat(
                "price",
                price
            )
            putString("currency", currency)
            putInt("quantity", quantity)
        }
    }

    /**
     * Wraps a single item in a one-element "items" array and repeats the currency at the top
     * level. "value" is price times quantity in Float arithmetic, and user parameters are added
     * last.
     */
    private fun createCartEventBundle(
        itemId: String,
        itemName: String,
        itemCategory: String?,
        itemBrand: String,
        price: Float,
        currency: String,
        quantity: Int
    ): Bundle = Bundle().apply {
        putParcelableArray(
            "items",
            arrayOf(
                createItemBundle(
                    itemId,
                    itemName,
                    itemCategory,
                    itemBrand,
                    price,
                    currency,
                    quantity
                )
            )
        )
        putFloat("value", price * quantity)
        putString("currency", currency)
        addUserParams(this)
    }

    /**
     * Same fields as createItemBundle plus "item_variant". Unlike the category, the variant is
     * stored even when null.
     */
    private fun createCartItemBundle(
        itemId: String,
        itemName: String,
        itemCategory: String?,
        itemVariant: String?,
        itemBrand: String,
        price: Float,
        currency: String,
        quantity: Int
    ): Bundle = Bundle().apply {
        putString("item_id", itemId)
        putString("item_name", itemName)
        itemCategory?.let { putString("item_category", it) }
        putString("item_variant", itemVariant)
        putString("item_brand", itemBrand)
        putFloat(
            "price",
            price
        )
        putString("currency", currency)
        putInt("quantity", quantity)
    }

    // Each name is followed by ", "; the trailing separator is cut off afterwards
    private fun joinPaymentMethodNames(paymentMethods: List<PaymentMethod>): String =
        paymentMethods.joinToString(separator = "", transform = { it.name + ", " }).substringBeforeLast(", ")

    /**
     * The HMS check chooses between the two platform names.
     */
    private fun getPlatformName(): String = if (GlobalEnvSetting.isHms()) "Huawei" else "Android"

    /**
     * Used for list and detail views, so there is no quantity. Both the category and the brand are
     * omitted when null.
     */
    private fun createProductItemBundle(
        itemId: String,
        itemName: String,
        itemCategory: String?,
        itemBrand: String?,
        price: Float,
        currency: String
    ): Bundle = Bundle().apply {
        putString("item_id", itemId)
        putString("item_name", itemName)
        itemCategory?.let { putString("item_category", it) }
        itemBrand?.let { putString("item_brand", it) }
        putFloat(
            "price",
            price
        )
        putString("currency", currency)
    }

    /**
     * HttpUrl.parse returns null for text it cannot read as an HTTP or HTTPS URL, and then nothing
     * is added. Each utm_ query value is copied under its name without the prefix, and gclid keeps
     * its name. For example, a query with utm_source=news and utm_medium=email adds source =
     * "news" and medium = "email". Parameters missing from the query are simply skipped.
     */
    private fun putUtmParams(bundle: Bundle, deeplinkUrl: String) {
        val uri = HttpUrl.parse(deeplinkUrl) ?: return
        uri.queryParameter("utm_source")?.let { bundle.putString("source", it) }
        uri.queryParameter("utm_medium")?.let { bundle.putString("medium", it) }
        uri.queryParameter("utm_campaign")?.let { bundle.putString("campaign", it) }
        uri.queryParameter("utm_term")?.let { bundle.putString("term", it) }
        uri.queryParameter("utm_content")?.let { bundle.putString("content", it) }
        uri.queryParameter("gclid")?.let { bundle.putString("gclid", it) }
    }

    private fun logCheckoutInteraction(bundle: Bundle) {
        // Single place for the checkout interaction event name, shared by every checkout
        // interaction sender.
        firebaseAnalytics.logEvent("checkout_interactions", bundle)
    }

    private fun logPromotionSelected(bundle: Bundle) {
        // Event name for a promotion the user selected.
        firebaseAnalytics.logEvent("select_promotion", bundle)
    }

    private fun logPromotionViewed(bundle: Bundle) {
        // Event name for a promotion that was shown.
        firebaseAnalytics.logEvent("view_promotion", bundle)
    }
}
