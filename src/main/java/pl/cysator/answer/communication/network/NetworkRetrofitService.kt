/*
 * Declares the shop backend's HTTP API as a Retrofit interface, with one method per endpoint. Each
 * call comes back as an RxJava Single that parses the response body, or as a Completable that
 * reports only success or failure. Retrofit builds the implementation from the annotations: the
 * verb annotation gives the path, @Path and @Query arguments fill the URL, the configured
 * converter serializes @Body arguments, and @Headers adds fixed header lines. Many features pair a
 * schema GET that describes a form with a POST that sends a FormFieldInputsContainer and the
 * header DYNAMIC_FORM_HEADER_TYPE: ENABLED. Typed-body variants often share that POST path without
 * the header. Requests are cold: nothing is sent until subscription, and each subscription sends a
 * new request.
 */
package pl.cysator.answer.communication.network

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.CheckoutCompleteness
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryCountries
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethods
import pl.cysator.answer.communication.internal.model.CheckoutPaymentMethods
import pl.cysator.answer.communication.internal.model.CheckoutPurchaseScheme
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.internal.model.RegistrationScheme
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.communication.network.model.ACPointsResponseAPI
import pl.cysator.answer.communication.network.model.AdditionalServicesResponseAPI
import pl.cysator.answer.communication.network.model.AddressModelBodyAPI
import pl.cysator.answer.communication.network.model.AnswearClubBannersResponseAPI
import pl.cysator.answer.communication.network.model.AnswearClubHistoryResponseAPI
import pl.cysator.answer.communication.network.model.AppConfigAPI
import pl.cysator.answer.communication.network.model.AvailablePickupDatesResponseAPI
import pl.cysator.answer.communication.network.model.BrandsResponseAPI
import pl.cysator.answer.communication.network.model.CartResponseAPI
import pl.cysator.answer.communication.network.model.ChangeCartQuantityBodyAPI
import pl.cysator.answer.communication.network.model.ClipboardProductAPI
import pl.cysator.answer.communication.network.model.ContactFormSchemeAPI
import pl.cysator.answer.communication.network.model.CurrencyRateAPI
import pl.cysator.answer.communication.network.model.DeliveryMethodPickupPointsListResponseAPI
import pl.cysator.answer.communication.network.model.ExternalServiceLoginResponseAPI
import pl.cysator.answer.communication.network.model.FaqSectionAPI
import pl.cysator.answer.communication.network.model.GiftCardValidationBodyAPI
import pl.cysator.answer.communication.network.model.HomepageResponseAPI
import pl.cysator.answer.communication.network.model.MenuBannerResponseAPI
import pl.cysator.answer.communication.network.model.MenuCategoryAPI
import pl.cysator.answer.communication.network.model.NotificationsContainerResponseAPI
import pl.cysator.answer.communication.network.model.OrderRepayResponseAPI
import pl.cysator.answer.communication.network.model.OutfitDetailsAPI
import pl.cysator.answer.communication.network.model.OutfitsListBodyAPI
import pl.cysator.answer.communication.network.model.OutfitsListResponseAPI
import pl.cysator.answer.communication.network.model.PlaceOrderResponseAPI
import pl.cysator.answer.communication.network.model.PointsAvailableForCartResponseAPI
import pl.cysator.answer.communication.network.model.PostalCodeCitiesResponseAPI
import pl.cysator.answer.communication.network.model.ProductAvailabilityNotificationBodyAPI
import pl.cysator.answer.communication.network.model.ProductAvailabilityNotificationSchemeAPI
import pl.cysator.answer.communication.network.model.ProductDetailsResponseAPI
import pl.cysator.answer.communication.network.model.ProductsListResponseAPI
import pl.cysator.answer.communication.network.model.ProductsUrlFiltersResponseAPI
import pl.cysator.answer.communication.network.model.PurchaseDetailsResponseAPI
import pl.cysator.answer.communication.network.model.PurchaseOrderResponseAPI
import pl.cysator.answer.communication.network.model.PurchaseReturnAvailableProductsResponseAPI
import pl.cysator.answer.communication.network.model.PurchaseReturnBodyAPI
import pl.cysator.answer.communication.network.model.PurchaseReturnDeliveryMethodsResponseAPI
import pl.cysator.answer.communication.network.model.PurchaseReturnDetailsResponseAPI
import pl.cysator.answer.communication.network.model.PurchaseReturnResponseAPI
import pl.cysator.answer.communication.network.model.ReferralProgramInformationAPI
import pl.cysator.answer.communication.network.model.SearchByImageProductsBodyAPI
import pl.cysator.answer.communication.network.model.SearchByImageProductsResponseAPI
import pl.cysator.answer.communication.network.model.SearchByImageResponseAPI
import pl.cysator.answer.communication.network.model.SimilarProductsResponseAPI
import pl.cysator.answer.communication.network.model.StaticArticlesResponseAPI
import pl.cysator.answer.communication.network.model.StaticPageContainerResponseAPI
import pl.cysator.answer.communication.network.model.StaticPageMappingContainerResponseAPI
import pl.cysator.answer.communication.network.model.SuccessMessageResponseAPI
import pl.cysator.answer.communication.network.model.TranslateUrlParamsBodyAPI
import pl.cysator.answer.communication.network.model.UserAddressResponseAPI
import pl.cysator.answer.communication.network.model.UserConsentAPI
import pl.cysator.answer.communication.network.model.UserConsentBodyAPI
import pl.cysator.answer.communication.network.model.UserDataAPI
import pl.cysator.answer.communication.network.model.UserDataLayerResponseAPI
import pl.cysator.answer.communication.network.model.UserInvoiceAPI
import pl.cysator.answer.communication.network.model.UserInvoiceDataResponseAPI
import pl.cysator.answer.communication.network.model.UserOrdersResponseAPI
import pl.cysator.answer.communication.network.model.UserPurchaseReturnsResponseAPI
import pl.cysator.answer.communication.network.model.ValidateBankAccountBodyAPI
import pl.cysator.answer.communication.network.model.generic.DataResponseAPI
import pl.cysator.answer.communication.network.model.generic.ItemsResponseAPI
import pl.cysator.answer.communication.network.model.request.AddToCartBodyAPI
import pl.cysator.answer.communication.network.model.request.AddToClipboardBodyAPI
import pl.cysator.answer.communication.network.model.request.AdditionalServiceBodyAPI
import pl.cysator.answer.communication.network.model.request.ApplyCartCouponBodyAPI
import pl.cysator.answer.communication.network.model.request.CartItemBodyAPI
import pl.cysator.answer.communication.network.model.request.CheckoutInvoiceAPI
import pl.cysator.answer.communication.network.model.request.CheckoutSalesDocumentAPI
import pl.cysator.answer.communication.network.model.request.ChooseCheckoutDeliveryAddressBodyAPI
import pl.cysator.answer.communication.network.model.request.ClipboardItemBodyAPI
import pl.cysator.answer.communication.network.model.request.ContactMessageBodyAPI
import pl.cysator.answer.communication.network.model.request.ExternalServiceLoginBodyAPI
import pl.cysator.answer.communication.network.model.request.GetProductsBodyAPI
import pl.cysator.answer.communication.network.model.request.ItemsBodyAPI
import pl.cysator.answer.communication.network.model.request.LoginBodyAPI
import pl.cysator.answer.communication.network.model.request.ResetPasswordBodyAPI
import pl.cysator.answer.communication.network.model.request.SaveCheckoutDeliveryAddressBodyAPI
import pl.cysator.answer.communication.network.model.request.SaveCheckoutDeliveryCountryBodyAPI
import pl.cysator.answer.communication.network.model.request.SaveDeliveryMethodBodyAPI
import pl.cysator.answer.communication.network.model.request.SavePaymentMethodBodyAPI
import pl.cysator.answer.communication.network.model.request.SetupPasswordBodyAPI
import pl.cysator.answer.communication.network.model.request.UseACPointsBodyAPI
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * No base URL is declared here. Every path starts with a slash, so Retrofit resolves it against
 * the host of the base URL given to the builder and replaces any path that base URL has.
 */
