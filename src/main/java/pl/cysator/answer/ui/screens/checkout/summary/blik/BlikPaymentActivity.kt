/*
 * Collects a BLIK code in a window pinned to the bottom of the screen and returns it to the caller
 * under BLIK_CODE_KEY with RESULT_OK. The confirm button stays disabled until the text watcher
 * sees a valid code. closeWithBlikCode checks the code again, so only a code that passes
 * isBlikCodeValid can reach the result. The caller reads the code back with getBlikCode.
 */
package pl.cysator.answer.ui.screens.checkout.summary.blik

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.base.BaseActivity
import pl.cysator.answer.databinding.ActivityBlikPaymentBinding

/**
 * Asks for the BLIK code that pays the order. The code goes back to the caller, which places the
 * order with it.
 */
class BlikPaymentActivity : BaseActivity() {

    companion object {
        const val BLIK_CODE_KEY = "blik_code"

        /**
         * A BLIK code has exactly this many digits.
         */
        private const val BLIK_CODE_LENGTH = 6

        fun getStartingIntent(context: Context): Intent = Intent(context, BlikPaymentActivity::class.java)

        /**
         * Null when the result carries no code.
         */
        fun getBlikCode(data: Intent?): String? = data?.getStringExtra(BLIK_CODE_KEY)

        /**
         * For example, "123456" passes, "12345" fails on length, and "12a456" fails because 'a' is
         * not a digit.
         */
        fun isBlikCodeValid(code: String): Boolean =
            code.length == BLIK_CODE_LENGTH && code.all { it.isDigit() }
    }

    private lateinit var viewBinding: ActivityBlikPaymentBinding

    private val blikCodeWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Null text counts as empty, which fails the length check and so disables the button.
            viewBinding.confirmBt.isEnabled = isBlikCodeValid(s?.toString().orEmpty())
        }
    }

    override fun inflateLayout(): View {
        viewBinding = ActivityBlikPaymentBinding.inflate(layoutInflater)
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
        // The button has to start disabled because the watcher runs only when the text changes,
        // and an untouched empty field never changes.
        confirmBt.isEnabled = false
        blikCodeAet.addTextChangedListener(blikCodeWatcher)
        confirmBt.setOnClickListener { closeWithBlikCode(blikCodeAet.getInputText()) }
        // Close button and overlay both act like system back, so the caller gets no code.
        closeIv.setOnClickListener { onBackPressed() }
        overlayView.setOnClickListener { onBackPressed() }
    }

    private fun closeWithBlikCode(code: String) {
        // Guards against a click that arrives while the text is no longer valid; in that case the
        // screen stays open.
        if (!isBlikCodeValid(code)) {
            return
        }
        // The activity's own starting intent is reused as the result, so any extras it was started
        // with are returned along with the code.
        intent.putExtra(BLIK_CODE_KEY, code)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Makes the window full width, as tall as its content and pinned to the bottom of the screen.
     */
    private fun setupWindow() {
        window?.run {
            // Full width and content height; setGravity then places that strip at the bottom edge.
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }
}
