/*
 * Runs the checkout payment-method step by handing each user action to a presenter and showing
 * whatever state the presenter sends back. Taps on a method, on a gift card toggle or removal, and
 * on save go to the presenter. The presenter answers through the view methods, which fill the
 * method list, the gift card view, the loader and the save button. Managing gift cards opens
 * GiftCardsActivity for a result, and the returned cards go back to the presenter. The host sets
 * paymentSaveListener and checkoutErrorListener on the instance.
 */
package pl.cysator.answer.ui.screens.checkout.paymentmethod

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import org.norvevik.g.utils.GlobalEnvSetting
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.DialogUtils
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpFragment
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.databinding.FragmentCheckoutPaymentBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.common.errorhandler.CheckoutErrorViewHandler
import pl.cysator.answer.ui.screens.checkout.giftcards.GiftCardsActivity
import pl.cysator.answer.ui.screens.paymenttype.PaymentTypeSelectionAdapter

class CheckoutPaymentMethodFragment : MvpFragment<FragmentCheckoutPaymentBinding>(), CheckoutPaymentMethodView {

    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    /**
     * Built lazily because it reads the lateinit checkoutExecutor. Touching it before
     * initInjections runs throws UninitializedPropertyAccessException.
     */
    private val presenter: CheckoutPaymentMethodPresenter by lazy {
        CheckoutPaymentMethodPresenterImp(checkoutExecutor)
    }

    private val paymentMethodsAdapter: PaymentTypeSelectionAdapter by lazy {
        PaymentTypeSelectionAdapter()
    }

    /**
     * Invoked from onSaveSuccess. The empty default means an unset listener does nothing.
     */
    var paymentSaveListener: () -> Unit = {}
    /**
     * When null, onViewCreated adds no CheckoutErrorViewHandler.
     */
    var checkoutErrorListener: (() -> Unit)? = null

    override fun getScreenViewType() = AnalyticsScreenType.CHECKOUT

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCheckoutPaymentBinding.inflate(inflater, container, false)

    private fun displayAdditionalInfoAlert(message: String) {
        DialogUtils.createInformationDialog(context, message).show()
    }

    private fun initViews() {
        with(viewBinding) {
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = paymentMethodsAdapter

            // Binding presenter method references here is the presenter's first access, so it gets
            // created at this point.
            paymentMethodsAdapter.setPaymentSelectionListener(presenter::onPaymentMethodSelected)
            paymentMethodsAdapter.setAdditionalInfoClickListener(::displayAdditionalInfoAlert)

            // Adding a card ends in showManageGiftCardsView through the presenter rather than
            // opening the activity directly.
            giftcardView.addGiftCardClickListener = presenter::onAddNewGiftCardClick
            giftcardView.giftCardCheckedChangeListener = presenter::onGiftCardCheckedChange

            savePaymentBt.setOnClickListener { presenter.onSaveButtonClick() }
        }
    }

    override fun createPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun enablePaymentMethods(isEnabled: Boolean) {
        // The block view's visibility is the inverse of isEnabled: it covers the methods while
        // they are disabled.
        viewBinding.paymentsMethodBlockView.setVisible(!isEnabled, true)
    }

    override fun initInjections() {
        AnswearApp.get(context).answearComponent.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Results that are not RESULT_OK are dropped before the request code is checked. A
            // cancelled gift card screen therefore never reaches the presenter.
            resultCode != Activity.RESULT_OK -> return
            requestCode == ADD_GIFT_CARD_REQUEST_CODE -> {
                // Null data or a missing extra becomes an empty list, so the presenter always gets
                // a non-null list.
                presenter.onGiftCardsAdded(
                    data?.getParcelableArrayListExtra(GiftCardsActivity.GIFT_CARDS) ?: arrayListOf()
                )
            }
        }
    }

    override fun onSaveSuccess() {
        paymentSaveListener.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // The listener is read only here, so it must be set before the view is created.
        checkoutErrorListener?.let { addErrorViewHandler(CheckoutErrorViewHandler(it)) }
        analyticsExecutor.sendCheckoutPaymentStepEvent()
    }

    /**
     * The loader and the method list are toggled as opposites, so exactly one of them is visible.
     */
    override fun setLoaderVisible(visible: Boolean) {
        viewBinding.loadingView.setVisible(visible, true)
        viewBinding.recycler.setVisible(!visible, true)
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        viewBinding.savePaymentBt.isEnabled = enabled
    }

    override fun showBasicPaymentMethods(methods: List<PaymentMethod>, selectedMethod: PaymentMethod?) {
        paymentMethodsAdapter.setItems(methods, selectedMethod)
    }

    override fun showGiftCardMethod(isSelected: Boolean, giftCards: List<GiftCard>) {
        // When GlobalEnvSetting.isHms() is true, the gift card view is never filled, made visible
        // or given a remove listener.
        if (GlobalEnvSetting.isHms()) {
            return
        }

        with(viewBinding.giftcardView) {
            setGiftCards(isSelected, giftCards)
            setVisible(true)
            // The remove listener is reassigned on every call, so repeated calls replace it rather
            // than adding more.
            setRemoveGiftcardListener(presenter::onRemoveGiftCardClick)
        }
    }

    override fun showManageGiftCardsView(amountToPay: Double, giftCards: List<GiftCard>) {
        // The amount to pay and the current cards go to the activity. Its result comes back in
        // onActivityResult under the same request code.
        startActivityForResult(
            GiftCardsActivity.getStartingIntent(requireContext(), amountToPay, giftCards),
            ADD_GIFT_CARD_REQUEST_CODE
        )
    }

    companion object {
        /**
         * Must match between startActivityForResult and the check in onActivityResult, or added
         * cards are ignored.
         */
        const val ADD_GIFT_CARD_REQUEST_CODE = 1166

        /**
         * Returns an instance with no arguments, so the listeners must be assigned on it by the
         * caller.
         */
        fun getInstance(): CheckoutPaymentMethodFragment {
            return CheckoutPaymentMethodFragment()
        }
    }
}
