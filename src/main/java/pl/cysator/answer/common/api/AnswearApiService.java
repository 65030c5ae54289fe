/*
 * Declares the shop backend's REST endpoints as a Retrofit interface, each returning an RxJava 1
 * Observable, most of them wrapping the payload in GeneralResponse. Each method's path comes from
 * a Nodes constant, and its query and path names come from Parameters. CartParams supplies field
 * names for cart form payloads. Public calls carry the header value PUBLIC and account-bound calls
 * carry PRIVATE; the server sees both as ordinary request headers. Several paths pair verbs on one
 * node, such as GET and PUT on cart or POST and DELETE on cart/code, so the same resource is read,
 * changed or cleared.
 */
package pl.cysator.answer.common.api;

import java.util.Map;

import pl.cysator.answer.communication.network.messages.AnswearMessages;
import pl.cysator.answer.common.api.model.cart.CartResponse;
import pl.cysator.answer.common.api.model.cart.CheckoutOrderResponse;
import pl.cysator.answer.common.api.model.cart.DeliveryPointsResponse;
import pl.cysator.answer.common.api.model.categories.Categories;
import pl.cysator.answer.common.api.model.categories.Category;
import pl.cysator.answer.common.api.model.categories.PseudoCategory;
import pl.cysator.answer.common.api.model.responses.BrandListResponse;
import pl.cysator.answer.common.api.model.responses.Filters.FiltersResponse;
import pl.cysator.answer.common.api.model.responses.GeneralResponse;
import pl.cysator.answer.common.api.model.responses.ProductDetailResponse;
import pl.cysator.answer.common.api.model.responses.ProductListResponse;
import pl.cysator.answer.common.api.model.responses.StaticArticleResponse;
import pl.cysator.answer.common.api.model.responses.address.AddressList;
import pl.cysator.answer.common.api.model.responses.address.RegionCitiesResponse;
import pl.cysator.answer.common.api.model.responses.address.RegionsResponse;
import pl.cysator.answer.common.api.model.responses.cart.DeliveriesResponse;
import pl.cysator.answer.common.api.model.responses.cart.PaymentListResponse;
import pl.cysator.answer.common.api.model.responses.dashboard.DashboardResponse;
import pl.cysator.answer.common.api.model.responses.orders.OrdersResponse;
import pl.cysator.answer.common.api.model.responses.orders.singleOrder.SpecificOrderResponse;
import pl.cysator.answer.common.api.model.responses.user.AcClubResponse;
import pl.cysator.answer.common.api.model.responses.user.DefaultDeliveryResponse;
import pl.cysator.answer.common.api.model.responses.user.DefaultPaymentResponse;
import pl.cysator.answer.common.api.model.responses.user.UserResponse;
import pl.cysator.answer.common.api.model.safe.SafeResponse;
import pl.cysator.answer.common.mvp.model.Gender;
import pl.cysator.answer.ui.screens.dashboard.search.model.SearchHintsResponse;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the implementation from these annotations; with its RxJava adapter, nothing goes
 * over the network until the returned Observable is subscribed, and each new subscription issues a
 * fresh request.
 */
public interface AnswearApiService {

    // region public nodes

    @GET(Nodes.PRODUCTS)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<ProductListResponse>> getProductList(@QueryMap Map<String, String> productParams);

    /**
     * Both arguments fill the template products/{id}/variations/{variationId}; for example id 12
     * and variation 3 request products/12/variations/3.
     */
    @GET(Nodes.PRODUCT_DETAILS)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<ProductDetailResponse>> getProductDetails(@Path(Parameters.ID) int id,
                                                                         @Path(Parameters.VARIATION_ID) int productVariationId);

    /**
     * Takes no arguments and asks for the whole category tree in one response, unlike
     * getSelectedCategories, which fetches one node.
     */
    @GET(Nodes.CATEGORIES_STRUCTURE)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<Categories>> getCategoriesStructure();

