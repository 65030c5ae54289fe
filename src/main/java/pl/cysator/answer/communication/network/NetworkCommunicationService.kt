/*
 * Implements CommunicationService on top of two HTTP clients: retrofitService for the shop backend
 * and luigisBoxService for search recommendations. Most methods follow one pattern: build a
 * request body, call one endpoint, then convert the reply to a domain model with
 * networkModelMapper, EnumNetworkConverter or extension converters, or pass a Completable through
 * unchanged. The shared state is an application config kept in memory for three minutes, plus
 * currency rates kept in persistenceStore. Each successful getApplicationConfig or
 * getCurrencyRates pushes that state into networkPriceMapper, marketManager and
 * premiumProgramManager. Product, cart, clipboard and dashboard replies go through
 * zipWithConfigAndRates, so this refresh finishes before their mapping runs.
 */
package pl.cysator.answer.communication.network

import android.content.Context
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.joda.time.DateTime
import org.joda.time.LocalDate
import pl.cysator.answer.R
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.market.MarketManager
import pl.cysator.answer.common.mvp.model.User
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager
import pl.cysator.answer.communication.domain.mapper.DomainModelMapper
import pl.cysator.answer.communication.internal.CommunicationService
import pl.cysator.answer.communication.internal.model.ACPointsResponse
import pl.cysator.answer.communication.internal.model.AnswearClubBanner
import pl.cysator.answer.communication.internal.model.AnswearClubHistoryResponse
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.AppInfoMessages
import pl.cysator.answer.communication.internal.model.BrandsResponse
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.CartAdditionalService
import pl.cysator.answer.communication.internal.model.CartInfo
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.CheckoutCompleteness
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryCountries
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethods
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethodsPickupPoints
import pl.cysator.answer.communication.internal.model.CheckoutPaymentMethods
import pl.cysator.answer.communication.internal.model.CheckoutPurchaseScheme
import pl.cysator.answer.communication.internal.model.ClosetProduct
import pl.cysator.answer.communication.internal.model.ContactFormResponse
import pl.cysator.answer.communication.internal.model.CurrencyRate
import pl.cysator.answer.communication.internal.model.DetailedPurchase
import pl.cysator.answer.communication.internal.model.ExternalServiceLoginResponse
import pl.cysator.answer.communication.internal.model.FaqSectionItem
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.internal.model.MenuBanners
import pl.cysator.answer.communication.internal.model.MenuCategory
import pl.cysator.answer.communication.internal.model.OrderRepay
import pl.cysator.answer.communication.internal.model.OutfitDetails
import pl.cysator.answer.communication.internal.model.OutfitsListResponse
import pl.cysator.answer.communication.internal.model.PlaceOrderResponse
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.ProductDetailsResponse
import pl.cysator.answer.communication.internal.model.ProductsListResponse
import pl.cysator.answer.communication.internal.model.Purchase
import pl.cysator.answer.communication.internal.model.PurchaseOrder
import pl.cysator.answer.communication.internal.model.PurchaseReturn
import pl.cysator.answer.communication.internal.model.PurchaseReturnDeliveryMethod
import pl.cysator.answer.communication.internal.model.PurchaseReturnDetails
import pl.cysator.answer.communication.internal.model.PurchaseReturnModel
import pl.cysator.answer.communication.internal.model.PurchaseReturnProduct
import pl.cysator.answer.communication.internal.model.PurchaseReturnResult
import pl.cysator.answer.communication.internal.model.ReferralProgramInformation
import pl.cysator.answer.communication.internal.model.RegistrationScheme
import pl.cysator.answer.communication.internal.model.SearchByImageGender
import pl.cysator.answer.communication.internal.model.SearchByImageResponse
import pl.cysator.answer.communication.internal.model.SearchRecommendationTopItems
import pl.cysator.answer.communication.internal.model.SearchRecommendationTrendingQuery
import pl.cysator.answer.communication.internal.model.StaticArticlesResponse
import pl.cysator.answer.communication.internal.model.StaticPage
import pl.cysator.answer.communication.internal.model.StaticPageTypeSlug
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserAddressesInfo
import pl.cysator.answer.communication.internal.model.UserData
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.internal.model.UserMarketingConsent
import pl.cysator.answer.communication.internal.model.UserSalesDocumentData
import pl.cysator.answer.communication.internal.model.enums.AdditionalServiceType
import pl.cysator.answer.communication.internal.model.enums.AnswearClubHistoryFilterType
import pl.cysator.answer.communication.internal.model.enums.BrandType
import pl.cysator.answer.communication.internal.model.enums.TileType
import pl.cysator.answer.communication.internal.model.forms.FormFieldInput
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter
import pl.cysator.answer.communication.network.luigisbox.LuigisBoxRetrofitService
import pl.cysator.answer.communication.network.mapper.NetworkModelMapper
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.communication.network.model.ChangeCartQuantityBodyAPI
import pl.cysator.answer.communication.network.model.GiftCardBodyAPI
import pl.cysator.answer.communication.network.model.GiftCardValidationBodyAPI
import pl.cysator.answer.communication.network.model.HomepageResponseAPI
import pl.cysator.answer.communication.network.model.OutfitsListBodyAPI
import pl.cysator.answer.communication.network.model.ProductAvailabilityNotificationBodyAPI
import pl.cysator.answer.communication.network.model.PurchaseReturnBodyAPI
import pl.cysator.answer.communication.network.model.SearchByImageProductsBodyAPI
import pl.cysator.answer.communication.network.model.TranslateUrlParamsBodyAPI
import pl.cysator.answer.communication.network.model.UserConsentBodyAPI
import pl.cysator.answer.communication.network.model.UserInvoiceAPI
import pl.cysator.answer.communication.network.model.ValidateBankAccountBodyAPI
import pl.cysator.answer.communication.network.model.request.AddToCartBodyAPI
import pl.cysator.answer.communication.network.model.request.AddToClipboardBodyAPI
import pl.cysator.answer.communication.network.model.request.AdditionalServiceBodyAPI
import pl.cysator.answer.communication.network.model.request.ApplyCartCouponBodyAPI
import pl.cysator.answer.communication.network.model.request.CartItemBodyAPI
import pl.cysator.answer.communication.network.model.request.ChooseCheckoutDeliveryAddressBodyAPI
import pl.cysator.answer.communication.network.model.request.ClipboardItemAPI
import pl.cysator.answer.communication.network.model.request.ClipboardItemBodyAPI
import pl.cysator.answer.communication.network.model.request.ContactMessageBodyAPI
import pl.cysator.answer.communication.network.model.request.ExternalServiceLoginBodyAPI
import pl.cysator.answer.communication.network.model.request.GetProductsBodyAPI
import pl.cysator.answer.communication.network.model.request.ItemsBodyAPI
import pl.cysator.answer.communication.network.model.request.LoginBodyAPI
import pl.cysator.answer.communication.network.model.request.PlaintextPasswordBodyAPI
import pl.cysator.answer.communication.network.model.request.ResetPasswordBodyAPI
import pl.cysator.answer.communication.network.model.request.SaveCheckoutDeliveryAddressBodyAPI
import pl.cysator.answer.communication.network.model.request.SaveCheckoutDeliveryCountryBodyAPI
import pl.cysator.answer.communication.network.model.request.SaveDeliveryMethodBodyAPI
import pl.cysator.answer.communication.network.model.request.SavePaymentMethodBodyAPI
import pl.cysator.answer.communication.network.model.request.SetupPasswordBodyAPI
import pl.cysator.answer.communication.network.model.request.UseACPointsBodyAPI
import pl.cysator.answer.communication.network.url.UrlGenerator
import pl.cysator.answer.communication.persistence.PersistenceStore
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

