/*
 * Binds one gift card row in a RecyclerView. The label is the card number followed by the used
 * value, negated and formatted as a price in parentheses, with a semibold font span from the
 * opening parenthesis to the end. Tapping the remove icon reports only the card number to a
 * callback supplied by the caller. setupWithGiftCard must run on every bind because it replaces
 * both the text and the click listener.
 */
package pl.cysator.answer.ui.screens.checkout.paymentmethod.giftcard

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.common.helpers.CustomTypefaceSpan
import pl.cysator.answer.communication.internal.model.GiftCard
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.databinding.ItemGiftcardBinding

class GiftcardVH(
    private val viewBinding: ItemGiftcardBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    private fun buildGiftCardLabel(giftcard: GiftCard, priceMapper: NetworkPriceMapper): SpannableString {
        // The used value is negated before formatting, so a used value of 20 is passed as
        // mapToPrice(-20f) and appears as a deduction.
        return SpannableString("${giftcard.giftCardNumber} (${priceMapper.mapToPrice(-giftcard.currentUsedValue.toFloat()).amountFormatted})")
            .also {
                // The span starts at the first "(" in the string. The card number comes first, so
                // a "(" inside the number would move the bold start into it. The typeface is
                // loaded from assets again on every label build.
                it.setSpan(
                    CustomTypefaceSpan("", Typeface.createFromAsset(viewBinding.root.context.assets, "fonts/EuclidCircularA-Semibold.otf")),
                    it.indexOf("("),
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }

    private fun invokeRemoveClick(giftcardRemoveListener: (String) -> Unit, giftcard: GiftCard, view: View) {
        giftcardRemoveListener(giftcard.giftCardNumber)
    }

    fun setupWithGiftCard(giftcard: GiftCard, priceMapper: NetworkPriceMapper, removeClickListener: (String) -> Unit) {
        viewBinding.textGiftcardData.text = buildGiftCardLabel(giftcard, priceMapper)
        // The lambda captures this bind's giftcard, so after rebinding, a tap reports the new card
        // rather than the old one.
        viewBinding.imageRemove.setOnClickListener { invokeRemoveClick(removeClickListener, giftcard, it) }
    }
}
