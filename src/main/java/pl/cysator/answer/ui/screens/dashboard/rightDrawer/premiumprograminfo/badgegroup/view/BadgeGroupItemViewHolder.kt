/*
 * Binds one BadgeGroupItem into a badge row layout by setting its discount label and configuring
 * the badge widget for the item's group type.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.badgegroup.view

import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.databinding.ItemPremiumProgramInfoBadgeGroupBinding
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.badgegroup.item.BadgeGroupItem

class BadgeGroupItemViewHolder(private val viewBinding: ItemPremiumProgramInfoBadgeGroupBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(item: BadgeGroupItem) {
        viewBinding.apply {
            // The text is the localized label, then one space, then the raw discount string. For
            // example, a discount of "10%" shows as the label followed by " 10%".
            discountTv.text = "${itemView.context.getString(R.string.premium_program_info_step_discount_text)} ${item.discount}"
            programBadgeView.setupWithGroupType(
                item.groupType,
                false
            )
        }
    }
}