/**
 * Network-backed implementation of [CommunicationService].
 */
class NetworkCommunicationService(
    private val context: Context,
    private val retrofitService: NetworkRetrofitService,
    private val luigisBoxService: LuigisBoxRetrofitService,
    internal val urlGenerator: UrlGenerator,
    private val resourceProvider: ResourceProvider,
    internal val persistenceStore: PersistenceStore,
    private val domainModelMapper: DomainModelMapper,
    private val networkModelMapper: NetworkModelMapper,
    private val networkPriceMapper: NetworkPriceMapper,
    private val marketManager: MarketManager,
    private val premiumProgramManager: PremiumProgramManager
) : CommunicationService {

    /**
     * Last config stored by getApplicationConfig; it stays null until the first fetch succeeds.
     * isAppConfigCacheValid reads it, and so does getCurrencyRates when deciding whether remote
     * rates are needed. Nothing in this class clears it, so after the three minutes expire it
     * still steers getCurrencyRates until a new fetch replaces it.
     */
    private var cachedAppConfig: AppConfig? = null
    /**
     * Milliseconds from System.currentTimeMillis() when cachedAppConfig was last stored. The
     * starting zero has no effect, because isAppConfigCacheValid first rejects a null config.
     */
    private var cachedAppConfigTime = 0L

    /**
     * Maps a main category to a localized string from resourceProvider. getQueryTopItems and
     * getCategoryTopItems insert that string into filter and item-type expressions, so the filter
     * text follows the string resources, not the enum name.
     */
    private fun getGenderLabel(gender: MainCategoryType): String {
        // The when is an expression covering all four MainCategoryType values, so adding a value
        // to that enum breaks compilation here until it gets a label.
        return resourceProvider.getString(
            when (gender) {
                MainCategoryType.HER -> R.string.search_recommended_items_filter_woman
                MainCategoryType.HIM -> R.string.search_recommended_items_filter_man
                MainCategoryType.CHILD -> R.string.search_recommended_items_filter_child
                MainCategoryType.HOME -> R.string.search_recommended_items_filter_home
            }
        )
    }

    /*
     * Waits for the application config and currency rates before the response is mapped with the zipper.
     */
    private fun <T : Any, R : Any> Single<T>.zipWithConfigAndRates(zipper: (AppConfig, List<CurrencyRate>, T) -> R): Single<R> {
        // Single.zip calls the Function3 only after all three sources succeed, and each source's
        // doOnSuccess runs before its value reaches the zip. So the currency, market and premium
        // updates are done before the zipper maps the response. If any source fails, the whole
        // Single fails with that error and nothing is mapped. Every caller in this class ignores
        // the config and rates arguments, using the zip only for this ordering. LocalDate.now()
        // takes today's date in the default time zone.
        return Single.zip(
            getApplicationConfig(false),
            getCurrencyRates(LocalDate.now()),
            this,
            Function3<AppConfig, List<CurrencyRate>, T, R> {
                    appConfig: AppConfig,
                    currencyRates: List<CurrencyRate>,
                    t: T ->
                zipper(appConfig, currencyRates, t)
            }
        )
    }

    /**
     * The service type becomes its API value through EnumNetworkConverter. The mapped cart is
     * paired with the reply's message. No config or rate refresh is awaited here, unlike
     * addProductToCart.
     */
    override fun addCartAdditionalService(type: AdditionalServiceType): Single<CartInfo> {
        return retrofitService
            .addAdditionalService(AdditionalServiceBodyAPI(EnumNetworkConverter.convertFromAdditionalServiceType(type)))
            .map { CartInfo(networkModelMapper.mapCartResponse(it), it.message) }
    }

    /**
     * Adds one variation to the cart. The returned cart is mapped only after the config and
     * today's rates are loaded.
     */
    override fun addProductToCart(variationId: Int): Single<Cart> {
        return retrofitService.addProductToCart(AddToCartBodyAPI(variationId))
            .zipWithConfigAndRates { _, _, cart -> networkModelMapper.mapCartResponse(cart) }
    }

    /**
     * Each variation id becomes its own ClipboardItemAPI entry, so one request adds them all. An
     * empty list is sent as an empty products list.
     */
    override fun addProductToClipboard(variationIds: List<Int>): Completable {
        return retrofitService.addProductToClipboard(
            AddToClipboardBodyAPI(
                products = variationIds.map { ClipboardItemAPI(it) }
            )
        )
    }

    /**
     * The form inputs are sent unchanged, and the reply is reduced to a SuccessMessage with
     * toMessage().
     */
    override fun addUserAddress(input: FormFieldInputsContainer): Single<SuccessMessage> {
        return retrofitService.addUserAddress(body = input).map { it.toMessage() }
    }

    /**
     * The reply body is dropped: flatMapCompletable completes when the Single succeeds and passes
     * its error on when it fails.
     */
    override fun addUserInvoice(userInvoiceData: UserInvoiceData): Completable {
        return retrofitService
            .addUserInvoice(UserInvoiceAPI.fromUserInvoiceData(userInvoiceData))
            .flatMapCompletable { Completable.complete() }
    }

    /**
     * Returns the cart recalculated by the backend after the coupon, plus the reply's message.
     * Unlike addProductToCart, it does not wait for a config and rate refresh.
     */
    override fun applyCartDiscountCode(code: String): Single<CartInfo> {
        return retrofitService.applyCartCoupon(ApplyCartCouponBodyAPI(code))
            .map { CartInfo(networkModelMapper.mapCartResponse(it), it.message) }
    }

    /**
     * Cancels by order number and keeps only the message from the reply.
     */
    override fun cancelUserOrder(number: String): Single<SuccessMessage> {
        return retrofitService.cancelUserOrder(number = number).map { it.toMessage() }
    }

    override fun changeCartProductQuantity(
        productId: Int,
        colorVersionId: Int,
        variationId: Int,
        quantity: Int
    ): Single<Cart> {
        // The product, color version and variation ids go in one body together with the new
        // quantity. The cart is mapped directly, without the config and rate refresh that
        // addProductToCart waits for.
        return retrofitService.changeCartQuantity(
            ChangeCartQuantityBodyAPI(
                productId = productId,
                colorVersionId = colorVersionId,
                variationId = variationId,
                quantity = quantity
            )
        ).map { networkModelMapper.mapCartResponse(it) }
    }

    /**
     * The whole password form container is forwarded; the reply is turned into a SuccessMessage.
     */
    override fun changeUserPassword(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage> {
        return retrofitService.changeUserPassword(inputsContainer).map { it.toMessage() }
    }

    /**
     * The completeness model is passed through as the API returns it, with no mapping.
     */
    override fun checkCart(): Single<CheckoutCompleteness> {
        return retrofitService.checkCart()
    }

    /**
     * Picks a saved address by id for checkout. Only completion or an error comes back.
     */
    override fun chooseCheckoutDeliveryAddress(id: Long): Completable {
        return retrofitService.chooseCheckoutUserAddress(
            ChooseCheckoutDeliveryAddressBodyAPI(
                userAddress = id
            )
        )
    }

    /**
     * saveBodyToFile runs only after the download succeeds. The resulting Single emits whatever
     * string saveBodyToFile produces, and a write error fails it.
     */
    override fun downloadFile(url: String, outputPath: String): Single<String> {
        return retrofitService.downloadFile(fileUrl = url)
            .flatMap { it.saveBodyToFile(outputPath) }
    }

    override fun editCheckoutDeliveryAddress(
        id: Long,
        inputsContainer: FormFieldInputsContainer
    ): Single<SuccessMessage> {
        // Appends a "userAddress" field holding the id after the caller's inputs. This lets the
        // same saveCheckoutAddress endpoint that saveCheckoutDeliveryAddress uses edit an existing
        // address. The Long id is sent as an Int via toInt().
        return retrofitService.saveCheckoutAddress(
            FormFieldInputsContainer(
                inputsContainer.formFieldsInput + FormFieldInput(
                    "userAddress",
                    value = id.toInt()
                )
            )
        ).map { it.toMessage() }
    }

    /**
     * Updates the address with the given id from the form inputs and returns the server message.
     */
    override fun editUserAddress(id: Long, input: FormFieldInputsContainer): Single<SuccessMessage> {
        return retrofitService.editUserAddress(id, input).map { it.toMessage() }
    }

    /**
     * The points reply is converted with toAcPointsResponse.
     */
    override fun getACPoints(): Single<ACPointsResponse> {
        return retrofitService.getACPoints().map { it.toAcPointsResponse() }
    }

    /**
     * Only the count of points usable for the current cart is kept; the rest of the reply is
     * dropped.
     */
    override fun getACPointsAvailableToUseForCurrentCart(): Single<Int> {
        return retrofitService.getACPointsAvailableToUseForCart().map { it.answearClubPointsAvailableToBurnForCart }
    }

    /**
     * Each page row becomes one banner, in the order the backend sends them.
     */
    override fun getAnswearClubBanners(): Single<List<AnswearClubBanner>> {
        return retrofitService.getAnswearClubBanners()
            .map { it.pageRows.map { row -> networkModelMapper.mapAnswearClubBanner(row) } }
    }

    override fun getAnswearClubHistory(
        page: Int,
        itemsPerPage: Int,
        type: AnswearClubHistoryFilterType
    ): Single<AnswearClubHistoryResponse> {
        // The filter enum becomes its API value through EnumNetworkConverter. page and
        // itemsPerPage pass through unchanged, so page numbering follows the endpoint's
        // convention.
        return retrofitService.getACHistory(
            page = page,
            itemsPerPage = itemsPerPage,
            type = EnumNetworkConverter.convertFromAnswearClubHistoryFilterType(type)
        ).map { it.toAnswearClubHistoryResponse() }
    }

    /**
     * The notifications reply is converted with toNotificationContainer.
     */
    override fun getAppNotifications(): Single<AppInfoMessages> {
        return retrofitService.getNotifications().map { it.toNotificationContainer() }
    }

    /**
     * Returns the cached config while it is under three minutes old and skipCache is false.
     * Otherwise it fetches, maps and stores a fresh one. Either way, a successful result updates
     * the price mapper, market manager and premium manager before subscribers receive it.
     */
    override fun getApplicationConfig(skipCache: Boolean): Single<AppConfig> {
        // The cache is used only when skipCache is false and isAppConfigCacheValid is true.
        // Example: a config stored at time T is reused for calls at T + 179999 ms and refetched
        // from T + 180000 ms on.
        val configStream = if (!skipCache && isAppConfigCacheValid()) {
            // The cached value is read when getApplicationConfig is called, not when the Single is
            // subscribed. The !! relies on the null check inside isAppConfigCacheValid just above.
            Single.just(cachedAppConfig!!)
        } else {
            // The cache is written inside map, so only after the request and mapping succeed. A
            // failed fetch leaves the previous config and timestamp in place.
            retrofitService.getAppConfig()
                .map(networkModelMapper::mapApplicationConfig)
                .map { appConfig ->
                    cachedAppConfig = appConfig
                    // The time is taken when the reply is mapped, so the three-minute window
                    // counts from receipt, not from when the request was sent.
                    cachedAppConfigTime = System.currentTimeMillis()
                    appConfig
                }
        }
        // doOnSuccess is attached to both branches, so even a cached config is pushed to the
        // mappers and managers again on every successful call.
        return configStream
            .doOnSuccess { appConfig ->
                networkPriceMapper.updateCurrencyConfig(
                    mainCurrencyConfig = appConfig.marketConfig.currencyConfig,
                    additionalCurrencyConfig = appConfig.marketConfig.secondaryCurrencyConfig
                )
                // Market and premium settings are refreshed from the same config object that set
                // the currencies just above, so all three stay in step.
                marketManager.updateMarketConfig(appConfig.marketConfig)
                premiumProgramManager.updatePremiumProgramConfig(appConfig.premiumProgramConfig)
            }
    }

    /**
     * The brand type is converted by EnumNetworkConverter, and the reply is mapped with
     * mapBrandResponse.
     */
    override fun getBrands(type: BrandType): Single<BrandsResponse> {
        return retrofitService.getBrands(EnumNetworkConverter.convertFromBrandType(type))
            .map { networkModelMapper.mapBrandResponse(it) }
    }

    /**
     * Maps every service entry from the reply, keeping the backend's order.
     */
    override fun getCartAdditionalServices(): Single<List<CartAdditionalService>> {
        return retrofitService
            .getAdditionalServices()
            .map { it.services.map { service -> networkModelMapper.mapCartAdditionalService(service) } }
    }

    /**
     * Form schemes, like this one, are returned as the API model with no mapping layer in between.
     */
    override fun getChangeUserPasswordScheme(): Single<FormScheme> {
        return retrofitService.getChangeUserPasswordScheme()
    }

    /**
     * The address model goes straight from the API to the caller.
     */
    override fun getCheckoutDeliveryAddressModel(): Single<CheckoutAddressModel> {
        return retrofitService.getCheckoutDeliveryAddressModel()
    }

    /**
     * The checkout address form scheme is passed through unmapped.
     */
    override fun getCheckoutDeliveryAddressScheme(): Single<FormScheme> {
        return retrofitService.getCheckoutDeliveryAddressScheme()
    }

    /**
     * Countries come back as the API model.
     */
    override fun getCheckoutDeliveryCountries(): Single<CheckoutDeliveryCountries> {
        return retrofitService.getCheckoutDeliveryCountries()
    }

    override fun getCheckoutDeliveryMethodPickupPoints(
        deliveryMethodId: Int,
        latitude: Double?,
        longitude: Double?,
        radius: Int?
    ): Single<CheckoutDeliveryMethodsPickupPoints> {
        // The coordinates and radius are optional and are forwarded even when null. How nulls
        // become request parameters is decided by retrofitService. The reply is converted with
        // toDeliveryMethodPickupPoints.
        return retrofitService.getDeliveryMethodPickupPoints(
            deliveryMethodId,
            latitude,
            longitude,
            radius
        ).map { it.toDeliveryMethodPickupPoints() }
    }

    /**
     * Delivery methods are passed through without mapping.
     */
    override fun getCheckoutDeliveryMethods(): Single<CheckoutDeliveryMethods> {
        return retrofitService.getCheckoutDeliveryMethods()
    }

    /**
     * The checkout invoice scheme is passed through unmapped.
     */
    override fun getCheckoutInvoiceScheme(): Single<FormScheme> {
        return retrofitService.getCheckoutInvoiceScheme()
    }

    /**
     * Payment methods come back as the API model.
     */
    override fun getCheckoutPaymentMethods(): Single<CheckoutPaymentMethods> {
        return retrofitService.getCheckoutPaymentMethods()
    }

    /**
     * The purchase scheme is returned as received.
     */
    override fun getCheckoutPurchaseScheme(): Single<CheckoutPurchaseScheme> {
        return retrofitService.getCheckoutPurchaseScheme()
    }

    /**
     * The sales document scheme is passed through unmapped.
     */
    override fun getCheckoutSalesDocumentScheme(): Single<FormScheme> {
        return retrofitService.getCheckoutSalesDocumentScheme()
    }

    /**
     * Child homepage tiles: the reply is filtered only after config and rates are ready, and tiles
     * of unknown type are dropped.
     */
    override fun getChildDashboardTiles(): Single<List<HomepageBaseTile>> {
        return retrofitService.getHomepageChild().zipWithConfigAndRates { _, _, response ->
            response.filterDashboardTiles()
        }
    }

    /**
     * Converts the contact scheme reply with toContactFormResponse.
     */
    override fun getContactFormScheme(): Single<ContactFormResponse> {
        return retrofitService.getContactScheme().map { it.toContactFormResponse() }
    }

    /**
     * Reads the rates for the date from persistenceStore and fetches them remotely only when none
     * are stored. Every successful result, stored or fetched, then goes to networkPriceMapper.
     */
    override fun getCurrencyRates(date: LocalDate): Single<List<CurrencyRate>> {
        return persistenceStore.getCurrencyRates(date)
            .flatMap {
                // Remote rates are skipped only when the cached config has no secondary currency
                if (it.isEmpty() &&
                    (cachedAppConfig == null || cachedAppConfig?.marketConfig?.secondaryCurrencyConfig != null)
                ) {
                    // fetchCurrencyRates cannot fail, because of onErrorReturn. A failed fetch
                    // therefore yields an empty list, which is still passed to storeCurrencyRates
                    // and to the price mapper. Example: before any config is cached, an empty
                    // store always triggers the remote call. Once a config with no secondary
                    // currency is cached, an empty store just gives an empty list.
                    fetchCurrencyRates(date)
                        .doOnSuccess { remoteCurrencyRates ->
                            persistenceStore.storeCurrencyRates(date, remoteCurrencyRates)
                        }
                } else {
                    // Stored rates are used without looking at the config.
                    Single.just(it)
                }
            }
            .doOnSuccess { currencyRates -> networkPriceMapper.updateCurrencyRates(currencyRates) }
    }

    /**
     * The response body is read fully with string(), so the caller gets the raw JSON text for the
     * locale.
     */
    override fun getErrorMessages(locale: String): Single<String> {
        return retrofitService.getErrorMessagesJson(locale).map { it.string() }
    }

    override fun getFaqSectionItems(section: String): Single<List<FaqSectionItem>> {
        // Only the items of the first returned section are used. If there are no sections, or the
        // first one has no items, the result is an empty list rather than an error.
        return retrofitService.getFaqSection(section = section).map {
            it.items.firstOrNull()?.items.orEmpty().map { item -> networkModelMapper.mapFaqSectionItem(item) }
        }
    }

    /**
     * Female homepage tiles, mapped after the config and rates refresh; unknown tile types are
     * removed.
     */
    override fun getFemaleDashboardTiles(): Single<List<HomepageBaseTile>> {
        return retrofitService.getHomepageFemale().zipWithConfigAndRates { _, _, response ->
            response.filterDashboardTiles()
        }
    }

    /**
     * Home-category tiles follow the same path as the other dashboards: refresh first, then drop
     * unknown types.
     */
    override fun getHomeDashboardTiles(): Single<List<HomepageBaseTile>> {
        return retrofitService.getHomepageHome().zipWithConfigAndRates { _, _, response ->
            response.filterDashboardTiles()
        }
    }

    /**
     * Male homepage tiles, filtered after the refresh completes.
     */
    override fun getMaleDashboardTiles(): Single<List<HomepageBaseTile>> {
        return retrofitService.getHomepageMale().zipWithConfigAndRates { _, _, response ->
            response.filterDashboardTiles()
        }
    }

    /**
     * Always passes the literal "mobile" to getMenuBanner, then converts the reply with
     * toMenuBanners.
     */
    override fun getMenuBanner(): Single<MenuBanners> {
        return retrofitService.getMenuBanner("mobile").map { it.toMenuBanners() }
    }

    /**
     * getDataList unwraps the reply, then each category is converted in order.
     */
    override fun getMenuCategories(): Single<List<MenuCategory>> {
        return retrofitService.getMenu().map { it.getDataList() }
            .map { categories -> categories.map { it.toMenuCategory() } }
    }

    /**
     * Sends both the purchase id and its repay hash, and converts the reply with toOrderRepay.
     */
    override fun getOrderRepayConfirmation(purchaseId: Long, repayHash: String): Single<OrderRepay> {
        return retrofitService.getOrderRepayConfirmation(
            purchaseId = purchaseId,
            repayHash = repayHash
        ).map { it.toOrderRepay() }
    }

    /**
     * The outfit id is sent as outfitId, and the details are mapped by mapOutfitDetails.
     */
    override fun getOutfitDetails(id: Int): Single<OutfitDetails> {
        return retrofitService.getOutfitDetails(outfitId = id).map(networkModelMapper::mapOutfitDetails)
    }

    override fun getOutfits(page: Int, itemsPerPage: Int, category: String): Single<OutfitsListResponse> {
        // The only filter sent is the category, under the key "category".
        val requestParams = HashMap<String, String>().apply {
            put("category", category)
        }
        val outfitsListBody = OutfitsListBodyAPI(page, itemsPerPage, requestParams)
        // The requested page and urlGenerator are passed to the reply mapper as well, so the
        // result knows which page it represents and can build outfit links.
        return retrofitService.getOutfits(outfitsListBody)
            .map { it.mapOutfitsListResponse(page, urlGenerator) }
    }

    /**
     * Each returned item contributes its city, so one postal code can give several cities.
     * Duplicates are kept.
     */
    override fun getPostalCodeCities(postalCode: String): Single<List<String>> {
        return retrofitService.getCityByPostalCode(postalCode).map { response ->
            response.items.map { it.city }
        }
    }

    /**
     * Product details are mapped only after the config and rates refresh.
     */
    override fun getProduct(productId: Int): Single<ProductDetailsResponse> {
        return retrofitService.getProduct(productId).zipWithConfigAndRates { _, _, response ->
            networkModelMapper.mapProductDetailsResponse(response)
        }
    }

    /**
     * Only the prefilled email from the scheme's initial values is returned.
     */
    override fun getProductNotificationScheme(): Single<String> {
        return retrofitService.getProductAvailabilityNotificationScheme()
            .map { it.initialValues.email }
    }

    /**
     * GetProductsBodyAPI.fromQueryModel turns the screen's query model into the request body. The
     * list is mapped once the config and rates are ready.
     */
    override fun getProducts(queryModel: ProductQueryModel): Single<ProductsListResponse> {
        return retrofitService.getProducts(GetProductsBodyAPI.fromQueryModel(queryModel))
            .zipWithConfigAndRates { _, _, response ->
                networkModelMapper.mapProductsListResponse(response)
            }
    }

    /**
     * Needs both the purchase id and its hash. Only the nested purchase is mapped.
     */
    override fun getPurchaseOrder(purchaseId: Long, purchaseHash: String): Single<PurchaseOrder> {
        return retrofitService.getPurchaseOrder(purchaseId, purchaseHash).map {
            networkModelMapper.mapPurchaseOrder(it.purchase)
        }
    }

    override fun getPurchaseRemarkScheme(): Single<FormScheme> {
        return retrofitService.getPurchaseRemarkScheme()
    }

    /**
     * Returns the backend's list of pickup dates unchanged.
     */
    override fun getPurchaseReturnAvailablePickupDates(): Single<List<DateTime>> {
        return retrofitService.getPurchaseReturnAvailablePickupDates().map { it.availablePickupDates }
    }

    /**
     * Each returnable product in the container is mapped, keeping order.
     */
    override fun getPurchaseReturnAvailableProducts(): Single<List<PurchaseReturnProduct>> {
        return retrofitService.getPurchaseReturnAvailableProducts().map { listContainer ->
            listContainer.items.map { networkModelMapper.mapPurchaseReturnProduct(it) }
        }
    }

    override fun getPurchaseReturnDeliveryMethods(itemsIds: List<Int>): Single<List<PurchaseReturnDeliveryMethod>> {
        // The chosen item ids decide which return delivery methods the endpoint offers.
        return retrofitService.getPurchaseReturnDeliveryMethods(itemsIds)
            .map {
                // Each method is mapped separately; an empty methods list gives an empty result.
                it.methods.map { method ->
                    networkModelMapper.mapPurchaseReturnDeliveryMethod(
                        method
                    )
                }
            }
    }

    /**
     * The referral reply is mapped by mapReferralProgramInformation.
     */
    override fun getReferralProgramInformation(): Single<ReferralProgramInformation> {
        return retrofitService.getReferralProgramInformation()
            .map(networkModelMapper::mapReferralProgramInformation)
    }

    /**
     * Registration schemes are passed through unmapped.
     */
    override fun getRegisterUserScheme(): Single<RegistrationScheme> {
        return retrofitService.getRegisterScheme()
    }

    /**
     * The external-account registration scheme is returned as received.
     */
    override fun getRegisterWithFacebookScheme(): Single<RegistrationScheme> {
        return retrofitService.getRegisterWithFacebookScheme()
    }

    /**
     * Same as above, for the other external login provider.
     */
    override fun getRegisterWithGoogleScheme(): Single<RegistrationScheme> {
        return retrofitService.getRegisterWithGoogleScheme()
    }

    /**
     * The token from the reset link selects the scheme.
     */
    override fun getResetPasswordScheme(token: String): Single<FormScheme> {
        return retrofitService.getResetPasswordScheme(token)
    }

    override fun getSearchRecommendationTopItems(
        gender: MainCategoryType,
        query: String?,
        productsCount: Int,
        categoriesCount: Int,
        brandsCount: Int
    ): Single<SearchRecommendationTopItems> {
        // Queries of two or more characters use the query-based lookup; null or shorter text falls
        // back to category top items. Examples: null goes to getCategoryTopItems, "a" also goes
        // there, and "ab" goes to getQueryTopItems.
        return if (query != null && query.length >= 2) {
            getQueryTopItems(gender, query, productsCount, categoriesCount, brandsCount)
        } else {
            getCategoryTopItems(gender, productsCount, categoriesCount, brandsCount)
        }
    }

    override fun getSearchRecommendationTrendingQueries(): Single<List<SearchRecommendationTrendingQuery>> {
        // Trending queries come from luigisBoxService, not the shop backend, and each one is
        // converted with toTrendingQuery.
        return luigisBoxService.getTrendingQueries().map {
            it.map { query -> query.toTrendingQuery() }
        }
    }

    override fun getSimilarOutfits(id: Int): Single<OutfitsListResponse> {
        return retrofitService.getSimilarOutfits(outfitId = id).map {
            // The similar outfits are wrapped in one OutfitsListResponse marked as page 1, with
            // links built through urlGenerator.
            OutfitsListResponse(
                items = it.items.map { outfitAPI -> outfitAPI.toOutfitLink(urlGenerator) },
                totalPagesCount = it.items.size,
                currentPage = 1
            )
        }
    }

    override fun getSimilarProducts(productId: Int): Single<List<Product>> {
        // Similar products are mapped with the same mapProduct used for image search results, with
        // no config or rate refresh.
        return retrofitService.getSimilarProductsList(productId)
            .map { it.products.map { similarProductAPI -> networkModelMapper.mapProduct(similarProductAPI) } }
    }

    override fun getStaticArticles(): Single<StaticArticlesResponse> {
        // Articles are mapped by mapStaticArticlesResponse.
        return retrofitService.getStaticArticles().map(networkModelMapper::mapStaticArticlesResponse)
    }

    override fun getStaticPage(slug: String): Single<StaticPage> {
        // Only the nested staticPage of the reply is converted.
        return retrofitService.getStaticPage(slug = slug).map { it.staticPage.toStaticPage() }
    }

    override fun getStaticPageMap(): Single<List<StaticPageTypeSlug>> {
        // The mapping reply is flattened into a list with toStaticPageMappingList.
        return retrofitService.getStaticPageMapping()
            .map { it.toStaticPageMappingList() }
    }

    /**
     * New-address form scheme, passed through.
     */
    override fun getUserAddressScheme(): Single<FormScheme> {
        return retrofitService.getUserAddressScheme()
    }

    /**
     * The update scheme is fetched for one address id.
     */
    override fun getUserAddressUpdateScheme(id: Long): Single<FormScheme> {
        return retrofitService.getUserAddressUpdateScheme(id)
    }

    override fun getUserAddresses(): Single<UserAddressesInfo> {
        // resourceProvider is handed to the converter together with the addresses.
        return retrofitService.getUserAddresses().map { it.toUserAddresses(resourceProvider) }
    }

    override fun getUserCart(): Single<Cart> {
        // Cart mapping waits for the config and rate refresh.
        return retrofitService.getUserCart().zipWithConfigAndRates { _, _, cart ->
            networkModelMapper.mapCartResponse(cart)
        }
    }

    override fun getUserClipboard(): Single<List<ClosetProduct>> {
        // Clipboard products are mapped after the same refresh as the cart.
        return retrofitService.getUserClipboard().zipWithConfigAndRates { _, _, clipboard ->
            networkModelMapper.mapClipboardProducts(clipboard)
        }
    }

    override fun getUserCompanyData(vatNumber: String): Single<UserInvoiceData> {
        // Company data is looked up by VAT number and converted to invoice data.
        return retrofitService.getUserCompanyData(vatNumber).map { it.toUserInvoiceData() }
    }

    override fun getUserData(): Single<User> {
        // Only the nested userAccountData is converted to a User.
        return retrofitService.getUserData().map { it.userAccountData.toUser() }
    }

    override fun getUserDataLayer(): Single<UserData> {
        // The nested user object is mapped by mapUserData.
        return retrofitService.getUserDataLayer().map { networkModelMapper.mapUserData(it.user) }
    }

    override fun getUserDataScheme(): Single<FormScheme> {
        // The user data form scheme is passed through.
        return retrofitService.getUserDataScheme()
    }

    override fun getUserInvoice(): Single<UserInvoiceData> {
        return retrofitService.getUserInvoice().map { it.userInvoiceData?.toUserInvoiceData() }
    }

    override fun getUserInvoiceScheme(): Single<FormScheme> {
        // The invoice scheme is returned as received.
        return retrofitService.getUserInvoiceScheme()
    }

    override fun getUserMarketingConsent(): Single<UserMarketingConsent> {
        // The consent reply is mapped whole by mapUserMarketingConsent.
        return retrofitService.getUserMarketingConsent().map { networkModelMapper.mapUserMarketingConsent(it) }
    }

    override fun getUserOrderDetails(number: String): Single<DetailedPurchase> {
        // Order details by number; only the nested purchase is mapped.
        return retrofitService.getUserOrderDetails(number).map { networkModelMapper.mapDetailedPurchase(it.purchase) }
    }

    override fun getUserOrders(page: Int, itemsPerPage: Int): Single<List<Purchase>> {
        // Paged order list; each purchase is mapped and order is kept.
        return retrofitService.getUserOrders(page, itemsPerPage)
            .map { it.purchases.map { purchaseAPI -> networkModelMapper.mapPurchase(purchaseAPI) } }
    }

    override fun getUserPurchaseReturnDetails(purchaseReturnId: String): Single<PurchaseReturnDetails> {
        // Mapping happens in two steps: extractPurchaseReturnDetails pulls the details out of the
        // list container, then mapPurchaseReturnDetails turns them into the domain model.
        return retrofitService.getPurchaseReturnDetails(purchaseReturnId)
            .map { listContainer ->
                listContainer.extractPurchaseReturnDetails()
            }
            .map(networkModelMapper::mapPurchaseReturnDetails)
    }

    override fun getUserPurchaseReturns(page: Int, itemsPerPage: Int): Single<List<PurchaseReturn>> {
        // Each listed return is converted with toPurchaseReturn, with paging passed through.
        return retrofitService.getPurchaseReturns(page, itemsPerPage)
            .map { response -> response.items.map { it.toPurchaseReturn() } }
    }

    override fun loginUser(login: String, password: String): Completable {
        // Sends the credentials in LoginBodyAPI. Only completion or an error comes back; no
        // session data is handled in this class.
        return retrofitService.loginUser(LoginBodyAPI(login, password))
    }

    override fun loginWithFacebook(accessToken: String): Single<ExternalServiceLoginResponse> {
        // Exchanges an access token from the external service for a login reply.
        return retrofitService.loginWithFacebook(ExternalServiceLoginBodyAPI(accessToken))
            .map { it.toExternalServiceLoginResponse() }
    }

    override fun loginWithGoogle(accessToken: String): Single<ExternalServiceLoginResponse> {
        // Same token exchange, for the second external provider.
        return retrofitService.loginWithGoogle(ExternalServiceLoginBodyAPI(accessToken))
            .map { it.toExternalServiceLoginResponse() }
    }

    override fun logoutUser(): Completable {
        // Logout completes with no mapping.
        return retrofitService.logoutUser()
    }

    override fun moveProductFromCartToClipboard(id: Int): Single<Cart> {
        // Returns the cart left after the move, mapped after the refresh.
        return retrofitService.moveProductFromCartToClipboard(CartItemBodyAPI(id))
            .zipWithConfigAndRates { _, _, cart ->
                networkModelMapper.mapCartResponse(cart)
            }
    }

    override fun moveProductFromClipboardToCart(id: Int): Completable {
        // The single id is wrapped in a one-element list. Only completion is returned, so the
        // caller has to reload the cart or clipboard to see the change.
        return retrofitService.moveProductFromClipboardToCart(ClipboardItemBodyAPI(listOf(id)))
    }

    override fun placeOrder(payToken: String?, agreements: FormFieldInputsContainer): Single<PlaceOrderResponse> {
        // Appends payToken, even when null, after the agreement fields. Because + concatenates
        // lists, any payToken entry already in the agreements is kept as well.
        return retrofitService.placeOrder(
            FormFieldInputsContainer(
                agreements.formFieldsInput + FormFieldInput(
                    key = "payToken",
                    value = payToken
                )
            )
        ).map(networkModelMapper::mapPlaceOrderResponse)
    }

    override fun registerForProductAvailabilityNotification(productVariation: Int, email: String): Completable {
        // Registers the email for a variation. The body takes the variation and the email
        // positionally, in that order.
        return retrofitService.registerForProductAvailabilityNotification(
            ProductAvailabilityNotificationBodyAPI(
                productVariation,
                email
            )
        )
    }

    override fun registerUser(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage> {
        // The registration form is forwarded as filled in.
        return retrofitService.registerUser(inputsContainer).map { it.toMessage() }
    }

    override fun registerUserWithFacebook(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage> {
        // Registration after an external-account login, same flow.
        return retrofitService.registerUserWithFacebook(inputsContainer).map { it.toMessage() }
    }

    override fun registerUserWithGoogle(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage> {
        // The same form-forwarding registration, for the other provider.
        return retrofitService.registerUserWithGoogle(inputsContainer).map { it.toMessage() }
    }

    override fun removeCartAdditionalService(type: AdditionalServiceType): Single<CartInfo> {
        // The mirror of addCartAdditionalService: the same body type, a remove endpoint, and the
        // cart paired with the message.
        return retrofitService.removeAdditionalService(
            AdditionalServiceBodyAPI(EnumNetworkConverter.convertFromAdditionalServiceType(type))
        ).map {
            CartInfo(networkModelMapper.mapCartResponse(it), it.message)
        }
    }

    override fun removeCheckoutInvoice(): Completable {
        // Clears the checkout invoice; completion only.
        return retrofitService.removeCheckoutInvoice()
    }

    override fun removeCheckoutSalesDocument(): Completable {
        // Clears the checkout sales document; completion only.
        return retrofitService.removeCheckoutSalesDocument()
    }

    override fun removeProductFromCart(id: Int): Single<Cart> {
        // Returns the updated cart, mapped after the refresh.
        return retrofitService.removeProductFromCart(CartItemBodyAPI(id))
            .zipWithConfigAndRates { _, _, cart ->
                networkModelMapper.mapCartResponse(cart)
            }
    }

    override fun removeProductsFromClipboard(variationIds: List<Int>): Completable {
        // All variation ids go in one ItemsBodyAPI request.
        return retrofitService.removeProductsFromClipboard(ItemsBodyAPI(variationIds))
    }

    override fun removeUserAddress(id: Long): Single<List<UserAddress>> {
        // Returns the addresses still listed in the reply after removal, each converted with
        // resourceProvider.
        return retrofitService.removeUserAddress(id).map {
            it.userAddressList.map { address ->
                address.toUserAddress(resourceProvider)
            }
        }
    }

    override fun removeUserInvoiceData(): Completable {
        // Removes stored invoice data; completion only.
        return retrofitService.removeUserInvoiceData()
    }

    override fun resetPassword(login: String): Single<SuccessMessage> {
        // Sends the login for a reset and returns the server message.
        return retrofitService.resetPassword(ResetPasswordBodyAPI(login)).map { it.toMessage() }
    }

    override fun saveCheckoutDeliveryAddress(formFieldInputsContainer: FormFieldInputsContainer): Single<SuccessMessage> {
        // This form-based overload returns the server's message. The model-based overload below
        // uses a different endpoint and only completes.
        return retrofitService.saveCheckoutAddress(formFieldInputsContainer).map { it.toMessage() }
    }

    override fun saveCheckoutDeliveryAddress(address: CheckoutDeliveryAddress): Completable {
        // Posts a ready CheckoutDeliveryAddress through saveCheckoutUserAddress.
        return retrofitService.saveCheckoutUserAddress(SaveCheckoutDeliveryAddressBodyAPI(address))
    }

    override fun saveCheckoutInvoice(formFieldInputsContainer: FormFieldInputsContainer): Single<SuccessMessage> {
        // The checkout invoice form is forwarded and reduced to a message.
        return retrofitService.saveCheckoutInvoice(formFieldInputsContainer).map { it.toMessage() }
    }

    override fun saveCheckoutSalesDocument(formFieldInputsContainer: FormFieldInputsContainer): Single<SuccessMessage> {
        // The sales document form is forwarded in the same way.
        return retrofitService.saveCheckoutSalesDocument(formFieldInputsContainer)
            .map { it.toMessage() }
    }

    override fun saveCheckoutUserInvoice(userInvoiceData: UserInvoiceData): Completable {
        // domainModelMapper builds the API body from the domain invoice data.
        return retrofitService.saveCheckoutUserInvoice(domainModelMapper.mapCheckoutInvoiceAPI(userInvoiceData))
    }

    override fun saveCheckoutUserSalesDocument(userSalesDocumentData: UserSalesDocumentData): Completable {
        // Same conversion step, for sales document data.
        return retrofitService.saveCheckoutUserSalesDocument(
            domainModelMapper.mapCheckoutSalesDocumentAPI(
                userSalesDocumentData
            )
        )
    }

    override fun saveNewPassword(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage> {
        // The new password form is forwarded unchanged.
        return retrofitService.saveNewPassword(inputsContainer).map { it.toMessage() }
    }

    override fun savePurchaseRemark(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage> {
        // The form-based overload returns the message.
        return retrofitService.savePurchaseRemark(inputsContainer).map { it.toMessage() }
    }

    override fun savePurchaseRemark(purchaseRemark: String): Completable {
        // The String overload wraps the text into a single "purchaseRemark" form field, sends it
        // through the same endpoint, and drops the message.
        return retrofitService.savePurchaseRemark(
            FormFieldInputsContainer(listOf(FormFieldInput(key = "purchaseRemark", value = purchaseRemark)))
        ).flatMapCompletable { Completable.complete() }
    }

    override fun savePurchaseReturn(purchaseReturnModel: PurchaseReturnModel): Single<PurchaseReturnResult> {
        // PurchaseReturnBodyAPI.fromPurchaseReturnModel builds the body, and the reply becomes a
        // PurchaseReturnResult.
        return retrofitService.savePurchaseReturn(PurchaseReturnBodyAPI.fromPurchaseReturnModel(purchaseReturnModel))
            .map { it.toPurchaseReturnResult() }
    }

    override fun saveUserInvoice(formFieldInputsContainer: FormFieldInputsContainer): Single<SuccessMessage> {
        // The saved invoice form's reply is reduced to a message.
        return retrofitService.saveUserInvoice(formFieldInputsContainer).map { it.toMessage() }
    }

    override fun searchByImageDetect(image: Uri): Single<SearchByImageResponse> {
        // Working folder under the app's private files directory for the image copy; the same path
        // later goes to the reply mapper.
        val storageDirectory = context.filesDir.absolutePath + "/search"
        // The copy runs on the calling thread as soon as searchByImageDetect is called, before
        // anything subscribes. It always uses the fixed name "last_search_input.jpeg".
        val copiedImagePath = ImageUtils.copyImageWithNoRotation(
            context = context,
            sourceUri = image,
            storagePath = storageDirectory,
            fileName = "last_search_input.jpeg"
        )
        // A null path means the copy gave no file, and the method returns a failed Single without
        // making any request.
        return if (copiedImagePath != null) {
            val image = File(copiedImagePath)
            // The copied file is streamed as the request body with the image/jpeg media type.
            val reqFile: RequestBody = image.asRequestBody("image/jpeg".toMediaType())
            // The multipart part is named "image" and uses the copied file's name.
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("image", image.name, reqFile)
            // storageDirectory is passed to the mapper along with the detection reply.
            retrofitService.searchByImageDetect(body).map { it.mapSearchByImageResponse(storageDirectory) }
        } else {
            // The error is a plain Throwable with no message, so callers can only tell that the
            // image preparation failed.
            Single.error(Throwable())
        }
    }

    override fun searchByImageGetProducts(
        featureId: String,
        gender: SearchByImageGender,
        label: String
    ): Single<List<Product>> {
        // The detected feature id and label are sent back with the gender converted by
        // EnumNetworkConverter. Each returned product is mapped with mapProduct.
        return retrofitService.searchByImageGetProducts(
            SearchByImageProductsBodyAPI(
                featureId = featureId,
                gender = EnumNetworkConverter.convertFromSearchByImageGender(gender),
                label = label
            )
        ).map { it.items.map { productAPI -> networkModelMapper.mapProduct(productAPI) } }
    }

    override fun selectCheckoutDeliveryCountry(countryId: String): Completable {
        // The country id is sent as a string, and only completion is returned.
        return retrofitService.saveCheckoutDeliveryCountry(SaveCheckoutDeliveryCountryBodyAPI(countryId))
    }

    override fun selectCheckoutDeliveryMethod(id: Int, pickupPointVendorId: String?): Completable {
        // pickupPointVendorId may be null, for methods that have no pickup point.
        return retrofitService.saveCheckoutDeliveryMethod(SaveDeliveryMethodBodyAPI(id, pickupPointVendorId))
    }

    override fun selectCheckoutPaymentMethod(paymentMethodsIds: List<Int>, giftCards: List<GiftCard>): Completable {
        // Gift cards are reduced to their numbers, and both lists are sent together in one body.
        return retrofitService.saveCheckoutPaymentMethod(
            SavePaymentMethodBodyAPI(paymentMethodsIds, giftCards.map { GiftCardBodyAPI(it.giftCardNumber) })
        )
    }

    override fun sendContactMessage(
        name: String,
        email: String,
        phone: String,
        topicDetailsID: String,
        message: String,
        additionalInfo: String?
    ): Completable {
        // Parameter names differ from the body's fields: message becomes more, and additionalInfo
        // becomes additionalAnswer, which may be null.
        return retrofitService.sendContactMessage(
            ContactMessageBodyAPI(
                name = name,
                emailAddress = email,
                phoneNumber = phone,
                topicDetailsId = topicDetailsID,
                more = message,
                additionalAnswer = additionalInfo
            )
        )
    }

    override fun setUserAddressAsDefault(id: Long): Single<List<UserAddress>> {
        // Returns the whole address list from the reply, converted with resourceProvider.
        return retrofitService.setUserAddressAsDefault(id)
            .map { it.userAddressList.map { address -> address.toUserAddress(resourceProvider) } }
    }

    override fun setupNewPassword(password: String, repeatPassword: String, token: String): Single<SuccessMessage> {
        // The password and its repetition are nested in PlaintextPasswordBodyAPI, next to the
        // token.
        return retrofitService.setupNewPassword(
            SetupPasswordBodyAPI(
                plainPassword = PlaintextPasswordBodyAPI(
                    password,
                    repeatPassword
                ), token = token
            )
        ).map { it.toMessage() }
    }

    override fun translateUrlParams(
        originalUrlFilters: String,
        originalLocale: String,
        category: String?,
        pseudoCategory: String?,
        seoCmsPage: String?,
        productBrand: String?,
        sport: Boolean?,
        premium: Boolean?,
        sale: Boolean?,
        latest: Boolean?
    ): Single<String> {
        // All ten values are passed positionally, so their order must match
        // TranslateUrlParamsBodyAPI's constructor. Only urlFilters from the reply is returned.
        return retrofitService.translateUrlParams(
            TranslateUrlParamsBodyAPI(
                originalUrlFilters,
                originalLocale,
                category,
                pseudoCategory,
                seoCmsPage,
                productBrand,
                sport,
                premium,
                sale,
                latest
            )
        ).map { it.urlFilters }
    }

    override fun updateUserData(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage> {
        // The profile form is forwarded unchanged.
        return retrofitService.updateUserData(inputsContainer).map { it.toMessage() }
    }

    override fun updateUserMarketingConsent(personalization: Boolean): Completable {
        // Only the personalization flag is sent.
        return retrofitService.updateUserMarketingConsent(UserConsentBodyAPI(personalization))
    }

    override fun useACPoints(points: Int): Single<CartInfo> {
        // Returns the cart after the points are applied, together with the server message.
        return retrofitService.useACPoints(UseACPointsBodyAPI(points)).map {
            CartInfo(networkModelMapper.mapCartResponse(it), it.message)
        }
    }

    override fun validateBankAccountNumber(bankAccont: String): Completable {
        // The number under the parameter bankAccont is wrapped in ValidateBankAccountBodyAPI.
        // Validation failure arrives as an error of the Completable.
        return retrofitService.validateBankAccount(ValidateBankAccountBodyAPI(bankAccont))
    }

    override fun validateGiftCard(giftCardNumber: String, recaptcha: String): Single<GiftCard> {
        // The card number and the recaptcha value are sent together.
        return retrofitService.validateGiftCard(
            GiftCardValidationBodyAPI(
                giftCardNumber = giftCardNumber,
                recaptcha = recaptcha
            )
        )
    }

    override fun validateUserAddress(id: Long): Completable {
        // The address is checked by id; only completion or an error comes back.
        return retrofitService.validateUserAddress(id)
    }

    private fun isAppConfigCacheValid(): Boolean {
        // The window is 3 * 60 * 1000 = 180000 ms. A null config is never valid, whatever the
        // timestamp.
        return cachedAppConfig != null && (System.currentTimeMillis() - cachedAppConfigTime) < 3 * 60 * 1000
    }

    private fun HomepageResponseAPI.filterDashboardTiles(): List<HomepageBaseTile> {
        // Tiles whose type is UNKNOWN are removed; all other tiles keep their order.
        return pageRows.filter { it.type != TileType.UNKNOWN }
    }

    private fun fetchCurrencyRates(date: LocalDate): Single<List<CurrencyRate>> {
        // The date is formatted with the "YYYY-MM-dd" pattern. Any error from the call or from
        // flattenCurrencyRates becomes an empty list, so getCurrencyRates never fails because of
        // this step.
        return retrofitService.getCurrencyRates(date.toString("YYYY-MM-dd"))
            .map { it.flattenCurrencyRates() }
            .onErrorReturn { emptyList() }
    }

    private fun getQueryTopItems(
        gender: MainCategoryType,
        query: String,
        productsCount: Int,
        categoriesCount: Int,
        brandsCount: Int
    ): Single<SearchRecommendationTopItems> {
        // The gender label appears both in the item-type names and in the sexSlug filter, so both
        // stay tied to the same category.
        val genderLabel = getGenderLabel(gender)
        // Restricts returned items to visible ones for the selected gender.
        val itemTypeFilters = arrayOf("visible:true", "sexSlug:$genderLabel")
        // Example: with label L and counts 5, 3 and 2, items is
        // "product-L:5,category-L:3,brand:2". Brands are never split by gender.
        val items = "product-$genderLabel:$productsCount," +
                "category-$genderLabel:$categoriesCount," +
                "brand:$brandsCount"
        // The raw query text is forwarded as typed; the reply is mapped by
        // mapSearchRecommendationTopItems.
        return luigisBoxService.getTopItemsForQuery(
            items = items,
            filterAnd = listOf("availability:1"), // Only products that are in stock
            filterValid = listOf("visible:true"),
            itemTypeFilters = itemTypeFilters.toList(),
            query = query
        ).map { networkModelMapper.mapSearchRecommendationTopItems(it) }
    }

    private fun getCategoryTopItems(
        gender: MainCategoryType,
        productsCount: Int,
        categoriesCount: Int,
        brandsCount: Int
    ): Single<SearchRecommendationTopItems> {
        // The label is used only in the filters here; the item-type names below stay generic.
        val genderLabel = getGenderLabel(gender)
        // Example: counts 5, 3 and 2 give "product:5,category:3,brand:2".
        val items = "product:$productsCount," +
                "category:$categoriesCount," +
                "brand:$brandsCount"
        // Without a query, the gender narrows the results through the nested category context, the
        // context slug and the sexSlug filter instead. The reply is mapped the same way as in
        // getQueryTopItems.
        return luigisBoxService.getTopItems(
            items = items,
            filterAnd = listOf(
                "availability:1", // Only products that are in stock
                "nested_category_context_slug:$genderLabel"
            ),
            filterValid = listOf("visible:true", "context_slug:$genderLabel"),
            itemTypeFilters = listOf("visible:true", "sexSlug:$genderLabel")
        ).map { networkModelMapper.mapSearchRecommendationTopItems(it) }
    }
}
