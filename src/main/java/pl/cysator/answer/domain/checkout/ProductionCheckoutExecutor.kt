/*
 * Forwards cart, clipboard and checkout calls to the communication service, and keeps two
 * BehaviorSubjects as in-memory caches that screens observe through hidden views. Publishing is a
 * side effect attached with doOnSuccess, doOnComplete or map, so a cart or id list reaches the
 * observers only once the caller subscribes and the call succeeds. When a reply carries no cart or
 * ids, refreshCart and refreshClipboard load them in the background on the IO schedulers. The
 * first subscription to either view starts the first load, and the log-in state subscription in
 * init reloads only what was already loaded. The remaining methods pass arguments and results
 * through unchanged.
 */
package pl.cysator.answer.domain.checkout

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import pl.cysator.answer.communication.domain.mapper.DomainModelMapper
import pl.cysator.answer.communication.internal.CommunicationService
import pl.cysator.answer.communication.internal.model.AppConfig
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.CartAdditionalService
import pl.cysator.answer.communication.internal.model.CartInfo
import pl.cysator.answer.communication.internal.model.CheckoutAddressModel
import pl.cysator.answer.communication.internal.model.CheckoutCompleteness
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryAddress
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryCountries
import pl.cysator.answer.communication.internal.model.CheckoutDeliveryMethods
import pl.cysator.answer.communication.internal.model.CheckoutPaymentMethods
import pl.cysator.answer.communication.internal.model.CheckoutPurchaseScheme
import pl.cysator.answer.communication.internal.model.CheckoutSummaryDetails
import pl.cysator.answer.communication.internal.model.ClosetProduct
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.internal.model.PlaceOrderResponse
import pl.cysator.answer.communication.internal.model.SuccessMessage
import pl.cysator.answer.communication.internal.model.UserBillingAddress
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.communication.internal.model.UserSalesDocumentData
import pl.cysator.answer.communication.internal.model.enums.AdditionalServiceType
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.communication.internal.model.forms.FormScheme
import pl.cysator.answer.communication.session.SessionProvider
import pl.cysator.answer.communication.utility.RxTransformers

/**
 * CheckoutExecutor that forwards the calls to CommunicationService. It keeps the last cart and
 * the variation ids of the clipboard in memory and publishes them to the observers: every call
 * that returns a cart publishes it, and every clipboard change or login state change loads them
 * again.
 */