interface NetworkRetrofitService {

    /**
     * The empty companion gives a receiver for extension functions declared on
     * NetworkRetrofitService.Companion. It holds no members of its own.
     */
    companion object;

    @GET("/api/front/config")
    fun getAppConfig(): Single<AppConfigAPI>

    @GET("/api/front/static-page-mapping")
    fun getStaticPageMapping(): Single<StaticPageMappingContainerResponseAPI>

    /**
     * The four homepage methods differ only in the fixed page name in the path. A new variant
     * needs its own method because the name is not a parameter here.
     */
    @GET("/api/front/page/mobile_app_home")
    fun getHomepageHome(): Single<HomepageResponseAPI>

    @GET("/api/front/page/mobile_app_female")
    fun getHomepageFemale(): Single<HomepageResponseAPI>

    @GET("/api/front/page/mobile_app_male")
    fun getHomepageMale(): Single<HomepageResponseAPI>

    @GET("/api/front/page/mobile_app_child")
    fun getHomepageChild(): Single<HomepageResponseAPI>

    /**
     * Retrofit percent-encodes the slug as one path segment, so a slash inside the slug is sent
     * encoded rather than adding a new level to the URL.
     */
    @GET("/api/front/static-page/{slug}")
    fun getStaticPage(@Path("slug") slug: String): Single<StaticPageContainerResponseAPI>

