/*
 * Renders a gift card as a row in a list: each holder sets its checkout row to remove mode with
 * top and bottom margins once, then every bind builds the title from the card number and its used
 * value, drawing the value part in a semibold font from assets.
 */
package pl.cysator.answer.ui.screens.checkoutnew.paymentmethod.giftcard

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.helpers.CustomTypefaceSpan
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.ui.screens.checkout.view.CheckoutDataView

class GiftcardVH(
    checkoutDataView: CheckoutDataView
) : RecyclerView.ViewHolder(checkoutDataView) {

    /**
     * Stored because the constructor parameter is not a property, and the view's own methods are
     * needed on each bind.
     */
    private val checkoutView = checkoutDataView

    init {
        // Runs once per holder, so this styling carries over to every card the holder is rebound
        // to.
        checkoutView.showAsRemove()
        checkoutView.setTopBottomMargins()
    }

    fun createSpannedString(giftcard: GiftCard): SpannableString {
        val string =
            "${giftcard.giftCardNumber} - ${
                checkoutView.context.getString(
                    R.string.products_value_price,
                    giftcard.currentUsedValue
                )
            }"
        // The span set below starts one past the first '-' in this text, so for "AB12 - 50" it
        // covers " 50".
        val spannableString = SpannableString(string)

        val deliveryTypeFont = Typeface.createFromAsset(
            checkoutView.context.assets,
            "fonts/EuclidCircularA-Semibold.otf"
        )
        // Bold font applies to the value part after the dash
        spannableString.setSpan(
            CustomTypefaceSpan("", deliveryTypeFont),
            string.indexOf("-") + 1,
            string.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Replaces the whole title on each bind.
     */
    fun setupWithGiftCard(giftcard: GiftCard) {
        checkoutView.setSpannableTitle(
            createSpannedString(giftcard)
        )
    }
}