    /**
     * The argument goes out as the query parameter code, for example dashboard?code=abc for the
     * value abc.
     */
    @GET(Nodes.DASHBOARD)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<DashboardResponse>> getDashboard(@Query("code") String hash);

    /**
     * Every map entry becomes a query parameter. Retrofit rejects a null key or value in a
     * QueryMap with an exception rather than skipping it.
     */
    @GET(Nodes.FILTERS)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<FiltersResponse>> getFilters(@QueryMap Map<String, String> filterParams);

    /**
     * The id replaces {id} in categories/{id}, so only the children of that single category are
     * returned.
     */
    @GET(Nodes.CHILD_CATEGORIES)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<Category>> getSelectedCategories(@Path(Parameters.ID) int id);

    /**
     * The string fills {pseudocategory}; Retrofit percent-encodes it as one path segment, so a
     * slash inside it cannot add a path level.
     */
    @GET(Nodes.PSEUDO_CATEGORIES)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<PseudoCategory>> getPseudoCategory(@Path(Parameters.PSEUDO_CATEGORY) String pseudoCategory);

    /**
     * Paged list: pageSize and page go out as query parameters, for example
     * brands/woman?pageSize=20&page=2.
     */
    @GET(Nodes.BRANDS_WOMAN)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<BrandListResponse>> getBrandListForWoman(@Query(Parameters.PAGE_SIZE) int pageSize,
                                                                        @Query(Parameters.PAGE) int page);

    /**
     * Same paging contract as the woman list, on brands/man.
     */
    @GET(Nodes.BRANDS_MAN)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<BrandListResponse>> getBrandListForMan(@Query(Parameters.PAGE_SIZE) int pageSize,
                                                                      @Query(Parameters.PAGE) int page);

    /**
     * Same paging contract, on the child brands node.
     */
    @GET(Nodes.BRANDS_CHILD)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<BrandListResponse>> getBrandListForChild(@Query(Parameters.PAGE_SIZE) int pageSize,
                                                                        @Query(Parameters.PAGE) int page);

    /**
     * Premium variant: BRANDS_PREMIUM is inserted before the gender segment, giving
     * brands/premium/woman.
     */
    @GET(Nodes.BRANDS_PREMIUM_WOMAN)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<BrandListResponse>> getPremiumBrandListForWoman(@Query(Parameters.PAGE_SIZE) int pageSize,
                                                                               @Query(Parameters.PAGE) int page);

    /**
     * Same paging contract, on brands/premium/man.
     */
    @GET(Nodes.BRANDS_PREMIUM_MAN)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<BrandListResponse>> getPremiumBrandListForMan(@Query(Parameters.PAGE_SIZE) int pageSize,
                                                                             @Query(Parameters.PAGE) int page);

    /**
     * Same paging contract, on the premium child node.
     */
    @GET(Nodes.BRANDS_PREMIUM_CHILD)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<BrandListResponse>> getPremiumBrandListForChild(@Query(Parameters.PAGE_SIZE) int pageSize,
                                                                               @Query(Parameters.PAGE) int page);

    /**
     * Returns the region list; a region id from it is what getRegionCities expects.
     */
    @GET(Nodes.ADDRESS_REGIONS)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<RegionsResponse>> getRegions();

    /**
     * The region id fills address/cities/{id}.
     */
    @GET(Nodes.ADDRESS_CITIES)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<RegionCitiesResponse>> getRegionCities(@Path(Parameters.ID) int id);

    /**
     * Public payments node, separate from cart/payments, which is fetched with the private header.
     */
    @GET(Nodes.PAYMENTS)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<PaymentListResponse>> getGeneralPayments();

    /**
     * encoded = true makes Retrofit send keys and values as given without form-encoding them
     * again, so callers must pass text that is already encoded.
     */
    @FormUrlEncoded
    @POST(Nodes.CART_GUEST)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<CartResponse>> getCartForGuest(@FieldMap(encoded = true) Map<String, String> payload);

