/*
 * Screen where the user adds and removes gift cards against an amount to pay, then returns the
 * chosen cards to the caller. The starting intent carries the amount and the initial cards.
 * onCreate sets up the list and input views, picks a reCAPTCHA service and seeds the presenter. An
 * entered card number goes through reCAPTCHA before it reaches the presenter. The presenter then
 * drives the screen through the GiftCardsView methods until closeWithProvidedGiftCards sets the
 * result and finishes.
 */
package pl.cysator.answer.ui.screens.checkoutnew.giftcards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_giftcards.*
import org.norvevik.g.utils.GlobalEnvSetting
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.ui.screens.checkoutnew.paymentmethod.giftcard.GiftCardAdapter

class GiftCardsActivity : MvpActivity<GiftCardsView>(), GiftCardsView {

    companion object {
        const val GIFT_CARDS = "gift_cards"

        /**
         * Stores the cards under GIFT_CARDS, copied into an ArrayList as the parcelable list extra
         * requires, and the amount under amount_to_pay. onCreate reads back both keys.
         */
        fun getStartingIntent(context: Context, amountToPay: Double, giftCards: List<GiftCard>): Intent {
            val intent = Intent(context, GiftCardsActivity::class.java)
            intent.putParcelableArrayListExtra(GIFT_CARDS, ArrayList(giftCards))
            intent.putExtra("amount_to_pay", amountToPay)
            return intent
        }
    }

    @Inject
    lateinit var checkoutExecutor: CheckoutExecutor

    /**
     * Lazy, so the presenter is built on first use. checkoutExecutor must already be injected by
     * then, or the lateinit access throws.
     */
    private val presenterLazy = lazy { GiftCardsPresenterImp(checkoutExecutor) }

    private val presenter: GiftCardsPresenter by presenterLazy
    private val adapterLazy = lazy { GiftCardAdapter() }
    private val adapter: GiftCardAdapter by adapterLazy

    private lateinit var safetyNetService: SafetyNetService

    override fun createPresenter(): MvpPresenter<GiftCardsView> {
        return presenter
    }

    override fun getLayout() = R.layout.activity_giftcards
    override fun shouldDisplayBackButton() = true

    override fun getToolbarTitleRes() = R.string.gift_cards_toolbar_title
    override fun getToolbar(): Toolbar = answearToolbar

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initSafetyNetService()

        // A missing amount reads as 0.0, and missing cards become an empty list below.
        val amountToPay = intent.getDoubleExtra("amount_to_pay", 0.0)
        val giftCards = intent.getParcelableArrayListExtra<GiftCard>(GIFT_CARDS)

        presenter.withInitialGiftCards(amountToPay, giftCards ?: emptyList())
    }

    private fun initSafetyNetService() {
        // HMS builds use the HMS service, and all others use the Google Play services one.
        safetyNetService = if (GlobalEnvSetting.isHms()) HMSSafetyNetService(this) else GMSSafetyNetService(this)
    }

    private fun setupViews() {
        giftcardsRv.layoutManager = LinearLayoutManager(this)
        giftcardsRv.adapter = adapter

        adapter.setOnGiftCardClickListener(presenter::onRemoveGiftCardClick)
        // Numbers from the input go through reCAPTCHA first instead of straight to the presenter.
        addGiftCardView.setOnGiftCardConfirmClickListener(::onGiftCardProvided)
        saveBt.setOnClickListener {
            presenter.onConfirmGiftCardsClick()
        }
    }

    /**
     * Only a successful check passes the number and token to the presenter. On failure the error
     * is only logged and the presenter is not called.
     */
    private fun onGiftCardProvided(giftCardNumber: String) {
        safetyNetService.verifyWithRecaptcha(
                successListener = { userResponseToken -> presenter.onGiftCardProvided(giftCardNumber, userResponseToken) },
                errorListener = { Log.i("GiftCardActivity", "onRecaptchaError: ${it.message}") }
        )
    }

    override fun closeWithProvidedGiftCards(giftCards: List<GiftCard>) {
        // Reuses the starting intent as the result, so GIFT_CARDS is replaced by the final list
        // while amount_to_pay is carried along unchanged.
        intent.putParcelableArrayListExtra(GIFT_CARDS, ArrayList(giftCards))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showGiftCardNumberError() {
        addGiftCardView.enableErrorState()
    }

    override fun clearGiftCardInput() {
        addGiftCardView.showNotActiveViewState()
    }

    override fun showAmountToPay(amountToPay: Double) {
        amountLeftValueTv.text = resources.getString(R.string.products_value_price, amountToPay)
    }

    override fun showAmountLeftPaymentInfo(isVisible: Boolean) {
        amountLeftPaymentInfoTv.setVisible(isVisible, true)
    }

    override fun showGiftCardInput(isVisible: Boolean) {
        addGiftCardView.setVisible(isVisible, true)
        giftCardResignInfoTv.setVisible(isVisible, true)
    }

    /**
     * An empty list hides the header and the list without updating the adapter, so the adapter
     * keeps its previous items while hidden.
     */
    override fun showAddedGiftCards(giftCards: List<GiftCard>) {
        usedGiftCardsHeaderTv.setVisible(giftCards.isNotEmpty())
        giftcardsRv.setVisible(giftCards.isNotEmpty())

        if (giftCards.isNotEmpty()) {
            adapter.setGiftCards(giftCards)
            adapter.notifyDataSetChanged()
        }
    }

    override fun enableConfirmButton(isEnabled: Boolean) {
        saveBt.isEnabled = isEnabled
    }
}