    @GET("/api/front/notifications")
    fun getNotifications(): Single<NotificationsContainerResponseAPI>

    /**
     * The list arrives wrapped in the generic DataResponseAPI, so callers unwrap it themselves.
     */
    @GET("/api/front/menu/mobileapp")
    fun getMenu(): Single<DataResponseAPI<List<MenuCategoryAPI>>>

    /**
     * The type argument is non-null, so the query is always present. For example, type "women"
     * produces /api/front/menu-banner?type=women.
     */
    @GET("/api/front/menu-banner")
    fun getMenuBanner(@Query("type") type: String): Single<MenuBannerResponseAPI>

    @GET("/api/front/footer")
    fun getStaticArticles(): Single<StaticArticlesResponseAPI>

    /**
     * The section string fills the last path segment. The response wraps FAQ entries in the
     * generic ItemsResponseAPI.
     */
    @GET("/api/front/faq/{section}")
    fun getFaqSection(@Path("section") section: String): Single<ItemsResponseAPI<FaqSectionAPI>>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/contact-form.json")
    fun getContactScheme(): Single<ContactFormSchemeAPI>

    /**
     * As with any Completable here, the response body is discarded. A 2xx status completes the
     * call and any other status ends it with an error.
     */
    @POST("/api/front/contact-form")
    fun sendContactMessage(@Body body: ContactMessageBodyAPI): Completable