    /**
     * Posts the five device fields to stats/nologin. sendStatsLogin and sendStatsRegister send the
     * same fields and differ only in path and header type. A null argument drops that field from
     * the body.
     */
    @POST(Nodes.STATS_NO_LOGIN)
    @FormUrlEncoded
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse> sendStatsLogout(@Field("deviceSystem") String deviceSystem,
                                                @Field("deviceId") String deviceId,
                                                @Field("pushToken") String pushToken,
                                                @Field("deviceModel") String deviceModel,
                                                @Field("appVersion") String appVersion);

    /**
     * The article name goes out as the query parameter code, the same name the dashboard call
     * uses.
     */
    @GET(Nodes.STATIC_ARTICLES)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<StaticArticleResponse>> getArticle(@Query("code") String articleName);

    /**
     * Fetches the messages node; the payload type is AnswearMessages.
     */
    @GET(Nodes.MESSAGES)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<AnswearMessages>> getAppMessages();

    // endregion

    // region private nodes

    @GET(Nodes.USER)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<UserResponse>> getUser();

    /**
     * Reads user/ac. postJoinAc posts to the deeper user/ac/join node.
     */
    @GET(Nodes.AC_STATUS)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<AcClubResponse>> getAcStatus();

    /**
     * acceptRegulations is sent as an integer. gender passes through Retrofit's string conversion,
     * which by default uses the enum's toString().
     */
    @FormUrlEncoded
    @POST(Nodes.AC_JOIN)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<Void>> postJoinAc(@Field("birthDate") String birthDate,
                                                 @Field("acceptRegulations") int acceptRegulations,
                                                 @Field("gender") Gender gender);

    /**
     * PUT on the same user node that getUser reads. Retrofit leaves any null argument out of the
     * form body, so that field is not sent at all.
     */
    @FormUrlEncoded
    @PUT(Nodes.USER)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<Void>> putUser(@Field("firstname")String firstname,
                                              @Field("lastname")String lastname,
                                              @Field("gender") Gender gender,
                                              @Field("phone")String phone,
                                              @Field("email")String email,
                                              @Field("birthDate")String birthDate);

    /**
     * PUT counterpart of getDefaultPayment on user/payment.
     */
    @FormUrlEncoded
    @PUT(Nodes.DEFAULT_PAYMENT)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<Void>> putDefaultPaymentMethod(@Field("paymentId") String paymentId);

    /**
     * PUT counterpart of getDefaultDelivery on user/delivery; pointId travels with deliveryId in
     * the same form.
     */
    @FormUrlEncoded
    @PUT(Nodes.DEFAULT_DELIVERY)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<Void>> putDefaultDeliveryMethod(@Field("deliveryId") String deliveryId,
                                                       @Field("pointId") String pointId);

    /**
     * Replaces cart data from a pre-encoded field map; getCart reads the same cart node with GET.
     */
    @FormUrlEncoded
    @PUT(Nodes.CART)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<CartResponse>> putCart(@FieldMap(encoded = true) Map<String, String> payload);

    @GET(Nodes.CART)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<CartResponse>> getCart();

    /**
     * POST and DELETE on the one cart/code node: this call applies a code, removeDiscountCode
     * clears it, and both return the resulting cart.
     */
    @FormUrlEncoded
    @POST(Nodes.CART_CODE)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<CartResponse>> useDiscountCode(@Field("code") String code);

    @DELETE(Nodes.CART_CODE)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<CartResponse>> removeDiscountCode();

    /**
     * Gift cards follow the discount-code pattern on cart/giftcard, and the form field is also
     * named code.
     */
    @FormUrlEncoded
    @POST(Nodes.CART_GIFTCARD)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<CartResponse>> useGiftCard(@Field("code") String code);

    @DELETE(Nodes.CART_GIFTCARD)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<CartResponse>> removeGiftCard();

    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST(Nodes.MAKE_ORDER)
    Observable<GeneralResponse<CheckoutOrderResponse>> makeOrder();

