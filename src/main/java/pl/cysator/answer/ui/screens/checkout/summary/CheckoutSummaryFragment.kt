package pl.cysator.answer.ui.screens.checkout.summary

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import com.payu.android.front.sdk.payment_library_core_android.events.PaymentAuthorization
import com.payu.android.front.sdk.payment_library_webview_module.web.service.WebPaymentService
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_checkout_summary.*
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.common.di.components.AnswearComponent
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.formatter.AddressFormatter
import pl.cysator.answer.common.helpers.DialogUtils
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.common.helpers.TextUtils
import pl.cysator.answer.common.helpers.firebase.FirebaseAnalyticsExtraScreenType
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.internal.AgreementProperty
import pl.cysator.answer.communication.internal.model.AddressModel
import pl.cysator.answer.communication.internal.model.Cart
import pl.cysator.answer.communication.internal.model.CartProduct
import pl.cysator.answer.communication.internal.model.CheckoutSummaryDeliveryInfo
import pl.cysator.answer.communication.internal.model.CheckoutSummaryInfo
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.communication.internal.model.UserInvoiceData
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkout.comments.CommentsActivity
import pl.cysator.answer.ui.screens.checkout.summary.webviewPayment.WebviewPaymentActivity
import pl.cysator.answer.ui.screens.checkoutnew.model.CheckoutResult
import pl.cysator.answer.ui.screens.staticarticlesnew.articlewebview.ArticlesWebviewActivity

class CheckoutSummaryFragment : MvpFragment<CheckoutSummaryView>(), CheckoutSummaryView {
    companion object {
        /**
         * Each access builds a new fragment. The instance is not cached.
         */
        val instance: CheckoutSummaryFragment
            get() {
                return CheckoutSummaryFragment()
            }

        private const val ADDITIONAL_INFO_REQUEST_CODE = 3429
        private const val PAYMENT_REQUEST_CODE = 3433
    }

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor
    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor
    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider
    @Inject
    lateinit var resourceProvider: ResourceProvider
    /**
     * Default no-op listeners let the presenter trigger these before the host assigns them,
     * without a null check.
     */
    var orderCompletionSuccessListener: (CheckoutResult) -> Unit = {}
    var editCheckoutDeliveryStepListener: () -> Unit = {}
    var editCheckoutAddressesStepListener: () -> Unit = {}
    var editCheckoutPaymentStepListener: () -> Unit = {}
    private val productsAdapter = CheckoutSummaryProductsAdapter()
    override val layout: Int
        get() = R.layout.fragment_checkout_summary
    /**
     * This is lazy so the presenter is built only after initInjections has filled checkoutExecutor
     * and messagesProvider. Reading them earlier throws UninitializedPropertyAccessException.
     */
    private val presenter: CheckoutSummaryPresenter by lazy {
        CheckoutSummaryPresenterImp(checkoutExecutor, messagesProvider)
    }

    override fun createPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun initInjections() {
        val answearComponent: AnswearComponent = AnswearApp.get(context).answearComponent
        productsAdapter.withComponent(answearComponent)
        answearComponent.inject(this)
    }

    private fun handleActivityFailureResult(requestCode: Int, data: Intent?) {
        // A cancelled comments screen is ignored, so the stored additional info stays as it was. A
        // cancelled payment screen still tells the presenter that the payment process closed.
        if (requestCode == PAYMENT_REQUEST_CODE) {
            presenter.onPaymentProcessClosed()
        }
    }