    /**
     * Returns the form description for a new address. Its filled-in fields go to addUserAddress.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/user-address.json")
    fun getUserAddressScheme(): Single<FormScheme>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/user-addresses")
    fun getUserAddresses(): Single<UserAddressResponseAPI>

    /**
     * Returns the same response type as getUserAddresses, so a caller can take the address data
     * straight from this response.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/user-addresses/{id}/set-as-default")
    fun setUserAddressAsDefault(@Path("id") id: Long): Single<UserAddressResponseAPI>

    /**
     * Returns the edit form for one address, identified by id. The submitted values go to
     * editUserAddress with the same id.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/user-address/{id}/edit.json")
    fun getUserAddressUpdateScheme(@Path("id") id: Long): Single<FormScheme>

    /**
     * This shares its path with editUserAddress. This variant posts a typed AddressModelBodyAPI
     * and parses UserAddressResponseAPI, while editUserAddress posts dynamic form fields and
     * parses a message.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/user-addresses/{id}")
    fun updateUserAddress(@Path("id") id: Long, @Body body: AddressModelBodyAPI): Single<UserAddressResponseAPI>

    /**
     * This is the dynamic-form counterpart of updateUserAddress on the same path. The extra
     * DYNAMIC_FORM_HEADER_TYPE line is what separates the two requests besides the body type.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE", "DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    @POST("/api/front/user-addresses/{id}")
    fun editUserAddress(@Path("id") id: Long, @Body body: FormFieldInputsContainer): Single<SuccessMessageResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @DELETE("/api/front/user-addresses/{id}")
    fun removeUserAddress(@Path("id") id: Long): Single<UserAddressResponseAPI>

    /**
     * Validation is a GET that returns only completion or an error. The outcome is carried by the
     * HTTP status, not by a parsed body.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/user-addresses/{id}/validate")
    fun validateUserAddress(@Path("id") id: Long): Completable

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE", "DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    @POST("/api/front/user-addresses")
    fun addUserAddress(@Body body: FormFieldInputsContainer): Single<SuccessMessageResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/one-page-checkout/sales-document.json")
    fun getCheckoutSalesDocumentScheme(): Single<FormScheme>

    /**
     * Deletes the checkout sales document without sending a body. Only the status decides success.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @DELETE("/api/front/one-page-checkout/sales-document")
    fun removeCheckoutSalesDocument(): Completable

    /**
     * Posts to the same path as saveCheckoutUserSalesDocument. This variant sends dynamic form
     * fields and parses a message, while the other sends a typed CheckoutSalesDocumentAPI and
     * ignores the response body.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE", "DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    @POST("/api/front/one-page-checkout/sales-document")
    fun saveCheckoutSalesDocument(@Body body: FormFieldInputsContainer): Single<SuccessMessageResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/one-page-checkout/sales-document")
    fun saveCheckoutUserSalesDocument(@Body body: CheckoutSalesDocumentAPI): Completable

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/one-page-checkout/remark.json")
    fun getPurchaseRemarkScheme(): Single<FormScheme>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE", "DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    @POST("/api/front/one-page-checkout/remark")
    fun savePurchaseRemark(@Body body: FormFieldInputsContainer): Single<SuccessMessageResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/one-page-checkout/client-address.json")
    fun getCheckoutDeliveryAddressScheme(): Single<FormScheme>

    /**
     * This address GET is not under the schema prefix and parses into a data model,
     * CheckoutAddressModel, rather than a FormScheme.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/one-page-checkout/client-address-data.json")
    fun getCheckoutDeliveryAddressModel(): Single<CheckoutAddressModel>

    /**
     * This is the dynamic-form save for the checkout address. saveCheckoutUserAddress posts a
     * typed body to the same path, and chooseCheckoutUserAddress posts to a separate
     * choose-client-address path.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE", "DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    @POST("/api/front/one-page-checkout/client-address")
    fun saveCheckoutAddress(@Body body: FormFieldInputsContainer): Single<SuccessMessageResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/one-page-checkout/client-address")
    fun saveCheckoutUserAddress(@Body body: SaveCheckoutDeliveryAddressBodyAPI): Completable

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/one-page-checkout/choose-client-address")
    fun chooseCheckoutUserAddress(@Body body: ChooseCheckoutDeliveryAddressBodyAPI): Completable

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/one-page-checkout/invoice.json")
    fun getCheckoutInvoiceScheme(): Single<FormScheme>

    /**
     * This is the dynamic-form variant of the invoice save. saveCheckoutUserInvoice posts a typed
     * CheckoutInvoiceAPI to the same path, and removeCheckoutInvoice deletes through it.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE", "DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    @POST("/api/front/one-page-checkout/invoice")
    fun saveCheckoutInvoice(@Body body: FormFieldInputsContainer): Single<SuccessMessageResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/one-page-checkout/invoice")
    fun saveCheckoutUserInvoice(@Body body: CheckoutInvoiceAPI): Completable

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @DELETE("/api/front/one-page-checkout/invoice")
    fun removeCheckoutInvoice(): Completable

    /**
     * The purchase schema parses into its own CheckoutPurchaseScheme type rather than the generic
     * FormScheme that the other checkout forms use.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/one-page-checkout/create-purchase.json")
    fun getCheckoutPurchaseScheme(): Single<CheckoutPurchaseScheme>

    /**
     * The order is placed by posting the purchase form's dynamic fields. The result is parsed as
     * PlaceOrderResponseAPI instead of the plain message the other form posts return.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE", "DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    @POST("/api/front/one-page-checkout/create-purchase")
    fun placeOrder(@Body body: FormFieldInputsContainer): Single<PlaceOrderResponseAPI>

    /**
     * Country, delivery method and payment method each follow one pattern: a schema GET parsed
     * into a dedicated type, then a typed-body POST whose response body is ignored.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/one-page-checkout/country.json")
    fun getCheckoutDeliveryCountries(): Single<CheckoutDeliveryCountries>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/one-page-checkout/country")
    fun saveCheckoutDeliveryCountry(@Body body: SaveCheckoutDeliveryCountryBodyAPI): Completable

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/one-page-checkout/delivery-method.json")
    fun getCheckoutDeliveryMethods(): Single<CheckoutDeliveryMethods>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/one-page-checkout/delivery-method")
    fun saveCheckoutDeliveryMethod(@Body body: SaveDeliveryMethodBodyAPI): Completable

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/one-page-checkout/payment-method.json")
    fun getCheckoutPaymentMethods(): Single<CheckoutPaymentMethods>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/one-page-checkout/payment-method")
    fun saveCheckoutPaymentMethod(@Body body: SavePaymentMethodBodyAPI): Completable

    /**
     * The cart check is a GET that parses CheckoutCompleteness. It sends no body and no
     * parameters.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/one-page-checkout/check-cart")
    fun checkCart(): Single<CheckoutCompleteness>

    /**
     * Retrofit binds the placeholder {id} through the annotation value, so the Kotlin parameter
     * name number does not matter. The value is a String, not a numeric id.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/purchase/{id}")
    fun getUserOrderDetails(@Path("id") number: String): Single<PurchaseDetailsResponseAPI>

    /**
     * The path uses the placeholder purchaseNumber while the Kotlin parameter is named number.
     * Binding follows the annotation.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/purchase/{purchaseNumber}/cancel")
    fun cancelUserOrder(@Path("purchaseNumber") number: String): Single<SuccessMessageResponseAPI>

    /**
     * Two path segments are filled in order. For example, purchaseId 42 and hash abc give
     * /api/front/one-page-checkout/purchase/42/abc.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/one-page-checkout/purchase/{purchaseId}/{purchaseHash}")
    fun getPurchaseOrder(@Path("purchaseId") purchaseId: Long, @Path("purchaseHash") purchaseHash: String): Single<PurchaseOrderResponseAPI>

    /**
     * The hash goes into the query string. For example, 42 and h1 give
     * /api/front/one-page-checkout/purchase/42/repay?repay_hash=h1.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/one-page-checkout/purchase/{purchaseId}/repay")
    fun getOrderRepayConfirmation(@Path("purchaseId") purchaseId: Long, @Query("repay_hash") repayHash: String): Single<OrderRepayResponseAPI>

    @GET("/api/front/outfit/{outfitId}")
    fun getOutfitDetails(@Path("outfitId") outfitId: Int): Single<OutfitDetailsAPI>

    /**
     * The outfit list is read with a POST, because its filters travel in the OutfitsListBodyAPI
     * body rather than in the URL.
     */
    @POST("/api/front/outfit")
    fun getOutfits(@Body body: OutfitsListBodyAPI): Single<OutfitsListResponseAPI>

