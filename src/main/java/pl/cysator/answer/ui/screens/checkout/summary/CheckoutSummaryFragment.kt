/*
 * Runs the final checkout step: it shows the cart's products, delivery, billing, payment methods,
 * remark, costs and agreements, and passes every click to a presenter that decides what happens
 * next. The presenter calls back through CheckoutSummaryView, using showCheckoutSummary to fill
 * the screen and the other show methods to open a payment or remark screen or to fire one of the
 * host's listener lambdas. Screens started for a result answer in onActivityResult, which routes
 * each outcome to the presenter by request code. The injected fields must be set before the
 * presenter is first read, because the lazy presenter is built from them.
 */
package pl.cysator.answer.ui.screens.checkout.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import com.payu.android.front.sdk.payment_library_core_android.events.PaymentAuthorization
import com.payu.android.front.sdk.payment_library_webview_module.web.service.WebPaymentService
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.common.validator.form.FormSchemeValidator
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.googlepay.GooglePayService
import pl.cysator.answer.communication.internal.model.CheckoutSummaryDetails
import pl.cysator.answer.communication.internal.model.Price
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.databinding.FragmentCheckoutSummaryBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.common.errorhandler.CheckoutErrorViewHandler
import pl.cysator.answer.ui.common.itemdecoration.LinearSpacingItemDecorator
import pl.cysator.answer.ui.screens.checkout.CheckoutProductsAdapter
import pl.cysator.answer.ui.screens.checkout.comments.PurchaseRemarkActivity
import pl.cysator.answer.ui.screens.checkout.model.CheckoutResult
import pl.cysator.answer.ui.screens.checkout.summary.blik.BlikPaymentActivity
import pl.cysator.answer.ui.screens.checkout.summary.card.CardPaymentActivity
import pl.cysator.answer.ui.screens.webviewpayment.WebviewPaymentActivity

/**
 * Screen for reviewing an order before it is placed; each request code below pairs one launched
 * screen with one branch of onActivityResult.
 */
class CheckoutSummaryFragment : MvpFragment<FragmentCheckoutSummaryBinding>(), CheckoutSummaryView {

    companion object {
        /**
         * The codes must stay distinct so onActivityResult can tell which screen answered; a new
         * launched screen needs its own value and its own branch there.
         */
        private const val PURCHASE_REMARK_REQUEST_CODE = 3429
        private const val PAYMENT_REQUEST_CODE = 3433
        private const val BLIK_PAYMENT_REQUEST_CODE = 3434
        private const val CARD_PAYMENT_REQUEST_CODE = 3435
        private const val GOOGLE_PAY_REQUEST_CODE = 3436

        /**
         * The request code of the PayU web payment.
         */
        private const val PAYU_PAYMENT_REQUEST_CODE = 501

        /**
         * Each call builds a new fragment.
         */
        fun getInstance(): CheckoutSummaryFragment = CheckoutSummaryFragment()
    }

    /**
     * These lateinit fields are set by initInjections and read by the lazy presenter and the
     * Google Pay calls; reading one before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var formSchemeValidator: FormSchemeValidator

    @Inject
    lateinit var googlePayService: GooglePayService

    /**
     * Default no-op listeners let the presenter trigger these before the host assigns them,
     * without a null check.
     */
    var orderCompletionSuccessListener: (CheckoutResult) -> Unit = {}
    /**
     * The three edit listeners send the user back to an earlier checkout step; the presenter
     * reaches them through showCheckoutDelivery, showCheckoutAddresses and showCheckoutPayment.
     */
    var editCheckoutDeliveryStepListener: () -> Unit = {}
    var editCheckoutAddressesStepListener: () -> Unit = {}
    var editCheckoutPaymentStepListener: () -> Unit = {}
    var backToBasketListener: () -> Unit = {}
    /**
     * Unlike the other listeners this one is nullable: when it is null, no error view handler is
     * added and closeWithError does nothing.
     */
    var checkoutErrorListener: (() -> Unit)? = null

    /**
     * One adapter lives as long as the fragment, so its expanded state is kept when the summary is
     * shown again.
     */
    private val productsAdapter = CheckoutProductsAdapter()

    /**
     * This is lazy so the presenter is built only after initInjections has filled the fields it
     * takes.
     */
    private val presenter: CheckoutSummaryPresenter by lazy {
        CheckoutSummaryPresenterImp(checkoutExecutor, formSchemeValidator)
    }

    override fun getScreenViewType() = AnalyticsScreenType.CHECKOUT

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCheckoutSummaryBinding.inflate(inflater, container, false)