class ProductionCheckoutExecutor(
    private val communicationService: CommunicationService,
    private val sessionProvider: SessionProvider,
    private val rxTransformers: RxTransformers,
    @Suppress("UNUSED_PARAMETER")
    private val domainModelMapper: DomainModelMapper
) : CheckoutExecutor {

    /**
     * Replays the last cart to each new observer. It starts empty, which is what hasValue tests
     * before the first load, and the code here only ever calls onNext on it, so it never completes
     * or fails.
     */
    private val cartSubject = BehaviorSubject.create<Cart>()
    /**
     * Holds the selected variation id of each clipboard item, not the items themselves;
     * publishClipboard fills it.
     */
    private val clipboardItemIdsSubject = BehaviorSubject.create<List<Int>>()

    init {
        // Logging in or out changes whose cart and clipboard these are, so loaded ones are loaded
        // again.
        sessionProvider.loginStatePublishObservable.subscribe({
            // The subscription lasts as long as the executor, and errors on the log-in stream are
            // dropped. A subject that has no value yet is left alone, so a log-in loads nothing no
            // screen has asked for.
            if (cartSubject.hasValue()) refreshCart()
            if (clipboardItemIdsSubject.hasValue()) refreshClipboard()
        }, {})
    }

    // Cart

    override fun getUserCart(): Single<Cart> =
        communicationService.getUserCart().doOnSuccess(cartSubject::onNext)

    /**
     * The first subscriber, when no cart was loaded yet, starts a load in the background.
     */
    override fun getCartObservable(): Observable<Cart> =
        cartSubject.hide().doOnSubscribe { if (!cartSubject.hasValue()) refreshCart() }

    /**
     * Example: after any call that returned a cart, this answers with that cart and makes no
     * request. Before the first load it falls back to getUserCart, which also stores the result. A
     * cart changed on the server by other means is not seen here.
     */
    override fun getUserLocalCart(): Single<Cart> =
        cartSubject.value?.let { Single.just(it) } ?: getUserCart()

    /**
     * The server replies with the updated cart, which is published before the caller's Completable
     * completes; removal and quantity change below work the same way.
     */
    override fun addProductToCart(productVariantId: Int): Completable =
        communicationService.addProductToCart(productVariantId).doOnSuccess(cartSubject::onNext).ignoreElement()

    override fun removeProductFromCart(id: Int): Completable =
        communicationService.removeProductFromCart(id).doOnSuccess(cartSubject::onNext).ignoreElement()

    override fun changeCartProductQuantity(productId: Int, colorVersionId: Int, variationId: Int, quantity: Int): Completable =
        communicationService.changeCartProductQuantity(productId, colorVersionId, variationId, quantity)
            .doOnSuccess(cartSubject::onNext)
            .ignoreElement()

    override fun getAvailableAdditionalServices(): Single<List<CartAdditionalService>> =
        communicationService.getCartAdditionalServices()

    /**
     * The CartInfo reply carries the updated cart and an optional message. publishCartInfo
     * publishes the cart and returns the message, so the caller gets an empty string when the
     * server sends none.
     */
    override fun addAdditionalService(type: AdditionalServiceType): Single<String> =
        communicationService.addCartAdditionalService(type).map(::publishCartInfo)

    override fun removeAdditionalService(type: AdditionalServiceType): Single<String> =
        communicationService.removeCartAdditionalService(type).map(::publishCartInfo)

    /**
     * The API has no call of its own for this: an empty code takes the applied one off.
     */
    override fun removeCartDiscountCode(): Single<String> = applyCartDiscountCode("")

    override fun applyCartDiscountCode(code: String): Single<String> =
        communicationService.applyCartDiscountCode(code).map(::publishCartInfo)

    override fun useACPoints(points: Int): Single<String> =
        communicationService.useACPoints(points).map(::publishCartInfo)

    /**
     * The API has no call of its own for this: using zero points takes the used ones off.
     */
    override fun cancelACPointsUsage(): Single<String> = useACPoints(0)

    // Clipboard

    /**
     * The first subscriber, when the ids were not loaded yet, starts a load in the background.
     */
    override val clipboardItemIdsObservable: Observable<List<Int>>
        get() = clipboardItemIdsSubject.hide().doOnSubscribe { if (!clipboardItemIdsSubject.hasValue()) refreshClipboard() }

    /**
     * The add call returns no ids, so the clipboard is loaded again after it completes. That load
     * is not part of the returned Completable, so the caller's completion comes before the new ids
     * are published.
     */
    override fun addProductToClipboard(productVariantIds: List<Int>): Completable =
        communicationService.addProductToClipboard(productVariantIds).doOnComplete(::refreshClipboard)

    /**
     * A single id goes through the list call, so both removals reload the clipboard the same way.
     */
    override fun removeProductFromClipboard(variationId: Int): Completable =
        removeProductsFromClipboard(listOf(variationId))

    override fun removeProductsFromClipboard(variationsId: List<Int>): Completable =
        communicationService.removeProductsFromClipboard(variationsId).doOnComplete(::refreshClipboard)

    /**
     * The reply is the cart after the move, published at once; the clipboard comes with no reply
     * of its own, so it is loaded again.
     */
    override fun moveProductFromCartToClipboard(id: Int): Completable =
        communicationService.moveProductFromCartToClipboard(id)
            .doOnSuccess {
                cartSubject.onNext(it)
                refreshClipboard()
            }
            .ignoreElement()

    /**
     * This move returns no cart, so unlike the move the other way both cart and clipboard are
     * loaded again in the background.
     */
    override fun moveProductFromClipboardToCart(id: Int): Completable =
        communicationService.moveProductFromClipboardToCart(id).doOnComplete {
            refreshCart()
            refreshClipboard()
        }

    /**
     * Every full clipboard load also updates the id observers through publishClipboard, whoever
     * asked for it.
     */
    override fun getClipboardItems(): Single<List<ClosetProduct>> =
        communicationService.getUserClipboard().doOnSuccess(::publishClipboard)

    // Checkout

    /**
     * Saves the delivery address, then the billing data of the kind given, taking the other kind
     * off. With no billing address both kinds are taken off.
     */
    override fun selectCheckoutAddresses(deliveryAddress: CheckoutDeliveryAddress, billingAddress: UserBillingAddress?): Completable {
        // billing is only built here and does not run on its own; for each kind, the data of the
        // other kind is removed before the new data is saved.
        val billing = when (billingAddress) {
            is UserInvoiceData -> communicationService.removeCheckoutSalesDocument()
                .andThen(communicationService.saveCheckoutUserInvoice(billingAddress))
            is UserSalesDocumentData -> communicationService.removeCheckoutInvoice()
                .andThen(communicationService.saveCheckoutUserSalesDocument(billingAddress))
            // With no billing address the two removals run one after the other, invoice first.
            null -> communicationService.removeCheckoutInvoice()
                .andThen(communicationService.removeCheckoutSalesDocument())
        }
        // andThen starts billing only after the delivery address is saved. A failed step stops the
        // steps after it, and steps already done are not undone.
        return communicationService.saveCheckoutDeliveryAddress(deliveryAddress).andThen(billing)
    }

    override fun validateGiftCard(giftCardNumber: String, recaptcha: String): Single<GiftCard> =
        communicationService.validateGiftCard(giftCardNumber, recaptcha)

    /**
     * Covers fullAmountToPay with the cards in their order: each card gives what is left of it, up
     * to what is still to pay. Example: 100.0 with cards of 60.0 and 70.0 uses 60.0 and 40.0.
     */
    override fun setupCurrentGiftCardsUsedValues(giftCards: List<GiftCard>, fullAmountToPay: Double) {
        var leftToPay = fullAmountToPay
        giftCards.forEach { giftCard ->
            giftCard.currentUsedValue = minOf(giftCard.valueLeft, leftToPay).coerceAtLeast(0.0)
            // Once leftToPay reaches 0.0, every later card gets 0.0.
            leftToPay -= giftCard.currentUsedValue
        }
    }

    /**
     * Registers the e-mail the server's notification form offers for the user.
     */
    override fun registerForProductAvailabilityNotification(variationId: Int): Completable =
        communicationService.getProductNotificationScheme().flatMapCompletable { email ->
            communicationService.registerForProductAvailabilityNotification(variationId, email)
        }

    /**
     * false is passed on as given; only the checkout part of the config is returned.
     */
    override fun getCheckoutConfig(): Single<AppConfig.CheckoutConfig> =
        communicationService.getApplicationConfig(false).map { it.checkoutConfig }

    override fun getCheckoutDeliveryAddressModel(): Single<CheckoutAddressModel> =
        communicationService.getCheckoutDeliveryAddressModel()

    override fun getCheckoutDeliveryAddressScheme(): Single<FormScheme> =
        communicationService.getCheckoutDeliveryAddressScheme()

    override fun getUserInvoiceData(): Single<UserInvoiceData> = communicationService.getUserInvoice()

    override fun getUserCompanyData(vatNumber: String): Single<UserInvoiceData> =
        communicationService.getUserCompanyData(vatNumber)

    override fun getCitiesForPostalCode(postalCode: String): Single<List<String>> =
        communicationService.getPostalCodeCities(postalCode)

    override fun saveCheckoutDeliveryAddress(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage> =
        communicationService.saveCheckoutDeliveryAddress(inputsContainer)

    override fun editCheckoutDeliveryAddress(id: Long, inputsContainer: FormFieldInputsContainer): Single<SuccessMessage> =
        communicationService.editCheckoutDeliveryAddress(id, inputsContainer)

    override fun chooseDeliveryAddress(id: Long): Completable = communicationService.chooseCheckoutDeliveryAddress(id)

    override fun getCheckoutInvoiceScheme(): Single<FormScheme> = communicationService.getCheckoutInvoiceScheme()

    override fun saveCheckoutInvoice(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage> =
        communicationService.saveCheckoutInvoice(inputsContainer)

    override fun getCheckoutSalesDocumentScheme(): Single<FormScheme> =
        communicationService.getCheckoutSalesDocumentScheme()

    override fun saveCheckoutSalesDocument(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage> =
        communicationService.saveCheckoutSalesDocument(inputsContainer)

    override fun getCheckoutDeliveryCountries(): Single<CheckoutDeliveryCountries> =
        communicationService.getCheckoutDeliveryCountries()

    override fun selectCheckoutDeliveryAddress(deliveryAddress: CheckoutDeliveryAddress): Completable =
        communicationService.saveCheckoutDeliveryAddress(deliveryAddress)

    override fun selectDeliveryCountry(countryId: String): Completable =
        communicationService.selectCheckoutDeliveryCountry(countryId)

    override fun getCheckoutDeliveryMethods(): Single<CheckoutDeliveryMethods> =
        communicationService.getCheckoutDeliveryMethods()

    /**
     * radius is passed on as given; only the reply's pickup point list is returned.
     */
    override fun getPickupPointsForDeliveryMethod(id: Int, latitude: Double, longitude: Double, radius: Int): Single<List<DeliveryMethodPickupPoint>> =
        communicationService.getCheckoutDeliveryMethodPickupPoints(id, latitude, longitude, radius).map { it.pickupPoints }

    override fun selectDeliveryMethod(id: Int, pickupPointVendorId: String?): Completable =
        communicationService.selectCheckoutDeliveryMethod(id, pickupPointVendorId)

    override fun getCheckoutPurchaseRemarkScheme(): Single<FormScheme> = communicationService.getPurchaseRemarkScheme()

    override fun saveCheckoutPurchaseRemark(purchaseRemark: String): Completable =
        communicationService.savePurchaseRemark(purchaseRemark)

    override fun saveCheckoutPurchaseRemark(inputsContainer: FormFieldInputsContainer): Single<SuccessMessage> =
        communicationService.savePurchaseRemark(inputsContainer)

    override fun getCheckoutPaymentMethods(): Single<CheckoutPaymentMethods> =
        communicationService.getCheckoutPaymentMethods()

    /**
     * The cards go as they are, including any currentUsedValue that
     * setupCurrentGiftCardsUsedValues set on them.
     */
    override fun selectPaymentMethod(paymentMethodsIds: List<Int>, giftCards: List<GiftCard>): Completable =
        communicationService.selectCheckoutPaymentMethod(paymentMethodsIds, giftCards)

    /**
     * Unlike getUserCart, the cart inside this reply is not published to the cart observers.
     */
    override fun checkCart(): Single<CheckoutCompleteness> = communicationService.checkCart()

    /**
     * A placed order empties the cart, so the cart is loaded again for its observers.
     */
    override fun placeOrder(payToken: String?, agreements: FormFieldInputsContainer): Single<PlaceOrderResponse> =
        communicationService.placeOrder(payToken, agreements).doOnSuccess { refreshCart() }

    /**
     * The checked cart joined with the order placing schema. The remark counts as checked when
     * there is one.
     */
    override fun getCheckoutSummaryDetails(): Single<CheckoutSummaryDetails> =
        Single.zip(
            communicationService.checkCart(),
            communicationService.getCheckoutPurchaseScheme(),
            BiFunction { completeness: CheckoutCompleteness, scheme: CheckoutPurchaseScheme ->
                CheckoutSummaryDetails(
                    cart = completeness.cart,
                    deliveryDetails = completeness.deliveryDetails,
                    billingAddress = completeness.billingAddress,
                    paymentMethods = completeness.paymentMethods,
                    purchaseRemark = completeness.remark,
                    isPurchaseRemarkChecked = completeness.remark.isNotEmpty(),
                    agreements = scheme.agreements,
                    purchaseCostDetails = scheme.purchaseCostDetails,
                    posId = scheme.posId
                )
            }
        )

    /**
     * Runs inside map, so only a successful reply publishes its cart; a failed call leaves the
     * last cart in place.
     */
    private fun publishCartInfo(cartInfo: CartInfo): String {
        cartSubject.onNext(cartInfo.cart)
        return cartInfo.message.orEmpty()
    }

    private fun publishClipboard(clipboard: List<ClosetProduct>) {
        // Only a change is published: the closet loads the clipboard on every publication, so
        // publishing the same ids again would load it without end.
        val ids = clipboard.map { it.selectedVariationId }
        // List equality compares ids by content and order, so the same ids in another order count
        // as a change. Before the first publication the value is null, so any list is published,
        // an empty one too.
        if (ids != clipboardItemIdsSubject.value) clipboardItemIdsSubject.onNext(ids)
    }

    /**
     * Background loads that only feed the observers; their errors leave the last value in place.
     */
    private fun refreshCart() {
        // getUserCart's doOnSuccess is what publishes the result. The Single runs on the
        // schedulers from rxTransformers, and its disposable is not kept.
        getUserCart().compose(rxTransformers.applySingleIoSchedulers()).subscribe({}, {})
    }

    private fun refreshClipboard() {
        getClipboardItems().compose(rxTransformers.applySingleIoSchedulers()).subscribe({}, {})
    }
}