    @GET("/api/front/outfit/{outfitId}/similar")
    fun getSimilarOutfits(@Path("outfitId") outfitId: Int): Single<OutfitsListResponseAPI>

    @GET("/api/front/product/{id}")
    fun getProduct(@Path("id") id: Int): Single<ProductDetailsResponseAPI>

    @GET("/api/front/product-brand-list/{type}")
    fun getBrands(@Path("type") type: String): Single<BrandsResponseAPI>

    /**
     * The date is inserted as the caller formats it. Its format is not checked here, and an
     * unexpected format reaches the server unchanged.
     */
    @GET("/api/front/currency/exchange-rates/{date}")
    fun getCurrencyRates(@Path("date") date: String): Single<ItemsResponseAPI<CurrencyRateAPI>>

    /**
     * The product listing is a POST, so the filter and paging criteria in GetProductsBodyAPI are
     * serialized as the request body.
     */
    @POST("/api/front/products")
    fun getProducts(@Body body: GetProductsBodyAPI): Single<ProductsListResponseAPI>

    @GET("/api/front/product/{id}/similar")
    fun getSimilarProductsList(@Path("id") id: Int): Single<SimilarProductsResponseAPI>

    /**
     * The registration schema is fetched without the private header, while registerUser sends both
     * headers.
     */
    @GET("/api/front/schema/user/register.json")
    fun getRegisterScheme(): Single<RegistrationScheme>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE", "DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    @POST("/api/front/register")
    fun registerUser(@Body body: FormFieldInputsContainer): Single<SuccessMessageResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/recover-password")
    fun resetPassword(@Body body: ResetPasswordBodyAPI): Single<SuccessMessageResponseAPI>

