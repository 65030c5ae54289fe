/*
 * Shows PayU's new-card view, has the PayU SDK tokenize the entered card for the point of sale
 * given at start, and returns the token under CARD_TOKEN_KEY with RESULT_OK. A confirm click calls
 * addCardWithAgreement with the posId. The SDK then answers through this activity's
 * NewCardCallback methods. onSuccess finishes with the token. onError shows a dialog and keeps the
 * screen open. The caller reads the result with getCardToken.
 */
package pl.cysator.answer.ui.screens.checkout.summary.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.payu.android.front.sdk.payment_add_card_module.callback.NewCardCallback
import com.payu.android.front.sdk.payment_add_card_module.service.CardServiceTokenizer
import com.payu.android.front.sdk.payment_add_card_module.service.NewCardService
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.base.BaseActivity
import pl.cysator.answer.common.helpers.DialogUtils
import pl.cysator.answer.databinding.ActivityCardPaymentBinding

/**
 * Takes the card data in PayU's card view and has PayU turn it into a one-time card token. The
 * token goes back to the caller, which places the order with it.
 */
class CardPaymentActivity : BaseActivity(), NewCardCallback {

    companion object {
        const val CARD_TOKEN_KEY = "card_token"
        private const val POS_ID_EXTRA = "pos_id"

        /**
         * posId is the PayU point of sale the card is tokenized for.
         */
        fun getStartingIntent(context: Context, posId: String): Intent =
            Intent(context, CardPaymentActivity::class.java).putExtra(POS_ID_EXTRA, posId)

        /**
         * Null when the result carries no token.
         */
        fun getCardToken(data: Intent?): String? = data?.getStringExtra(CARD_TOKEN_KEY)
    }

    private lateinit var viewBinding: ActivityCardPaymentBinding

    /**
     * Lazy because it needs the card view, which exists only after inflateLayout.
     */
    private val cardServiceTokenizer: CardServiceTokenizer by lazy {
        // The activity is passed twice, and as a NewCardCallback it is the object that receives
        // onSuccess and onError.
        NewCardService.newInstance(viewBinding.newCardView, this, this)
    }

    override fun inflateLayout(): View {
        viewBinding = ActivityCardPaymentBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        bindListeners()
    }

    private fun bindListeners() = viewBinding.run {
        // The tokenizer checks the card data itself before it asks PayU for a token.
        confirmBt.setOnClickListener {
            // A missing posId extra becomes an empty string rather than null before it reaches the
            // tokenizer.
            cardServiceTokenizer.addCardWithAgreement(intent.getStringExtra(POS_ID_EXTRA).orEmpty())
        }
        // Close button and overlay both act like system back, so the caller gets no token.
        closeIv.setOnClickListener { onBackPressed() }
        overlayView.setOnClickListener { onBackPressed() }
    }

    override fun onSuccess(cardToken: String) {
        // Reusing the starting intent as the result means the posId extra is returned alongside
        // the token.
        intent.putExtra(CARD_TOKEN_KEY, cardToken)
        // RESULT_OK is set only here, so any other way of closing leaves the caller without a
        // token.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The card view shows what is wrong with the data; a failed tokenization leaves the screen open
     * for another try.
     */
    override fun onError(message: String?) {
        // A null message shows no dialog, so that failure leaves the screen unchanged and gives no
        // feedback.
        message?.let { DialogUtils.createInformationDialog(this, it).show() }
    }

    /**
     * Makes the window full width, as tall as its content and pinned to the bottom of the screen.
     */
    private fun setupWindow() {
        window?.run {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            // Full width and content height; the gravity then places the window at the bottom
            // edge.
            setGravity(Gravity.BOTTOM)
        }
    }
}
