/*
 * Lets the shopper add and remove gift cards during checkout and hands the final list back to the
 * screen that started it. The caller builds the intent with getStartingIntent, passing the amount
 * to pay and the cards already applied. onCreate reads both back and gives them to the presenter,
 * which then drives the screen through the GiftCardsView methods. Each card number typed in first
 * goes through the safety net check, and only on success reaches the presenter together with the
 * value the check returns. The save button asks the presenter to confirm, and
 * closeWithProvidedGiftCards returns the list under the same key.
 */
package pl.cysator.answer.ui.screens.checkout.giftcards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import org.norvevik.g.utils.GlobalEnvSetting
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.config.AnswearConfigProvider
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.DialogUtils
import pl.cysator.answer.common.helpers.KeyboardManager
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider
import pl.cysator.answer.databinding.ActivityGiftcardsBinding
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.common.itemdecoration.LinearSpacingItemDecorator
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.checkout.paymentmethod.giftcard.GiftCardAdapter

class GiftCardsActivity : MvpActivity<GiftCardsView>(), GiftCardsView {

    companion object {
        /**
         * Used as the key both for the incoming cards and for the result, so the caller reads the
         * result under the key it sent.
         */
        const val GIFT_CARDS = "gift_cards"
        fun getStartingIntent(
            context: Context,
            amountToPay: Double,
            giftCards: List<GiftCard>
        ): Intent {
            return Intent(context, GiftCardsActivity::class.java).apply {
                // The list is wrapped in an ArrayList because putParcelableArrayListExtra takes
                // that type.
                putParcelableArrayListExtra(GIFT_CARDS, ArrayList(giftCards))
                // This literal key must match the one read in onCreate, or the amount silently
                // falls back to 0.0.
                putExtra("amount_to_pay", amountToPay)
            }
        }
    }

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    @Inject
    lateinit var configProvider: AnswearConfigProvider

    @Inject
    lateinit var messagesProvider: AnswearMessagesProvider

    @Inject
    lateinit var priceMapper: NetworkPriceMapper

    private lateinit var viewBinding: ActivityGiftcardsBinding
    /**
     * Assigned in onCreate by initSafetyNet, so onGiftCardProvided only works once onCreate has
     * run.
     */
    private lateinit var safetyNetService: SafetyNetService

    /**
     * Lazy because checkoutExecutor and messagesProvider are only set by initInjections, so the
     * first access must come after it or lateinit throws.
     */
    private val presenter: GiftCardsPresenter by lazy { GiftCardsPresenterImp(checkoutExecutor, messagesProvider) }
    /**
     * Lazy for the same reason: priceMapper is injected, not available at construction.
     */
    private val giftCardAdapter by lazy { GiftCardAdapter(priceMapper) }

