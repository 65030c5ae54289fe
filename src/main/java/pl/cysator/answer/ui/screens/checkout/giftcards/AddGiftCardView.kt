/*
 * A custom FrameLayout that inflates its binding in every constructor and wires three handlers. A
 * tap on the placeholder switches to the input, the confirm button passes the typed text to the
 * listener, and any edit resets the error colour. The host decides whether a number is valid. It
 * calls enableErrorState to turn the text and separator red, and showNotActiveViewState to clear
 * the input and collapse the row.
 */
package pl.cysator.answer.ui.screens.checkout.giftcards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.databinding.ViewAddGiftCardBinding

/**
 * Entry row for a gift card number. It starts as a placeholder; a tap on it opens the number input
 * with its confirm button.
 */
class AddGiftCardView : FrameLayout {

    private lateinit var viewBinding: ViewAddGiftCardBinding

    /**
     * Defaults to a no-op, so confirming before a listener is set does nothing.
     */
    private var giftCardConfirmClickListener: (String) -> Unit = {}

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Passing this with attach set to true puts the layout inside the frame. Every constructor
        // calls here, so the binding exists before any public method runs.
        viewBinding = ViewAddGiftCardBinding.inflate(LayoutInflater.from(context), this, true)
        with(viewBinding) {
            giftCardPlaceholder.setOnClickListener { showActiveViewState() }
            confirmGiftCardBt.setOnClickListener {
                giftCardConfirmClickListener(giftCardsEt.text.toString())
            }
            // Typing again clears the error marked on the previous number.
            giftCardsEt.doAfterTextChanged { setErrorStateEnabled(false) }
        }
        // Every new instance starts collapsed, with an empty input.
        showNotActiveViewState()
    }

    /**
     * The listener receives the number as typed.
     */
    fun setOnGiftCardConfirmClickListener(listener: (String) -> Unit) {
        giftCardConfirmClickListener = listener
    }

    /**
     * Back to the placeholder, with the typed number cleared.
     */
    fun showNotActiveViewState() {
        with(viewBinding) {
            // Clearing the text also fires the text watcher, so the error colour is reset here as
            // well.
            giftCardsEt.text.clear()
            activeGiftCardContainer.setVisible(false, true)
            giftCardPlaceholder.setVisible(true, true)
        }
    }

    fun enableErrorState() {
        setErrorStateEnabled(true)
    }

    private fun showActiveViewState() {
        with(viewBinding) {
            giftCardPlaceholder.setVisible(false, true)
            activeGiftCardContainer.setVisible(true, true)
            // Focus moves to the input so the user can type at once.
            giftCardsEt.requestFocus()
        }
    }

    private fun setErrorStateEnabled(isEnabled: Boolean) {
        // The text and the separator line always share one colour: red for an error, black
        // otherwise.
        val color = ContextCompat.getColor(context, if (isEnabled) R.color.red else R.color.black)
        viewBinding.giftCardsEt.setTextColor(color)
        viewBinding.separator.setBackgroundColor(color)
    }
}