    /**
     * Same five fields as sendStatsLogout, posted to stats/login with the private header.
     */
    @FormUrlEncoded
    @POST(Nodes.STATS_LOGIN)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse> sendStatsLogin(@Field("deviceSystem") String deviceSystem,
                                               @Field("deviceId") String deviceId,
                                               @Field("pushToken") String pushToken,
                                               @Field("deviceModel") String deviceModel,
                                               @Field("appVersion") String appVersion);

    /**
     * Same five fields again, posted to stats/register.
     */
    @FormUrlEncoded
    @POST(Nodes.STATS_REGISTER)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse> sendStatsRegister(@Field("deviceSystem") String deviceSystem,
                                                  @Field("deviceId") String deviceId,
                                                  @Field("pushToken") String pushToken,
                                                  @Field("deviceModel") String deviceModel,
                                                  @Field("appVersion") String appVersion);

    /**
     * Paged like the brand lists, using the same pageSize and page query names.
     */
    @GET(Nodes.ORDERS)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<OrdersResponse>> getOrders(@Query(Parameters.PAGE_SIZE) int pageSize, @Query(Parameters.PAGE) int page);

    /**
     * Uses the singular order/{id} node, not the orders list node; the id is a String here.
     */
    @GET(Nodes.SPECIFIC_ORDER)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<SpecificOrderResponse>> getOrder(@Path(Parameters.ID) String orderId);


    /**
     * Mixes a path value and a form field: orderId fills order/{id}/transaction, and
     * transactionNumber goes in the body.
     */
    @FormUrlEncoded
    @POST(Nodes.ORDER_TRANSACTION)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse> sendOrderTransactionNumber(@Path(Parameters.ID) String orderId,
                                                           @Field("transactionNumber") String transactionNumber);

    /**
     * Address list lives under user/addresslist, while deleting an address uses address/{id}.
     */
    @GET(Nodes.ADDRESS_LIST)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<AddressList>> getAddressList();

    /**
     * Deliveries offered for the current cart; getDeliveries reads the user-level list from
     * user/deliveries.
     */
    @GET(Nodes.CART_DELIVERIES)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<DeliveriesResponse>> getCartDeliveries();

    @GET(Nodes.CART_PAYMENTS)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<PaymentListResponse>> getCartPayments();

    /**
     * The id fills cart/delivery/{id}/points.
     */
    @GET(Nodes.DELIVERY_POINTS)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<DeliveryPointsResponse>> getDeliveryPointsForId(@Path(Parameters.ID) String id);

    @GET(Nodes.DEFAULT_DELIVERY)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<DefaultDeliveryResponse>> getDefaultDelivery();

    @GET(Nodes.DEFAULT_PAYMENT)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<DefaultPaymentResponse>> getDefaultPayment();

    @GET(Nodes.USER_DELIVERIES)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<DeliveriesResponse>> getDeliveries();

    /**
     * Uses the literal "id", which matches Parameters.ID, so {id} in address/{id} is filled.
     */
    @DELETE(Nodes.ADDRESS_EDIT)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<Void>> deleteAddress(@Path("id") int id);

    /**
     * Adds items from a pre-encoded field map; the response is the updated cart.
     */
    @FormUrlEncoded
    @POST(Nodes.CART_ITEMS)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<CartResponse>> addProductsToCart(@FieldMap(encoded = true)Map<String, String> data);

    /**
     * Both parameters are boxed so that null can be passed: Retrofit omits a null query value, so
     * itemId 5 with all null requests cart/items?id=5.
     */
    @DELETE(Nodes.CART_ITEMS)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<CartResponse>> deleteItemsFromCart(@Query("id") Integer itemId, @Query("all") Integer all);

    /**
     * POST and DELETE on cart/ac with no parameters either apply the points or remove them; both
     * return the cart.
     */
    @POST(Nodes.CART_AC)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<CartResponse>> useAcPoints();

