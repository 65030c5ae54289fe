/*
 * A RecyclerView adapter that shows a list of FaqSectionItem with one view type, one holder per
 * item. Assigning a new list triggers a full refresh, with no diffing and no item animations.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.FaqSectionItem
import pl.cysator.answer.databinding.ItemPremiumProgramInfoFaqBinding
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.view.PremiumProgramInfoFaqQuestionViewHolder

class PremiumProgramInfoFaqAdapter : RecyclerView.Adapter<PremiumProgramInfoFaqQuestionViewHolder>() {
    var items: List<FaqSectionItem> = emptyList()
        set(value) {
            // The field is written before notifyDataSetChanged, so rebinding reads the new list
            // and getItemCount reports its size.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumProgramInfoFaqQuestionViewHolder {
        val binding = ItemPremiumProgramInfoFaqBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return PremiumProgramInfoFaqQuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PremiumProgramInfoFaqQuestionViewHolder, position: Int) {
        // The position is always below items.size, because getItemCount reports that size.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
