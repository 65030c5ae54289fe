/*
 * Feeds the badge group list to a RecyclerView. It inflates one binding per row and delegates
 * drawing to BadgeGroupItemViewHolder.bind, using the current list for both position lookup and
 * item count.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.badgegroup.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.databinding.ItemPremiumProgramInfoBadgeGroupBinding
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.badgegroup.item.BadgeGroupItem

class PremiumProgramBadgeGroupAdapter : RecyclerView.Adapter<BadgeGroupItemViewHolder>() {

    /**
     * Replacing the list is the only way to change the data. Every assignment triggers a full
     * rebind of all visible rows, with no per-item diffing.
     */
    var badgeGroupItems: List<BadgeGroupItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: BadgeGroupItemViewHolder, position: Int) {
        holder.bind(badgeGroupItems[position])
    }

    /**
     * attachToParent is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeGroupItemViewHolder =
        BadgeGroupItemViewHolder(
            ItemPremiumProgramInfoBadgeGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = badgeGroupItems.size
}