    @DELETE(Nodes.CART_AC)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<CartResponse>> removeAcPoints();

    @FormUrlEncoded
    @POST(Nodes.SAFE_ITEMS)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<SafeResponse>> addProductsToSafe(@FieldMap(encoded = true)Map<String, String> data);

    /**
     * A DELETE carries no form body here, so the selection travels as query parameters built from
     * the map.
     */
    @DELETE(Nodes.SAFE_ITEMS)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<SafeResponse>> deleteItemsFromSafe(@QueryMap Map<String, String> data);

    /**
     * PUT on safe/items; null Integer or String arguments are omitted from the form.
     */
    @PUT(Nodes.SAFE_ITEMS)
    @FormUrlEncoded
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<SafeResponse>> editSafeVariant(@Field("variationId") Integer productVariationId,
                                                              @Field("changeToVariationId") Integer oldProductVariationId,
                                                              @Field("order") String order);

    /**
     * Cart counterpart of editSafeVariant, sending quantity where the safe call sends order.
     */
    @PUT(Nodes.CART_ITEMS)
    @FormUrlEncoded
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<CartResponse>> editCartVariant(@Field("variationId") Integer productVariationId,
                                                              @Field("changeToVariationId") Integer oldProductVariationId,
                                                              @Field("quantity") Integer quantity);

    /**
     * Reads the safe node itself, not safe/items; order is sent as a query parameter and is left
     * out when null.
     */
    @GET(Nodes.SAFE)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<SafeResponse>> getCloset(@Query("order") String order);