    /**
     * Returns the same lazy instance that the view methods call, so the MVP base class and this
     * fragment share one presenter.
     */
    override fun createPresenter(): MvpPresenter<*> = presenter

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The listener is read only here, so it must be set before the view is created.
        checkoutErrorListener?.let { addErrorViewHandler(CheckoutErrorViewHandler(it)) }
    }

    /**
     * Routes each result by request code; any code not listed here is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The online payment is over whether it was paid or left; the order summary shows
            // which.
            PAYMENT_REQUEST_CODE, PAYU_PAYMENT_REQUEST_CODE -> presenter.onPaymentProcessClosed()
            // The remark, BLIK, card and Google Pay branches reach the presenter only on
            // RESULT_OK, so a cancelled screen leaves the presenter's state as it was.
            PURCHASE_REMARK_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) presenter.onPurchaseRemarkUpdated()
            BLIK_PAYMENT_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                // The BLIK code, the card token and the Google Pay token all go to the same
                // onPaymentTokenProvided, so the presenter handles every entered credential by the
                // same path.
                presenter.onPaymentTokenProvided(BlikPaymentActivity.getBlikCode(data))
            }
            CARD_PAYMENT_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                presenter.onPaymentTokenProvided(CardPaymentActivity.getCardToken(data))
            }
            GOOGLE_PAY_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                presenter.onPaymentTokenProvided(googlePayService.getPaymentToken(data))
            }
        }
    }

    private fun initViews() {
        with(viewBinding) {
            productsRv.layoutManager = LinearLayoutManager(context)
            // Spaces the product rows by the large margin dimension, cut to whole pixels by toInt.
            productsRv.addItemDecoration(
                LinearSpacingItemDecorator(resources.getDimension(R.dimen.margin_large).toInt(), 0, true, false)
            )
            // Products on this summary show only their current price.
            productsAdapter.setShowOnlyCurrentPrice(true)
            productsRv.adapter = productsAdapter
            productsActionTv.setOnClickListener {
                // Toggles the adapter first, then refreshes the label and arrow from its new state.
                productsAdapter.onExpandStateChanged()
                updateProductsAction(productsAdapter.isExpanded)
            }

            // Both address views share one presenter handler, so editing either address leads down
            // the same path.
            deliveryAddressView.setAddressEditListener(presenter::onEditAddressClick)
            billingAddressView.setAddressEditListener(presenter::onEditAddressClick)
            deliveryMethodView.setEditDeliveryMethodClickListener(presenter::onEditDeliveryMethodClick)
            paymentMethodsView.setEditPaymentMethodsClickListener(presenter::onEditPaymentMethodClick)
            purchaseRemarkView.setRemarkListener(presenter::onPurchaseRemarkClick)
            purchaseRemarkView.setRemarkCheckedChangeListener(presenter::onPurchaseRemarkCheckedChange)

            backToBasketTv.setOnClickListener { presenter.onBackToBasketClick() }
            // The agreement inputs are read when the button is clicked, so the presenter checks
            // the current checkbox states; rejected ids come back through showAgreementErrors.
            placeOrderBt.setOnClickListener { presenter.onPlaceOrderClick(agreementFieldsContainerView.getFieldInputs()) }
        }
    }

    /**
     * When showedAll is true the label reads show less with an up arrow, and when it is false it
     * reads show more with a down arrow; the arrow is placed at the end of the text.
     */
    private fun updateProductsAction(showedAll: Boolean) {
        val textRes = if (showedAll) R.string.new_checkout_summary_products_show_less_button else R.string.new_checkout_summary_products_show_more_button
        val drawableRes = if (showedAll) R.drawable.arrow_up else R.drawable.arrow_down
        viewBinding.productsActionTv.setText(textRes)
        viewBinding.productsActionTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), drawableRes), null)
    }

    override fun setLoaderVisible(isVisible: Boolean) {
        // The loader and the content are always shown in opposite states.
        viewBinding.loadingView.setVisible(isVisible, true)
        viewBinding.containerView.setVisible(!isVisible, true)
    }

    /**
     * Every section is redrawn from the same details object, so a later call replaces what an
     * earlier one showed.
     */
    override fun showCheckoutSummary(summaryDetails: CheckoutSummaryDetails) {
        showProducts(summaryDetails)
        showDeliveryDetails(summaryDetails)
        showBillingAddress(summaryDetails)
        viewBinding.paymentMethodsView.setPaymentMethods(summaryDetails.paymentMethods)
        viewBinding.purchaseRemarkView.withRemarkText(summaryDetails.purchaseRemark, summaryDetails.isPurchaseRemarkChecked)
        viewBinding.checkoutSummaryCostView.setupWithPurchaseCostDetails(summaryDetails.purchaseCostDetails)
        // The text is filled even when there are no duties and the view is hidden.
        viewBinding.dutiesAmountInfoTv.setVisible(summaryDetails.cart.customDuties > 0f, true)
        // A customDuties value of 0 hides this view and any positive value shows it; the amount is
        // formatted into the string resource either way.
        viewBinding.dutiesAmountInfoTv.text = getString(R.string.checkout_custom_duties_info_text, summaryDetails.cart.customDuties)
        viewBinding.agreementFieldsContainerView.withFormFields(summaryDetails.agreements)
    }

    private fun showProducts(summaryDetails: CheckoutSummaryDetails) {
        val products = summaryDetails.cart.items
        // The show more/less toggle appears only when some products are folded away.
        viewBinding.productsActionTv.setVisible(products.size > CheckoutProductsAdapter.COLLAPSED_PRODUCTS_COUNT, true)
        // The label is refreshed after the products are set, so the toggle matches the adapter's
        // current expanded state.
        productsAdapter.setCheckoutProducts(products)
        updateProductsAction(productsAdapter.isExpanded)
    }

    private fun showDeliveryDetails(summaryDetails: CheckoutSummaryDetails) {
        // If the delivery details, the method or the address is missing, the method returns early
        // and both delivery views keep whatever they showed before.
        val deliveryDetails = summaryDetails.deliveryDetails ?: return
        val deliveryMethod = deliveryDetails.deliveryMethod ?: return
        val deliveryAddress = deliveryDetails.deliveryAddress ?: return
        val pickupPoint = deliveryDetails.deliveryPickupPoint
        // A pickup point takes the delivery method's address slot; the buyer's address is still
        // shown as the delivery address.
        if (pickupPoint != null) {
            viewBinding.deliveryMethodView.setupDeliveryMethodWithPickupPoint(deliveryMethod, pickupPoint)
        } else {
            viewBinding.deliveryMethodView.setupDeliveryMethodWithAddress(deliveryMethod, deliveryAddress)
        }
        viewBinding.deliveryAddressView.withAddress(deliveryAddress)
    }

    private fun showBillingAddress(summaryDetails: CheckoutSummaryDetails) {
        val billingAddress = summaryDetails.billingAddress
        // With no billing address the whole section is hidden and its view is left unfilled.
        viewBinding.billingAddressSectionContainer.setVisible(billingAddress != null, true)
        billingAddress?.let { viewBinding.billingAddressView.withBillingAddress(it) }
    }

    override fun showAgreementErrors(ids: List<String>) {
        viewBinding.agreementFieldsContainerView.showCheckboxErrors(ids)
    }

    override fun showPurchaseRemarkView() {
        // The result arrives in onActivityResult under PURCHASE_REMARK_REQUEST_CODE and, on
        // RESULT_OK, triggers onPurchaseRemarkUpdated.
        startActivityForResult(PurchaseRemarkActivity.getStartingIntent(requireContext()), PURCHASE_REMARK_REQUEST_CODE)
    }

    override fun showCheckoutDelivery() {
        editCheckoutDeliveryStepListener.invoke()
    }

    override fun showCheckoutAddresses() {
        editCheckoutAddressesStepListener.invoke()
    }

    override fun showCheckoutPayment() {
        editCheckoutPaymentStepListener.invoke()
    }

    override fun showBasket() {
        backToBasketListener.invoke()
    }

    override fun closeWithError() {
        checkoutErrorListener?.invoke()
    }

    override fun showBlikPaymentView() {
        startActivityForResult(BlikPaymentActivity.getStartingIntent(requireContext()), BLIK_PAYMENT_REQUEST_CODE)
    }

    /**
     * posId is passed to the card screen, and its token comes back under
     * CARD_PAYMENT_REQUEST_CODE.
     */
    override fun showCardPaymentView(posId: String) {
        startActivityForResult(CardPaymentActivity.getStartingIntent(requireContext(), posId), CARD_PAYMENT_REQUEST_CODE)
    }

    override fun showGooglePayPaymentView(amountToPay: Price) {
        // This fragment and GOOGLE_PAY_REQUEST_CODE are handed to the service, and the matching
        // branch in onActivityResult reads the token from the returned data.
        googlePayService.requestPayment(this, amountToPay, GOOGLE_PAY_REQUEST_CODE)
    }

    override fun showPayUPaymentView(url: String, callbackUrl: String) {
        // Builds a pay-by-link authorization, in which url is the payment link and callbackUrl is
        // the continue address the PayU flow is given.
        val authorization: AuthorizationDetails = AuthorizationDetails.Builder()
            .withAuthorizationType(PaymentAuthorization.PAY_BY_LINK)
            .withContinueUrl(callbackUrl)
            .withLink(url)
            .build()
        // The PayU flow is launched from the host activity, not from this fragment.
        WebPaymentService.pay(requireActivity(), authorization, true)
    }

    /**
     * Opens the in-app web view payment; when it closes, onPaymentProcessClosed is called whatever
     * the result code.
     */
    override fun showPaymentView(url: String, callbackUrl: String) {
        startActivityForResult(WebviewPaymentActivity.getStartingIntent(requireContext(), url, callbackUrl), PAYMENT_REQUEST_CODE)
    }

    /**
     * Success passes the result to the host through its listener; if the host set none, the
     * default lambda drops it.
     */
    override fun onOrderCompletedWithSuccess(checkoutResult: CheckoutResult) {
        orderCompletionSuccessListener(checkoutResult)
    }
}
