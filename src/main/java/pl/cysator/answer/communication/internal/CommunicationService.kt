/*
 * Declares the operations the app uses to read and change account, address, cart, checkout, order,
 * return, loyalty-point, product, search and content data, and every one returns an RxJava Single
 * or Completable. A Single reports exactly one non-null value or an error, and a Completable
 * reports only completion or an error, so callers receive results by subscribing. Many form-based
 * features come in matching shapes: one method yields a FormScheme or RegistrationScheme, and
 * another takes a FormFieldInputsContainer and yields a SuccessMessage. The interface declares no
 * state and enforces no call order.
 */
package pl.cysator.answer.communication.internal

import android.net.Uri

import io.reactivex.Completable
import io.reactivex.Single

import org.joda.time.DateTime
import org.joda.time.LocalDate

import pl.cysator.answer.common.mvp.model.User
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
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

/**
 * Identifiers use mixed types. Products, variations and color versions are Int, addresses and
 * purchase ids are Long, and orders and purchase returns are addressed by String numbers. Callers
 * must pass the exact type each method declares, because Kotlin does not widen Int to Long.
 */
interface CommunicationService {

    fun getRegisterUserScheme(): Single<RegistrationScheme>

    /**
     * Pairs with getRegisterUserScheme. The same container-in, SuccessMessage-out shape is used by
     * the Facebook, Google, user data, address, invoice and password forms.
     */
    fun registerUser(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    /**
     * Success is signalled only by completion, and no User comes back. The logged-in user's
     * details come from getUserData instead.
     */
    fun loginUser(login: String, password: String): Completable

    fun logoutUser(): Completable

    /**
     * Returns the common mvp User type, whereas getUserDataLayer returns the model package's
     * UserData. The two calls are not interchangeable.
     */
    fun getUserData(): Single<User>

    fun getUserDataScheme(): Single<FormScheme>

    fun getContactFormScheme(): Single<ContactFormResponse>

    /**
     * Only additionalInfo is nullable. The other five strings are non-null, so Kotlin rejects a
     * null for them at compile time.
     */
    fun sendContactMessage(
        name: String,
        email: String,
        phone: String,
        topicDetailsID: String,
        message: String,
        additionalInfo: String?,
    ): Completable

    fun updateUserData(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun getUserMarketingConsent(): Single<UserMarketingConsent>

    fun updateUserMarketingConsent(personalization: Boolean): Completable

    fun getUserDataLayer(): Single<UserData>

    fun getRegisterWithFacebookScheme(): Single<RegistrationScheme>

    fun registerUserWithFacebook(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    /**
     * Unlike loginUser, which only completes, the token-based logins return an
     * ExternalServiceLoginResponse the caller has to inspect.
     */
    fun loginWithFacebook(accessToken: String): Single<ExternalServiceLoginResponse>

    fun getRegisterWithGoogleScheme(): Single<RegistrationScheme>

    fun registerUserWithGoogle(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun loginWithGoogle(accessToken: String): Single<ExternalServiceLoginResponse>

    fun resetPassword(login: String): Single<SuccessMessage>

    fun getResetPasswordScheme(token: String): Single<FormScheme>

    /**
     * Takes the password, its repetition and the token as separate strings. saveNewPassword takes
     * the same kind of data as a filled form container.
     */
    fun setupNewPassword(
        password: String,
        repeatPassword: String,
        token: String,
    ): Single<SuccessMessage>

    fun saveNewPassword(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    /**
     * Validity is reported only by completion versus error. No value is emitted either way.
     */
    fun validateBankAccountNumber(bankAccont: String): Completable

    fun downloadFile(url: String, outputPath: String): Single<String>

    /**
     * Takes an Android content or file Uri rather than raw bytes.
     */
    fun searchByImageDetect(image: Uri): Single<SearchByImageResponse>

    fun searchByImageGetProducts(featureId: String, gender: SearchByImageGender, label: String): Single<List<Product>>

    fun getPurchaseReturnDeliveryMethods(itemsIds: List<Int>): Single<List<PurchaseReturnDeliveryMethod>>

    fun getPurchaseReturnAvailableProducts(): Single<List<PurchaseReturnProduct>>

    /**
     * Joda DateTime values carry a time of day and a zone, not just a calendar date.
     */
    fun getPurchaseReturnAvailablePickupDates(): Single<List<DateTime>>

    fun savePurchaseReturn(purchaseReturnModel: PurchaseReturnModel): Single<PurchaseReturnResult>


    /**
     * Paging uses page and itemsPerPage, as getUserOrders, getOutfits and getAnswearClubHistory
     * do. The interface does not fix whether the first page is 0 or 1.
     */
    fun getUserPurchaseReturns(page: Int, itemsPerPage: Int): Single<List<PurchaseReturn>>

    fun getUserPurchaseReturnDetails(purchaseReturnId: String): Single<PurchaseReturnDetails>



    fun getProductNotificationScheme(): Single<String>

    /**
     * The variation is identified by an Int, and the email is passed separately from the logged-in
     * user data.
     */
    fun registerForProductAvailabilityNotification(productVariation: Int, email: String): Completable


    fun getPurchaseRemarkScheme(): Single<FormScheme>

    /**
     * Overloaded with the next method. A String argument selects this Completable version, and a
     * FormFieldInputsContainer selects the Single<SuccessMessage> version.
     */
    fun savePurchaseRemark(purchaseRemark: String): Completable

    fun savePurchaseRemark(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun getAnswearClubBanners(): Single<List<AnswearClubBanner>>

    fun getAnswearClubHistory(page: Int, itemsPerPage: Int, type: AnswearClubHistoryFilterType): Single<AnswearClubHistoryResponse>


    fun getACPoints(): Single<ACPointsResponse>

    /**
     * Emits a bare Int point count. useACPoints below takes points as an Int and answers with the
     * updated CartInfo.
     */
    fun getACPointsAvailableToUseForCurrentCart(): Single<Int>

    // Translations
    fun getErrorMessages(locale: String): Single<String>

    fun useACPoints(points: Int): Single<CartInfo>


    /**
     * The slug strings that getStaticPageMap returns, inside StaticPageTypeSlug, are the kind of
     * key this method takes.
     */
    fun getStaticPage(slug: String): Single<StaticPage>

    fun getStaticPageMap(): Single<List<StaticPageTypeSlug>>


    fun getStaticArticles(): Single<StaticArticlesResponse>


    fun getMenuBanner(): Single<MenuBanners>


    fun getMenuCategories(): Single<List<MenuCategory>>

    /**
     * Joda LocalDate has no time or zone, so rates are requested per calendar day.
     */
    fun getCurrencyRates(date: LocalDate): Single<List<CurrencyRate>>

    fun getUserAddressScheme(): Single<FormScheme>

    /**
     * Address ids are Long here and in editUserAddress, validateUserAddress,
     * setUserAddressAsDefault and removeUserAddress.
     */
    fun getUserAddressUpdateScheme(id: Long): Single<FormScheme>

    fun addUserAddress(input: FormFieldInputsContainer): Single<SuccessMessage>

    fun editUserAddress(id: Long, input: FormFieldInputsContainer): Single<SuccessMessage>

    fun getUserAddresses(): Single<UserAddressesInfo>

    fun validateUserAddress(id: Long): Completable

    /**
     * Setting a default and removing an address both answer with a List<UserAddress>.
     * addUserAddress and editUserAddress return only a SuccessMessage.
     */
    fun setUserAddressAsDefault(id: Long): Single<List<UserAddress>>

    fun removeUserAddress(id: Long): Single<List<UserAddress>>

    fun getUserOrders(page: Int, itemsPerPage: Int): Single<List<Purchase>>

    fun getUserOrderDetails(number: String): Single<DetailedPurchase>

    /**
     * Invoice data can be sent either as a typed UserInvoiceData, with a Completable result, or as
     * a form container through saveUserInvoice, with a SuccessMessage result.
     */
    fun addUserInvoice(userInvoiceData: UserInvoiceData): Completable

    fun saveUserInvoice(formFieldInputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun getCheckoutInvoiceScheme(): Single<FormScheme>

    // Products
    fun getProducts(queryModel: ProductQueryModel): Single<ProductsListResponse>

    fun getProduct(productId: Int): Single<ProductDetailsResponse>

    /**
     * The Boolean is the only cache-related input any method in this interface declares.
     */
    fun getApplicationConfig(skipCache: Boolean): Single<AppConfig>

    fun getSimilarProducts(productId: Int): Single<List<Product>>

    fun getOutfitDetails(id: Int): Single<OutfitDetails>

    fun getSimilarOutfits(id: Int): Single<OutfitsListResponse>

    fun getOutfits(page: Int, itemsPerPage: Int, category: String): Single<OutfitsListResponse>

    fun getFaqSectionItems(section: String): Single<List<FaqSectionItem>>

    // User Cart
    fun getUserCart(): Single<Cart>

    /**
     * All four parameters are Int, so swapped positional arguments still compile. Named arguments
     * at call sites guard against that.
     */
    fun changeCartProductQuantity(
        productId: Int,
        colorVersionId: Int,
        variationId: Int,
        quantity: Int,
    ): Single<Cart>

    /**
     * Returns a CheckoutCompleteness value rather than completing or failing.
     */
    fun checkCart(): Single<CheckoutCompleteness>

    fun applyCartDiscountCode(code: String): Single<CartInfo>

    fun removeProductFromCart(id: Int): Single<Cart>

    /**
     * Clipboard add and remove take lists of variation ids, so several items are handled in one
     * call.
     */
    fun addProductToClipboard(variationIds: List<Int>): Completable

    fun removeProductsFromClipboard(variationIds: List<Int>): Completable

    /**
     * Moving to the cart only completes, while moveProductFromCartToClipboard emits the resulting
     * Cart.
     */
    fun moveProductFromClipboardToCart(id: Int): Completable

    fun getUserClipboard(): Single<List<ClosetProduct>>

    fun moveProductFromCartToClipboard(id: Int): Single<Cart>

    /**
     * Takes a single variation id and emits the whole Cart.
     */
    fun addProductToCart(variationId: Int): Single<Cart>

    //Cart Checkout
    fun getCheckoutDeliveryMethodPickupPoints(deliveryMethodId: Int, latitude: Double?, longitude: Double?, radius: Int?): Single<CheckoutDeliveryMethodsPickupPoints>

    fun saveCheckoutInvoice(formFieldInputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun removeCheckoutInvoice(): Completable

    /**
     * Sales-document methods mirror the checkout invoice ones: a scheme getter, a typed save, a
     * form save and a remove.
     */
    fun getCheckoutSalesDocumentScheme(): Single<FormScheme>

    fun saveCheckoutUserSalesDocument(userSalesDocumentData: UserSalesDocumentData): Completable

    fun saveCheckoutSalesDocument(formFieldInputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun removeCheckoutSalesDocument(): Completable

    fun getCheckoutDeliveryCountries(): Single<CheckoutDeliveryCountries>

    fun getCheckoutDeliveryMethods(): Single<CheckoutDeliveryMethods>

    /**
     * Overloaded with the FormFieldInputsContainer version further down. The argument type selects
     * between the Completable and the Single<SuccessMessage> result.
     */
    fun saveCheckoutDeliveryAddress(address: CheckoutDeliveryAddress): Completable

    fun selectCheckoutDeliveryCountry(countryId: String): Completable

    /**
     * pickupPointVendorId is the only nullable argument. The method id is always required.
     */
    fun selectCheckoutDeliveryMethod(id: Int, pickupPointVendorId: String?): Completable

    /**
     * Payment method ids and gift cards go as two separate lists in one call.
     */
    fun selectCheckoutPaymentMethod(paymentMethodsIds: List<Int>, giftCards: List<GiftCard>): Completable

    fun getCheckoutPaymentMethods(): Single<CheckoutPaymentMethods>

    fun getCheckoutPurchaseScheme(): Single<CheckoutPurchaseScheme>

    fun getCheckoutDeliveryAddressModel(): Single<CheckoutAddressModel>

    fun getCheckoutDeliveryAddressScheme(): Single<FormScheme>

    /**
     * Picks a stored address by Long id, whereas saveCheckoutDeliveryAddress sends new address
     * data.
     */
    fun chooseCheckoutDeliveryAddress(id: Long): Completable

    fun saveCheckoutDeliveryAddress(formFieldInputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun editCheckoutDeliveryAddress(id: Long, inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    /**
     * payToken is nullable, and the agreements go as a filled form container, not as separate
     * flags.
     */
    fun placeOrder(payToken: String?, agreements: FormFieldInputsContainer): Single<PlaceOrderResponse>

    fun getUserCompanyData(vatNumber: String): Single<UserInvoiceData>

    /**
     * All four dashboard variants emit the same List<HomepageBaseTile> type and take no arguments.
     */
    fun getChildDashboardTiles(): Single<List<HomepageBaseTile>>

    fun getMaleDashboardTiles(): Single<List<HomepageBaseTile>>

    fun getFemaleDashboardTiles(): Single<List<HomepageBaseTile>>

    fun getHomeDashboardTiles(): Single<List<HomepageBaseTile>>

    fun getAppNotifications(): Single<AppInfoMessages>

    fun changeUserPassword(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun getChangeUserPasswordScheme(): Single<FormScheme>

    /**
     * Emits plain city-name strings for a postal code string.
     */
    fun getPostalCodeCities(postalCode: String): Single<List<String>>

    fun getCartAdditionalServices(): Single<List<CartAdditionalService>>

    /**
     * Adding and removing take the same AdditionalServiceType enum, and both answer with the
     * updated CartInfo.
     */
    fun addCartAdditionalService(type: AdditionalServiceType): Single<CartInfo>

    fun removeCartAdditionalService(type: AdditionalServiceType): Single<CartInfo>

    fun cancelUserOrder(number: String): Single<SuccessMessage>

    fun getUserInvoiceScheme(): Single<FormScheme>

    fun getUserInvoice(): Single<UserInvoiceData>

    fun removeUserInvoiceData(): Completable

    fun saveCheckoutUserInvoice(userInvoiceData: UserInvoiceData): Completable

    fun getBrands(type: BrandType): Single<BrandsResponse>

    fun getReferralProgramInformation(): Single<ReferralProgramInformation>

    /**
     * Repay and purchase-order lookups both take a Long purchase id together with a String hash.
     */
    fun getOrderRepayConfirmation(purchaseId: Long, repayHash: String): Single<OrderRepay>

    fun getPurchaseOrder(purchaseId: Long, purchaseHash: String): Single<PurchaseOrder>

    /**
     * The recaptcha string is passed next to the gift card number, and a valid card is emitted as
     * a GiftCard.
     */
    fun validateGiftCard(giftCardNumber: String, recaptcha: String): Single<GiftCard>

    /**
     * query may be null, while gender and the three Int counts are always required.
     */
    fun getSearchRecommendationTopItems(
        gender: MainCategoryType,
        query: String?,
        productsCount: Int,
        categoriesCount: Int,
        brandsCount: Int
    ): Single<SearchRecommendationTopItems>

    fun getSearchRecommendationTrendingQueries(): Single<List<SearchRecommendationTrendingQuery>>

    /**
     * The two leading strings are non-null. The remaining parameters are nullable, so each Boolean
     * here has three states (true, false and null), and callers must choose deliberately between
     * false and null.
     */
    fun translateUrlParams(
        originalUrlFilters: String,
        originalLocale: String,
        category: String?,
        pseudoCategory: String?,
        seoCmsPage: String?,
        productBrand: String?,
        sport: Boolean?,
        premium: Boolean?,
        sale: Boolean?,
        latest: Boolean?,
    ): Single<String>
}