    /**
     * The only call typed Observable<Object>, so the result is not wrapped in GeneralResponse and
     * carries whatever the converter produces.
     */
    @FormUrlEncoded
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    @POST(Nodes.CHANGE_PASSWORD)
    Observable<Object> changePassword(@Field("password") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * Posts to cart/items/fromguest with a pre-encoded map; the response is the merged cart.
     */
    @FormUrlEncoded
    @POST(Nodes.CART_FROM_GUEST)
    @Headers("CUSTOM_HEADER_TYPE: PRIVATE")
    Observable<GeneralResponse<CartResponse>> syncCart(@FieldMap(encoded = true) Map<String, String> data);

    /**
     * Carries the PUBLIC header even though it sits after the private-nodes marker; the header
     * decides, not the position.
     */
    @GET(Nodes.HINTS)
    @Headers("CUSTOM_HEADER_TYPE: PUBLIC")
    Observable<GeneralResponse<SearchHintsResponse>> getQueryHints(@Query(Parameters.QUERY) String query);

    // endregion

    interface Nodes {

        String AC_JOIN      = "user/ac/join";
        String AC_STATUS    = "user/ac";
        String USER         = "user";
        /**
         * Built from USER, so it resolves to user/payment and shares that node between
         * getDefaultPayment and putDefaultPaymentMethod.
         */
        String DEFAULT_PAYMENT  = USER + "/payment";
        String PAYMENTS     = "payments";
        String DEFAULT_DELIVERY     = USER + "/delivery";
        String USER_DELIVERIES      = USER + "/deliveries";
        String CART         = "cart";
        String CART_ITEMS   = "cart/items";
        String CART_GUEST   = CART + "/guest";
        String CART_CODE = CART + "/code";
        String CART_GIFTCARD = CART + "/giftcard";
        String CART_DELIVERIES = CART + "/deliveries";
        String CART_PAYMENTS = CART + "/payments";
        String MAKE_ORDER       = CART + "/makeorder";
        String CART_AC          = CART + "/ac";
        String ORDERS            = "orders";
        String PRODUCTS          = "products";
        /**
         * A template with two placeholders, {id} and {variationId}, which getProductDetails fills
         * from Parameters.ID and Parameters.VARIATION_ID.
         */
        String PRODUCT_DETAILS   = PRODUCTS + "/{id}/variations/{variationId}";
        String CATEGORIES        = "categories";
        String CATEGORIES_STRUCTURE = CATEGORIES + "/structure";
        String DASHBOARD         = "dashboard";
        String FILTERS        = "filters";
        String CHILD_CATEGORIES  = CATEGORIES + "/{id}";
        /**
         * The placeholder name is the same text as Parameters.PSEUDO_CATEGORY, which is what binds
         * getPseudoCategory's argument.
         */
        String PSEUDO_CATEGORIES    = "pseudocategories/{pseudocategory}";
        String BRANDS               = "brands";
        String BRANDS_WOMAN         = BRANDS + "/woman";
        String BRANDS_MAN           = BRANDS + "/man";
        String BRANDS_CHILD         = BRANDS + "/CHILD";
        String BRANDS_PREMIUM       = BRANDS + "/premium";
        /**
         * Nested twice: BRANDS, then /premium, then /woman, giving brands/premium/woman.
         */
        String BRANDS_PREMIUM_WOMAN = BRANDS_PREMIUM + "/woman";
        String BRANDS_PREMIUM_MAN   = BRANDS_PREMIUM + "/man";
        String BRANDS_PREMIUM_CHILD   = BRANDS_PREMIUM + "/CHILD";
        String ADDRESS              = "address";
        String ADDRESS_REGIONS      = ADDRESS + "/regions";
        /**
         * Region ids from getRegions fill {id} here.
         */
        String ADDRESS_CITIES       = ADDRESS + "/cities/{id}";
        String ADDRESS_LIST         = USER + "/addresslist";
        String ADDRESS_EDIT         = ADDRESS + "/{id}";
        String DELIVERY_POINTS      = CART + "/delivery/{id}/points";
        /**
         * Singular order prefix; ORDER_TRANSACTION below extends the same template with
         * /transaction.
         */
        String SPECIFIC_ORDER       = "order/{id}";
        String ORDER_TRANSACTION    = "order/{id}/transaction";
        String STATS                = "stats";
        String STATS_LOGIN          = STATS + "/login";
        String STATS_REGISTER       = STATS + "/register";
        String STATS_NO_LOGIN       = STATS + "/nologin";
        String CHANGE_PASSWORD      = USER + "/changepassword";
        String STATIC_ARTICLES      = "static/article";
        String MESSAGES             = "messages";
        String SAFE                  = "safe";
        String SAFE_ITEMS            = "safe/items";
        String CART_FROM_GUEST  = "cart/items/fromguest";
        String HINTS                = "hints";
    }

    interface Parameters {

        String PAGE = "page";
        String PAGE_SIZE = "pageSize";
        String ID = "id";
        String VARIATION_ID = "variationId";

        String COLOR = "color";
        String CATEGORY = "category";
        String SIZE = "SIZE";
        String BRAND = "brand";
        String REGULAR_PRICE = "regular_price";
        String NEWS = "new";
        String FEATURE = "feature";
        /**
         * Bracketed keys name the lower and upper bound of one price range.
         */
        String PRICE_MIN = "price[min]";
        String PRICE_MAX = "price[max]";
        String OUTLET = "outlet";
        String ORDER = "order";
        String QUERY = "query";
        String SALE = "isOnSale";
        String PSEUDO_CATEGORY = "pseudocategory";


    }

    /**
     * Field names for cart form payloads; these are not referenced by the annotations in this
     * interface.
     */
    interface CartParams {
        String BILLING_DATA = "billingData";
        String SHIPPING_DATA = "shippingData";
        String INVOICE_DATA = "invoiceData";
        String PAYMENT = "payment";
        String DELIVERY = "delivery";
        String SPECIAL_INSTRUCTION = "specialInstruction";
        String VARIATIONS = "variations";
        /**
         * Bracketed suffixes rather than complete keys; they name a field only once joined to a
         * prefix.
         */
        String ID = "[id]";
        String QUANTITY = "[quantity]";
        String CODE = "code";
        String GIFTCARD = "giftcard";
    }


}