    override fun inflateLayout(): View {
        viewBinding = ActivityGiftcardsBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this)
    }

    override fun getToolbar(): AnsToolbarView {
        return viewBinding.answearToolbar
    }

    override fun getToolbarTitleRes(): Int = R.string.new_checkout_gift_cards_title

    override fun shouldDisplayBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initSafetyNet()
        with(presenter) {
            // A missing amount reads as 0.0 rather than failing.
            val amountToPay = intent.getDoubleExtra("amount_to_pay", 0.0)
            val initialGiftCards = intent.getParcelableArrayListExtra<GiftCard>(GIFT_CARDS)
                .orEmpty()
            withInitialGiftCards(amountToPay, initialGiftCards)
        }
    }

    // Huawei devices verify through HMS, all others through Google's reCAPTCHA
    private fun initSafetyNet() {
        safetyNetService = if (GlobalEnvSetting.isHms()) {
            HMSSafetyNetService(this, configProvider.getConfig().hmsAppId)
        } else {
            GMSSafetyNetService(this, configProvider.getConfig().recaptchaSiteKey)
        }
    }

    private fun initViews() {
        with(viewBinding) {
            giftcardsRv.apply {
                layoutManager = LinearLayoutManager(this@GiftCardsActivity)
                addItemDecoration(
                    LinearSpacingItemDecorator(
                        resources.getDimension(R.dimen.margin_slarge).toInt()
                    )
                )
                adapter = giftCardAdapter
            }
            // The adapter reports the card number, which the dialog passes on to the presenter
            // only after the user agrees.
            giftCardAdapter.setOnRemoveGiftCardClickListener { displayRemoveGiftcardDialog(it) }

            addGiftCardView.setOnGiftCardConfirmClickListener { onGiftCardProvided(it) }

            saveBt.setOnClickListener { presenter.onConfirmGiftCardsClick() }
        }
    }

    override fun createPresenter(): MvpPresenter<GiftCardsView> = presenter

    override fun showAmountToPay(amountToPay: Double) {
        with(viewBinding) {
            // mapToPrice takes a Float, so the Double is narrowed before formatting.
            amountLeftValueTv.text = priceMapper.mapToPrice(amountToPay.toFloat())
                .amountFormatted
        }
    }

    override fun showAmountPaymentInfo(hasPaidAmount: Boolean) {
        with(viewBinding) {
            amountPaymentInfoTv.setText(getPaymentInfoRes(hasPaidAmount))
        }
    }

    override fun showAddedGiftCards(giftCards: List<GiftCard>) {
        with(viewBinding) {
            val hasGiftCards = giftCards.isNotEmpty()
            usedGiftCardsHeaderTv.setVisible(hasGiftCards, true)
            giftcardsRv.setVisible(hasGiftCards, true)
            // With no cards the header and list are hidden, so the adapter keeps its old items
            // without them being shown.
            if (hasGiftCards) {
                giftCardAdapter.setGiftCards(giftCards)
                giftCardAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun showGiftCardInput(isVisible: Boolean) {
        with(viewBinding) {
            addGiftCardView.setVisible(isVisible, true)
            giftCardResignInfoTv.setVisible(isVisible, true)
            giftCardsSpacer.setVisible(isVisible, true)
        }
    }

    override fun clearGiftCardInput() {
        viewBinding.addGiftCardView.showNotActiveViewState()
    }

    override fun showGiftCardNumberError() {
        viewBinding.addGiftCardView.enableErrorState()
    }

    override fun closeWithProvidedGiftCards(giftCards: List<GiftCard>) {
        // The incoming intent is reused, so the result still carries amount_to_pay and the card
        // list is overwritten with the new one.
        intent.putParcelableArrayListExtra(GIFT_CARDS, ArrayList(giftCards))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onGiftCardProvided(giftCardNumber: String) {
        KeyboardManager.hideKeyboard(this, viewBinding.containerLayout)
        // The keyboard is hidden first so it does not cover any challenge the check may show.
        safetyNetService.verifyWithRecaptcha(
            {
                presenter.onGiftCardProvided(giftCardNumber, it)
            },
            {
                // A failed check is only logged; the presenter is not called and the input stays
                // as it was.
                Log.i(
                        "GiftCardActivity",
                        "onRecaptchaError: ${it.message}"
                )
            }
        )
    }

    private fun displayRemoveGiftcardDialog(giftCardNumber: String) {
        // No action is passed for the "no" button, so declining leaves the card in place.
        DialogUtils.createConfirmationDialog(
            this,
            getString(R.string.new_checkout_remove_gift_card_dialog_title),
            getString(R.string.new_checkout_remove_gift_card_dialog_description),
            getString(R.string.yes),
            getString(R.string.no),
            { confirmRemoveGiftCard(giftCardNumber) },
            null
        ).show()
    }

    private fun confirmRemoveGiftCard(giftCardNumber: String) {
        presenter.onRemoveGiftCardClick(giftCardNumber)
    }

    private fun getPaymentInfoRes(hasPaidAmount: Boolean): Int {
        // True selects the "amount paid" text, false the "amount left" text.
        return if (hasPaidAmount) {
            R.string.new_checkout_gift_cards_amount_paid_payment_info
        } else {
            R.string.new_checkout_gift_cards_amount_left_payment_info
        }
    }
}
