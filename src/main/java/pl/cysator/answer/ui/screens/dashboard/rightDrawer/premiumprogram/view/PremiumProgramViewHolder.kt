/*
 * A RecyclerView holder that fills one premium program row from a PremiumProgramItem. The discount
 * line is built as label, space and discount, with a semibold typeface span handed the discount
 * text to style. The badge is configured from the item's group type, and the threshold line joins
 * the label with the formatted price. A recycled holder overwrites all three views on each bind,
 * so no state carries over from a previous item.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.view

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setSpanWithSelectionText
import pl.cysator.answer.common.helpers.CustomTypefaceSpan
import pl.cysator.answer.common.typeface.AnswearTypefaceId
import pl.cysator.answer.common.typeface.AnswearTypefaceProvider
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType
import pl.cysator.answer.databinding.ItemPremiumProgramBinding
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.item.PremiumProgramItem

class PremiumProgramViewHolder(private val viewBinding: ItemPremiumProgramBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(premiumProgramItem: PremiumProgramItem) {
        // The typeface lookup is forced non-null with !!, so a null result throws
        // NullPointerException inside bind. A new span is built on every bind.
        val checkSymbolTypefaceSpan = CustomTypefaceSpan(
            "", AnswearTypefaceProvider.getTypeface(
                itemView.context,
                AnswearTypefaceId.EUCLID_SEMI_BOLD
            )!!
        )

        setDiscountText(
            itemView.context.getString(R.string.answear_club_premium_program_item_discount_text),
            premiumProgramItem.discount,
            checkSymbolTypefaceSpan
        )
        setBadge(premiumProgramItem.groupType)
        setThresholdText(
            itemView.context.getString(R.string.answear_club_premium_program_item_threshold_description),
            premiumProgramItem.thresholdPrice.amountFormatted
        )
    }

    private fun setDiscountText(label: String, discount: String, typefaceSpan: TypefaceSpan) {
        // For example, a label "Discount" and a discount "10%" give "Discount 10%". The discount
        // string is what setSpanWithSelectionText receives as the text to style.
        val spannedDiscountName = SpannableString("$label $discount").apply {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either
            // edge.
            setSpanWithSelectionText(
                typefaceSpan,
                discount,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.discountValueTv.text = spannedDiscountName
    }

    private fun setBadge(groupType: AnswearClubGroupType) {
        viewBinding.programBadgeView.setupWithGroupType(groupType, false)
    }

    private fun setThresholdText(label: String, thresholdPrice: String) {
        // A plain string with a single space and no spans, unlike the discount line.
        viewBinding.thresholdDescriptionTv.text = "$label $thresholdPrice"
    }

}
