/*
 * A full-width dialog anchored to the bottom of the screen that shows a product's price details:
 * setupWithPrices fills the current price with its colour and optional second-currency amount, the
 * regular price, the lowest historical price and a description picked by a flag. Each private
 * setter owns one TextView, and the only interactive element is the close icon. Every constructor
 * inflates the binding, wires the close button and then configures the window.
 */
package pl.cysator.answer.ui.customviews.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDialog
import pl.cysator.answer.R
import pl.cysator.answer.databinding.DialogOmnibusInfoBinding

class OmnibusInfoDialog : AppCompatDialog {

    private lateinit var viewBinding: DialogOmnibusInfoBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
        setupListeners()
        configureWindow()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        inflateBinding()
        setupListeners()
        configureWindow()
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener
    ) : super(context, cancelable, cancelListener) {
        inflateBinding()
        setupListeners()
        configureWindow()
    }

    private fun inflateBinding() {
        viewBinding = DialogOmnibusInfoBinding.inflate(LayoutInflater.from(context)).also {
            setContentView(it.root)
        }
    }

    private fun setupListeners() {
        viewBinding.closeIv.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(unusedView: View) {
        dismiss()
    }

    /**
     * The colour is an already resolved ARGB value, not a resource id; a null price leaves the
     * text view empty.
     */
    private fun setCurrentPrice(currentPrice: String?, @ColorInt color: Int) {
        viewBinding.currentPriceTv.text = currentPrice
        viewBinding.currentPriceTv.setTextColor(color)
    }

    private fun setCurrentPriceAdditionalCurrency(currentPriceAdditionalCurrency: String?) {
        // A null amount clears the view; "19.99 EUR" is shown as "(19.99 EUR)".
        viewBinding.currentPriceAdditionalCurrencyTv.text = currentPriceAdditionalCurrency?.let { "($it)" }
    }

    private fun setHistoricalPrice(historicalPrice: String?) {
        // The localized label and the price are joined with one space, giving "<label> 12.50" for
        // "12.50".
        viewBinding.historicalPriceTv.text = "${context.resources.getString(R.string.product_price_omnibus_info_minimal_price_label)} $historicalPrice"
    }

    /**
     * True selects the "on offer for 30 days" wording, false the "new product" wording, both from
     * string resources.
     */
    private fun setHistoricalPriceDescription(onOfferFor30Days: Boolean) {
        viewBinding.historicalPriceDescriptionTv.setText(
            if (onOfferFor30Days) {
                R.string.product_price_omnibus_info_minimal_price_on_offer_for_30_days_label
            } else {
                R.string.product_price_omnibus_info_minimal_price_new_product_label
            }
        )
    }

    private fun setRegularPrice(regularPrice: String?, regularPriceAdditionalCurrency: String?) {
        // With "10.00" and "2.30" the text is "<label> 10.00 (2.30)"; with no additional currency
        // the bracketed part is left out entirely.
        viewBinding.regularPriceTv.text = StringBuilder().apply {
            append("${context.resources.getString(R.string.product_price_omnibus_info_regular_price_label)} $regularPrice")
            regularPriceAdditionalCurrency?.let { append(" ($it)") }
        }.toString()
    }

    private fun configureWindow() {
        // Width fills the screen, height wraps the content, and gravity pins the dialog to the
        // bottom edge.
        window?.apply {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Every field is overwritten on each call, so calling it again fully refreshes the dialog
     * rather than appending.
     */
    fun setupWithPrices(
        currentPrice: String?,
        @ColorInt currentPriceTextColor: Int,
        currentPriceAdditionalCurrency: String?,
        regularPrice: String?,
        regularPriceAdditionalCurrency: String?,
        historicalPrice: String?,
        onOfferFor30Days: Boolean
    ) {
        setCurrentPrice(
            currentPrice = currentPrice,
            color = currentPriceTextColor
        )
        setCurrentPriceAdditionalCurrency(currentPriceAdditionalCurrency = currentPriceAdditionalCurrency)
        setRegularPrice(
            regularPrice = regularPrice,
            regularPriceAdditionalCurrency = regularPriceAdditionalCurrency
        )
        setHistoricalPrice(historicalPrice = historicalPrice)
        setHistoricalPriceDescription(onOfferFor30Days = onOfferFor30Days)
    }
}
