/*
 * Declares the checkout-side contract in RxJava terms: one-shot reads return Single, mutations
 * that report only success or failure return Completable, and the cart and the clipboard id lists
 * are also offered as Observable streams that can emit more than once. The methods cover cart and
 * clipboard contents, address, invoice and sales-document forms described by FormScheme and
 * submitted as FormFieldInputsContainer, delivery and payment choices, discount codes, points and
 * gift cards, and then checkCart, placeOrder and the summary. setupCurrentGiftCardsUsedValues is
 * the one member that returns Unit instead of a reactive type. The interface itself enforces no
 * call order.
 */
package pl.cysator.answer.domain.checkout

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.CartAdditionalService
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.CheckoutCompleteness
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryCountries
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethods
import pl.cysator.answer.communication.internal.model.CheckoutPaymentMethods
import pl.cysator.answer.communication.internal.model.CheckoutSummaryDetails
import pl.cysator.answer.communication.internal.model.ClosetProduct
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.internal.model.PlaceOrderResponse
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.UserBillingAddress
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.internal.model.enums.AdditionalServiceType
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme

interface CheckoutExecutor {
    fun getUserCart(): Single<Cart>

    /**
     * Unlike the Single from getUserCart, which emits once, this Observable can deliver successive
     * Cart values to a subscriber.
     */
    fun getCartObservable(): Observable<Cart>

    fun getUserLocalCart(): Single<Cart>

    fun addProductToCart(productVariantId: Int): Completable

    fun removeProductFromCart(id: Int): Completable

    /**
     * A cart line is addressed here by product, color version and variation ids together, whereas
     * removing or moving a cart product takes a single id.
     */
    fun changeCartProductQuantity(productId: Int, colorVersionId: Int, variationId: Int, quantity: Int): Completable

    /**
     * Carries only Int id lists; full ClosetProduct objects come from getClipboardItems.
     */
    val clipboardItemIdsObservable: Observable<List<Int>>

    fun addProductToClipboard(productVariantIds: List<Int>): Completable

    fun removeProductFromClipboard(variationId: Int): Completable

    /**
     * Batch form of removeProductFromClipboard, taking a list of variation ids in one Completable.
     */
    fun removeProductsFromClipboard(variationsId: List<Int>): Completable

    fun moveProductFromCartToClipboard(id: Int): Completable

    fun moveProductFromClipboardToCart(id: Int): Completable

    fun getClipboardItems(): Single<List<ClosetProduct>>

    /**
     * The billing address is nullable, so a call may submit only the delivery address.
     */
    fun selectCheckoutAddresses(deliveryAddress: CheckoutDeliveryAddress, billingAddress: UserBillingAddress?): Completable

    fun getAvailableAdditionalServices(): Single<List<CartAdditionalService>>

    /**
     * This method and the discount and points methods after it return Single<String> rather than
     * Completable, so each success hands the caller a string value.
     */
    fun addAdditionalService(type: AdditionalServiceType): Single<String>

    fun removeAdditionalService(type: AdditionalServiceType): Single<String>

    fun removeCartDiscountCode(): Single<String>

    fun applyCartDiscountCode(code: String): Single<String>

    fun useACPoints(points: Int): Single<String>

    fun cancelACPointsUsage(): Single<String>

    /**
     * Needs a recaptcha token alongside the card number and yields the GiftCard on success.
     */
    fun validateGiftCard(giftCardNumber: String, recaptcha: String): Single<GiftCard>

    /**
     * Returns Unit, so the caller gets no result back from this call; it takes all cards at once
     * plus the full amount to pay.
     */
    fun setupCurrentGiftCardsUsedValues(giftCards: List<GiftCard>, fullAmountToPay: Double)

    fun registerForProductAvailabilityNotification(variationId: Int): Completable

    fun getCheckoutConfig(): Single<AppConfig.CheckoutConfig>

    fun getCheckoutDeliveryAddressModel(): Single<CheckoutAddressModel>

    fun getCheckoutDeliveryAddressScheme(): Single<FormScheme>

    fun getUserInvoiceData(): Single<UserInvoiceData>

    fun getUserCompanyData(vatNumber: String): Single<UserInvoiceData>

    fun getCitiesForPostalCode(postalCode: String): Single<List<String>>

    fun saveCheckoutDeliveryAddress(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    /**
     * Differs from saveCheckoutDeliveryAddress only by the Long id of the existing entry to edit.
     */
    fun editCheckoutDeliveryAddress(id: Long, inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun chooseDeliveryAddress(id: Long): Completable

    fun getCheckoutInvoiceScheme(): Single<FormScheme>

    fun saveCheckoutInvoice(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun getCheckoutSalesDocumentScheme(): Single<FormScheme>

    fun saveCheckoutSalesDocument(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun getCheckoutDeliveryCountries(): Single<CheckoutDeliveryCountries>

    /**
     * Takes the whole address object, while chooseDeliveryAddress takes only its Long id.
     */
    fun selectCheckoutDeliveryAddress(deliveryAddress: CheckoutDeliveryAddress): Completable

    fun selectDeliveryCountry(countryId: String): Completable

    fun getCheckoutDeliveryMethods(): Single<CheckoutDeliveryMethods>

    /**
     * Pickup points are looked up per delivery method id around a latitude/longitude point within
     * an Int radius.
     */
    fun getPickupPointsForDeliveryMethod(id: Int, latitude: Double, longitude: Double, radius: Int): Single<List<DeliveryMethodPickupPoint>>

    /**
     * pickupPointVendorId is nullable, so a method can be selected without naming a pickup point.
     */
    fun selectDeliveryMethod(id: Int, pickupPointVendorId: String?): Completable

    fun getCheckoutPurchaseRemarkScheme(): Single<FormScheme>

    /**
     * The plain-string overload completes without a value; the form overload below returns a
     * SuccessMessage.
     */
    fun saveCheckoutPurchaseRemark(purchaseRemark: String): Completable

    fun saveCheckoutPurchaseRemark(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage>

    fun getCheckoutPaymentMethods(): Single<CheckoutPaymentMethods>

    /**
     * Takes several payment method ids and the gift cards in one call.
     */
    fun selectPaymentMethod(paymentMethodsIds: List<Int>, giftCards: List<GiftCard>): Completable

    fun checkCart(): Single<CheckoutCompleteness>

    /**
     * payToken may be null; agreements arrive as form inputs rather than individual flags.
     */
    fun placeOrder(payToken: String?, agreements: FormFieldInputsContainer): Single<PlaceOrderResponse>

    fun getCheckoutSummaryDetails(): Single<CheckoutSummaryDetails>
}