    private fun handleActivitySuccessResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // 501 is the request code of the PayU web payment
            PAYMENT_REQUEST_CODE, 501 -> presenter.onPaymentProcessClosed()
            ADDITIONAL_INFO_REQUEST_CODE -> {
                // A null comment is passed on as well, and showAdditionalInfo treats it the same
                // as an empty one.
                val additionalInfo: String? = CommentsActivity.getComment(data)
                onAdditionalInfoProvided(additionalInfo)
            }
        }
    }

    private fun getPaymentMethodsDisplayFormat(paymentMethods: List<PaymentMethod>): String {
        val result = StringBuilder()
        for (pm in paymentMethods) {
            result.append(pm.name + "\n")
        }
        // trim removes the trailing newline. For example, "Card" and "Cash" give "Card\nCash", and
        // an empty list gives "".
        return result.toString().trim()
    }

    private fun initListeners() {
        additionalInfoCDV.setOnClickListener({ v: View? ->
            presenter.onAdditionalInfoClick()
        })
        placeOrderBt.setOnClickListener({ v: View? ->
            presenter.onPlaceOrderClick()
        })
        termsConditionsCb.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            presenter.onTermsAcceptanceChanged(isChecked)
        }
        satisfactionSurveyCb.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            presenter.onSatisfactionSurveyAcceptanceChanged(isChecked)
        }
        withdrawTv.setOnClickListener({ v: View? ->
            presenter.onWithdrawalInfoClick()
        })
    }

    private fun initPrivacyPolicy() {
        var intent = Intent(context, ArticlesWebviewActivity::class.java)
        intent.putExtra("typeKey", "PRIVACY_POLICY")
        // OR adds the underline and keeps any flags already set.
        privacyPolicyTv.paintFlags = (privacyPolicyTv.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        privacyPolicyTv.setOnClickListener({ v: View? ->
            startActivity(intent)
        })
    }

    private fun initViews() {
        setupProductsRecycler()
        setupTermsAndConditionCheckbox()
        initPrivacyPolicy()
        initListeners()
    }

    private fun onAdditionalInfoProvided(additionalInfo: String?) {
        presenter.onAdditionalInfoUpdated(additionalInfo)
        showAdditionalInfo(additionalInfo)
    }

    private fun setupProductsRecycler() {
        productsRv.layoutManager = LinearLayoutManager(context)
        productsRv.adapter = productsAdapter
        productsAdapter.setDeleteProductAction { product: CartProduct ->
            presenter.onRemoveProductClick(product)
        }
    }

    private fun setupTermsAndConditionCheckbox() {
        termsConditionsCb.setDefaultAppTypeface()
        var intent = Intent(context, ArticlesWebviewActivity::class.java)
        intent.putExtra("typeKey", "TERMS")
        // context!! relies on the fragment being attached. This runs from onViewCreated, where it
        // is.
        TextUtils.setupCheckboxWithRulesListeners(context!!,
                R.string.checkout_summary_terms_conditions_1, R.string.checkout_summary_terms_conditions_2, termsConditionsCb, intent)
    }

    override fun closeWithError() {
        activity?.finish()
    }

    override fun onOrderCompletedWithSuccess(result: CheckoutResult) {
        orderCompletionSuccessListener(result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK and RESULT_CANCELED are routed. Any other result code is dropped without
        // reaching the presenter.
        when (resultCode) {
            Activity.RESULT_OK -> handleActivitySuccessResult(requestCode, data)
            Activity.RESULT_CANCELED -> handleActivityFailureResult(requestCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, so coming back from the comments or payment screens sends
        // another screen-view event.
        analyticsExecutor.sendScreenViewedEvent(FirebaseAnalyticsExtraScreenType.CHECKOUT, javaClass.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun openContractWithdrawalInfo() {
        val intent = Intent(context, ArticlesWebviewActivity::class.java)
        intent.putExtra("typeKey", "LAW")
        startActivity(intent)
    }

    override fun sendEcommercePurchaseAnalitycsInfo(summaryInfo: CheckoutSummaryInfo, transactionId: String, cost: Float) {
        analyticsExecutor.sendPurchaseCompleteEvent(
                cost,
                transactionId,
                summaryInfo.deliveryInfo.deliveryCost,
                summaryInfo.deliveryInfo.deliveryName,
                summaryInfo.paymentInfo,
                summaryInfo.cart)
    }

    override fun setLoaderVisible(visible: Boolean) {
        // The loader and the content are always shown in opposite states.
        loadingPb.setVisible(visible, true)
        containerView.setVisible(!visible, true)
    }

    override fun setPlaceOrderButtonEnabled(enabled: Boolean) {
        placeOrderBt.isEnabled = enabled
    }

    override fun showAdditionalInfoView(currentInfo: String?) {
        var intent = CommentsActivity.getStartingIntent(context, currentInfo)
        startActivityForResult(intent, ADDITIONAL_INFO_REQUEST_CODE)
    }

    override fun showCheckoutAddresses() {
        editCheckoutAddressesStepListener.invoke()
    }

    override fun showCheckoutDelivery() {
        editCheckoutDeliveryStepListener.invoke()
    }

    override fun showCheckoutPayment() {
        editCheckoutPaymentStepListener.invoke()
    }

    override fun showCheckoutSummary(summaryInfo: CheckoutSummaryInfo) {
        showProducts(summaryInfo.cart)
        showDeliveryInfo(summaryInfo.deliveryInfo)
        showPaymentInfo(summaryInfo.paymentInfo)
        showAmountToPay(summaryInfo.cart.amountToPay, summaryInfo.cart.itemsValue)
        showGiftCardsValue(summaryInfo.cart.giftCartValue)
        showAdditionalInfo(summaryInfo.orderAdditionalInfo)
        // If this changes the checked state, the listener set in initListeners reports the value
        // back to the presenter through onTermsAcceptanceChanged.
        termsConditionsCb.isChecked = summaryInfo.termsAccepted
        // The survey checkbox is shown only when the agreement is present. Without it, its
        // visibility is left unchanged here.
        summaryInfo.satisfactionSurvey?.let(::showSatisfactionSurveyAgreement)
        showCustomDutiesInfo(summaryInfo.cart.customDutiesAmount)
        summaryInfo.terms.informationObligationMessage?.let {
            obligatoryInformationTv.text = Html.fromHtml(it)
            obligatoryInformationTv.movementMethod = LinkMovementMethod.getInstance()
        }
        // Visibility follows null-or-empty, not just null. An empty message sets empty text and
        // then hides the view. A null message leaves the old text in place but hides it.
        obligatoryInformationTv.setVisible(!summaryInfo.terms.informationObligationMessage.isNullOrEmpty(), true)
    }

    override fun showConfirmationDialog(title: String, message: String, positiveButton: String, negativeButton: String, confirmAction: () -> Unit) {
        // The negative button has no action beyond closing the dialog.
        DialogUtils.createConfirmationDialog(
                context,
                title, message,
                positiveButton, negativeButton,
                { _, _ -> confirmAction() },
                null
        ).show()
    }

    override fun showPayUPaymentView(url: String, callbackUrl: String) {
        val authorization: AuthorizationDetails = AuthorizationDetails.Builder()
                .withAuthorizationType(PaymentAuthorization.PAY_BY_LINK)
                .withContinueUrl(callbackUrl)
                .withLink(url)
                .build()
        // The PayU flow is launched from the host activity, not from this fragment.
        // requireActivity() throws if the fragment is not attached.
        WebPaymentService.pay(requireActivity(), authorization, true)

    }

    override fun showPaymentView(url: String, callbackUrl: String) {
        startActivityForResult(WebviewPaymentActivity.getStartingIntent(context, url, callbackUrl), PAYMENT_REQUEST_CODE)
    }

    private fun showAdditionalInfo(additionalInfo: String?) {
        // Null and empty info both show the add state with the placeholder title.
        if (additionalInfo != null && additionalInfo.isNotEmpty()) {
            additionalInfoCDV.title = additionalInfo
            additionalInfoCDV.showAsEdit()
        } else {
            additionalInfoCDV.showAsAdd()
            additionalInfoCDV.title = getString(R.string.checkout_delivery_no_additional_info)
        }
    }

    private fun showAmountToPay(amountToPay: Double, productsValue: Double) {
        // Both doubles are narrowed to Float before formatting with the shared price string.
        toPayTv.text = resources.getString(R.string.products_value_price, amountToPay.toFloat())
        productsValueTv.text = resources.getString(R.string.products_value_price, productsValue.toFloat())
    }

    private fun showCustomDutiesInfo(customDutiesAmount: Double) {
        // The text is filled even when the amount is zero and the view is hidden.
        dutiesAmountInfoTv.setVisible(customDutiesAmount > 0.0, true)
        dutiesAmountInfoTv.text = resources.getString(R.string.checkout_custom_duties_info_text, customDutiesAmount)
    }

    private fun showDeliveryAddresses(deliveryInfo: CheckoutSummaryDeliveryInfo) {
        if (deliveryInfo.isDeliveryMethodPickupPoint) {
            showDeliveryDetails(deliveryInfo)
        } else {
            showDirectDeliveryAddress(deliveryInfo.deliveryAddress)
        }
    }

    private fun showDeliveryDetails(deliveryInfo: CheckoutSummaryDeliveryInfo) {
        // A pickup-point delivery must carry a non-null deliveryPickupPoint. Otherwise the !!
        // throws a NullPointerException.
        deliveryAddressCDV.title = deliveryInfo.deliveryPickupPoint!!.pickupPointFullAddressDisplayFormat
        deliveryAddressCDV.showAsEdit()
        deliveryAddressCDV.setOnClickListener { _ -> presenter.onEditPickupPointClick() }
        deliveryAddressCDV.setVisible(true)
        deliveryAddressLabelTv.setVisible(true)
        deliveryAddressContainer.setVisible(true)
        pickupPointAddressContainer.setVisible(true)
        // In pickup mode the delivery address is shown as the purchaser's address, and the pickup
        // point takes the delivery slot.
        purchaserAddressCDV.title = AddressFormatter.formatAddressModel(context!!, deliveryInfo.deliveryAddress)
        purchaserAddressCDV.showAsEdit()
        purchaserAddressCDV.setOnClickListener { _ -> presenter.onEditAddressClick() }
    }

    private fun showDeliveryInfo(deliveryInfo: CheckoutSummaryDeliveryInfo) {
        showDeliveryMethod(deliveryInfo)
        showDeliveryAddresses(deliveryInfo)
        // Without invoice data the invoice section's visibility is left as it is.
        deliveryInfo.invoiceData?.let(::showInvoiceData)
    }

    private fun showDeliveryMethod(deliveryInfo: CheckoutSummaryDeliveryInfo) {
        deliveryMethodCDV.showAsEdit()
        deliveryMethodCDV.title = deliveryInfo.deliveryName + " (" + getString(R.string.products_value_price, deliveryInfo.deliveryCost) + ")"
        deliveryMethodCDV.setOnClickListener { _ -> presenter.onEditDeliveryMethodClick() }
    }

    private fun showDirectDeliveryAddress(deliveryAddress: AddressModel) {
        deliveryAddressCDV.title = AddressFormatter.formatAddressModel(context!!, deliveryAddress)
        deliveryAddressCDV.showAsEdit()
        deliveryAddressCDV.setOnClickListener { _ -> presenter.onEditAddressClick() }
        deliveryAddressCDV.setVisible(true)
        deliveryAddressLabelTv.setVisible(true)
        deliveryAddressContainer.setVisible(true)
        pickupPointAddressContainer.setVisible(false, true)
    }

    private fun showGiftCardsValue(giftCartValue: Double) {
        giftCardValueLayout.setVisible(giftCartValue > 0.0, true)
        giftCardValueTv.text = resources.getString(R.string.products_value_price, giftCartValue)
    }

    private fun showInvoiceData(invoiceData: UserInvoiceData) {
        invoiceSectionContainer.setVisible(true)
        val fullInvoiceDataString = AddressFormatter.formatInvoiceAddress(context!!, invoiceData)
        invoiceDataCdv.title = fullInvoiceDataString
        invoiceDataCdv.showAsEdit()
        invoiceDataCdv.setOnClickListener { _ -> presenter.onEditInvoiceClick() }
    }

    private fun showPaymentInfo(paymentMethods: List<PaymentMethod>) {
        paymentMethodCDV.showAsEdit()
        paymentMethodCDV.title = getPaymentMethodsDisplayFormat(paymentMethods)
        paymentMethodCDV.setOnClickListener { _ -> presenter.onEditPaymentMethodClick() }
    }

    private fun showProducts(cart: Cart) {
        productsAdapter.setBasketProductsNew(cart.items, cart.infoMessages)
    }

    private fun showSatisfactionSurveyAgreement(satisfactionSurvey: AgreementProperty) {
        satisfactionSurveyCb.text = satisfactionSurvey.label
        satisfactionSurveyCb.setDefaultAppTypeface()
        satisfactionSurveyCb.enableTextClickListener()
        // As with the terms checkbox, a change of state here reaches the presenter through
        // onSatisfactionSurveyAcceptanceChanged.
        satisfactionSurveyCb.isChecked = satisfactionSurvey.isAccepted
        satisfactionSurveyCb.setVisible(true)
    }
}
