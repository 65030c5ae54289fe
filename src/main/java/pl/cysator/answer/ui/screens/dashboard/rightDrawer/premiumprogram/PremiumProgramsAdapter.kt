/*
 * Shows the premium program items as RecyclerView rows, one row per list entry in list order.
 * Assigning premiumPrograms replaces the list and redraws every row. Each row inflates its own
 * binding, and the view holder fills it from the item at its position.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.databinding.ItemPremiumProgramBinding
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.item.PremiumProgramItem
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.view.PremiumProgramViewHolder

class PremiumProgramsAdapter : RecyclerView.Adapter<PremiumProgramViewHolder>() {

    var premiumPrograms: List<PremiumProgramItem> = listOf()
        set(value) {
            field = value
            // Redraws all rows, because the new list is not compared against the old one.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: PremiumProgramViewHolder, position: Int) {
        holder.bind(premiumPrograms[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumProgramViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemPremiumProgramBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        return PremiumProgramViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return premiumPrograms.size
    }
}