    /**
     * This shares /api/front/reset-password with setupNewPassword. This variant sends only the
     * dynamic-form header and a form body, while setupNewPassword sends a typed body and no custom
     * headers.
     */
    @Headers("DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    @POST("/api/front/reset-password")
    fun saveNewPassword(@Body body: FormFieldInputsContainer): Single<SuccessMessageResponseAPI>

    @POST("/api/front/reset-password")
    fun setupNewPassword(@Body body: SetupPasswordBodyAPI): Single<SuccessMessageResponseAPI>

    /**
     * The reset token becomes a path segment in front of reset-password.json. For example, token
     * t9 gives /api/front/schema/t9/reset-password.json.
     */
    @GET("/api/front/schema/{resetToken}/reset-password.json")
    fun getResetPasswordScheme(@Path("resetToken") resetToken: String): Single<FormScheme>

    @GET("/api/front/schema/facebook/register.json")
    fun getRegisterWithFacebookScheme(): Single<RegistrationScheme>

    /**
     * The Facebook and Google flows each have three calls: an unheadered schema GET, a login POST
     * that parses ExternalServiceLoginResponseAPI, and a dynamic-form register POST.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/facebook/login")
    fun loginWithFacebook(@Body body: ExternalServiceLoginBodyAPI): Single<ExternalServiceLoginResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE", "DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    @POST("/api/front/facebook/register")
    fun registerUserWithFacebook(@Body body: FormFieldInputsContainer): Single<SuccessMessageResponseAPI>

    @GET("/api/front/schema/google/register.json")
    fun getRegisterWithGoogleScheme(): Single<RegistrationScheme>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/google/login")
    fun loginWithGoogle(@Body body: ExternalServiceLoginBodyAPI): Single<ExternalServiceLoginResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE", "DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    @POST("/api/front/google/register")
    fun registerUserWithGoogle(@Body body: FormFieldInputsContainer): Single<SuccessMessageResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/clipboard")
    fun getUserClipboard(): Single<ItemsResponseAPI<ClipboardProductAPI>>

    /**
     * Removal takes an ItemsBodyAPI body on a POST path, not a DELETE. The path names variation
     * ids as the keys.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/remove-from-clipboard-by-variation-id")
    fun removeProductsFromClipboard(@Body body: ItemsBodyAPI): Completable

    /**
     * Moving an item from the clipboard to the cart returns only completion. The reverse move,
     * moveProductFromCartToClipboard, returns the cart.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/move-clipboard-item-to-cart")
    fun moveProductFromClipboardToCart(@Body body: ClipboardItemBodyAPI): Completable

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/add-to-clipboard")
    fun addProductToClipboard(@Body body: AddToClipboardBodyAPI): Completable

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/user")
    fun getUserDataLayer(): Single<UserDataLayerResponseAPI>

    /**
     * The logout POST sends no body, and its response body is discarded.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/logout")
    fun logoutUser(): Completable

    /**
     * The login response body is discarded, so this call yields only completion or an error.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/login")
    fun loginUser(@Body body: LoginBodyAPI): Completable

    /**
     * This shares its URL with getUserData. One response is parsed as FormScheme and the other as
     * UserDataAPI, and each call sends its own request.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/user/data-form.json")
    fun getUserDataScheme(): Single<FormScheme>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/user/data-form.json")
    fun getUserData(): Single<UserDataAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE", "DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    @POST("/api/front/user/data/save")
    fun updateUserData(@Body body: FormFieldInputsContainer): Single<SuccessMessageResponseAPI>

    /**
     * The consent update uses PATCH on the same path that getUserMarketingConsent reads with GET.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @PATCH("/api/front/user/agreement")
    fun updateUserMarketingConsent(@Body body: UserConsentBodyAPI): Completable

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/user/agreement")
    fun getUserMarketingConsent(): Single<UserConsentAPI>

    /**
     * A null type is left out of the query string. For example, page 1, itemsPerPage 20 and type
     * null give ?page=1&itemsPerPage=20.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/answear-club/history")
    fun getACHistory(@Query("page") page: Int, @Query("itemsPerPage") itemsPerPage: Int, @Query("type") type: String?): Single<AnswearClubHistoryResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/answear-club/points")
    fun getACPoints(): Single<ACPointsResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/answear-club/points-available-to-burn")
    fun getACPointsAvailableToUseForCart(): Single<PointsAvailableForCartResponseAPI>

    /**
     * Unlike the other club-points calls, the banners page is fetched without the private header.
     */
    @GET("/api/front/page/my_account_ac_banners")
    fun getAnswearClubBanners(): Single<AnswearClubBannersResponseAPI>

    /**
     * This shares its URL with getUserInvoiceScheme. Here the body is parsed as
     * UserInvoiceDataResponseAPI, and there it is parsed as FormScheme.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/user-invoice.json")
    fun getUserInvoice(): Single<UserInvoiceDataResponseAPI>

    /**
     * The VAT number fills one encoded path segment, and the result is parsed as a UserInvoiceAPI.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/vat-number/{vatNumber}")
    fun getUserCompanyData(@Path("vatNumber") vatNumber: String): Single<UserInvoiceAPI>

    /**
     * This shares its POST path with saveUserInvoice. The typed variant sends and receives
     * UserInvoiceAPI, while the dynamic-form variant returns a message.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/user-invoice")
    fun addUserInvoice(@Body body: UserInvoiceAPI): Single<UserInvoiceAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE", "DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    @POST("/api/front/user-invoice")
    fun saveUserInvoice(@Body body: FormFieldInputsContainer): Single<SuccessMessageResponseAPI>

    @DELETE("/api/front/user-invoice")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun removeUserInvoiceData(): Completable

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/schema/user-invoice.json")
    fun getUserInvoiceScheme(): Single<FormScheme>

    /**
     * Each cart mutation below parses CartResponseAPI from its response, so callers get cart data
     * without a separate getUserCart call.
     */
    @POST("/api/front/cart/apply-promotion-coupon")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun applyCartCoupon(@Body body: ApplyCartCouponBodyAPI): Single<CartResponseAPI>

    @GET("/api/front/cart/additional-service")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun getAdditionalServices(): Single<AdditionalServicesResponseAPI>


    @POST("/api/front/cart/additional-service/add")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun addAdditionalService(@Body body: AdditionalServiceBodyAPI): Single<CartResponseAPI>

    @POST("/api/front/cart/additional-service/remove")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun removeAdditionalService(@Body body: AdditionalServiceBodyAPI): Single<CartResponseAPI>

    /**
     * Null query arguments are omitted. For example, id 5, null latitude and longitude, and radius
     * 10 give /api/front/delivery-method/5/pickup-point/list?rad=10.
     */
    @GET("/api/front/delivery-method/{id}/pickup-point/list")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun getDeliveryMethodPickupPoints(
        @Path("id") id: Int,
        @Query("lat") latitude: Double?,
        @Query("long") longitude: Double?,
        @Query("rad") radius: Int?,
    ): Single<DeliveryMethodPickupPointsListResponseAPI>

    @POST("/api/front/cart/add-to-cart")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun addProductToCart(@Body body: AddToCartBodyAPI): Single<CartResponseAPI>

    @POST("/api/front/cart/remove-from-cart")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun removeProductFromCart(@Body body: CartItemBodyAPI): Single<CartResponseAPI>

    @POST("/api/front/cart/move-cart-item-to-clipboard")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun moveProductFromCartToClipboard(@Body body: CartItemBodyAPI): Single<CartResponseAPI>

    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Single<ResponseBody>

    @GET("/api/front/cart")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun getUserCart(): Single<CartResponseAPI>

    @POST("/api/front/cart/change-cart-quantity")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun changeCartQuantity(@Body body: ChangeCartQuantityBodyAPI): Single<CartResponseAPI>

    @POST("/api/front/product-availability-notification")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun registerForProductAvailabilityNotification(@Body body: ProductAvailabilityNotificationBodyAPI): Completable

    @GET("/api/front/schema/product-availability-notification.json")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun getProductAvailabilityNotificationScheme(): Single<ProductAvailabilityNotificationSchemeAPI>

    @GET("/api/front/locales/{locale}.json")
    fun getErrorMessagesJson(@Path("locale") locale: String): Single<ResponseBody>

    @GET("/api/front/schema/user/change-password-form.json")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun getChangeUserPasswordScheme(): Single<FormScheme>

    @POST("/api/front/user/change-password")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE", "DYNAMIC_FORM_HEADER_TYPE: ENABLED")
    fun changeUserPassword(@Body body: FormFieldInputsContainer): Single<SuccessMessageResponseAPI>

    /**
     * The postal code fills one path segment. Characters that are not allowed in a path are
     * percent-encoded.
     */
    @GET("/api/front/city/by-postal-code/{postalCode}")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun getCityByPostalCode(@Path("postalCode") postalCode: String): Single<PostalCodeCitiesResponseAPI>

    /**
     * The result is parsed straight into the internal GiftCard model rather than a network-layer
     * response type.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/gift-card/validate")
    fun validateGiftCard(@Body body: GiftCardValidationBodyAPI): Single<GiftCard>

    /**
     * Bank account validation returns only completion or an error. Whether the account is valid is
     * carried by the HTTP status alone.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/validate-bank-account-number")
    fun validateBankAccount(@Body body: ValidateBankAccountBodyAPI): Completable

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST("/api/front/cart/use-answear-club-points")
    fun useACPoints(@Body body: UseACPointsBodyAPI): Single<CartResponseAPI>

    /**
     * Both paging values are non-null Ints, so they are always sent. For example, page 2 and
     * itemsPerPage 10 give ?page=2&itemsPerPage=10.
     */
    @GET("/api/front/purchases")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun getUserOrders(
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
    ): Single<UserOrdersResponseAPI>

    /**
     * The URL filters are translated without the private header, with the filters sent as a POST
     * body.
     */
    @POST("/api/front/products/translate-url-filters")
    fun translateUrlParams(@Body body: TranslateUrlParamsBodyAPI): Single<ProductsUrlFiltersResponseAPI>

    @GET("/api/front/user/referral-program")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun getReferralProgramInformation(): Single<ReferralProgramInformationAPI>

    @POST("/api/front/search-by-image/detect")
    @Multipart
    fun searchByImageDetect(@Part image: MultipartBody.Part): Single<SearchByImageResponseAPI>

    /**
     * The second search-by-image step sends JSON in SearchByImageProductsBodyAPI rather than
     * multipart data.
     */
    @POST("/api/front/search-by-image/search-by-feature")
    fun searchByImageGetProducts(@Body body: SearchByImageProductsBodyAPI): Single<SearchByImageProductsResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/purchase-return/purchase-items-available-for-return")
    fun getPurchaseReturnAvailableProducts(): Single<PurchaseReturnAvailableProductsResponseAPI>

    /**
     * Each list element becomes its own items[] query parameter. For example, listOf(3, 7) sends
     * items[] twice with 3 and 7, and an empty list sends no items parameter.
     */
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/purchase-return/available-methods-by-items")
    fun getPurchaseReturnDeliveryMethods(@Query("items[]") itemsIds: List<Int>):
            Single<PurchaseReturnDeliveryMethodsResponseAPI>

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @GET("/api/front/purchase-return/available-pickup-dates")
    fun getPurchaseReturnAvailablePickupDates(): Single<AvailablePickupDatesResponseAPI>

    @POST("/api/front/purchase-return/save")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun savePurchaseReturn(@Body body: PurchaseReturnBodyAPI): Single<PurchaseReturnResponseAPI>

    /**
     * The return number is sent as the purchaseReturnNumber query parameter rather than as a path
     * segment.
     */
    @GET("/api/front/purchase-return/details")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun getPurchaseReturnDetails(@Query("purchaseReturnNumber") purchaseReturnNumber: String):
            Single<PurchaseReturnDetailsResponseAPI>

    /**
     * Paging works as in getUserOrders: both values are non-null and always included in the query
     * string.
     */
    @GET("/api/front/purchase-return/list")
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    fun getPurchaseReturns(
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
    ): Single<UserPurchaseReturnsResponseAPI>
}
