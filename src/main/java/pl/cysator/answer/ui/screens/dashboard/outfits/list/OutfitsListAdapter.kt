/*
 * Displays outfit links as RecyclerView rows and reports each bind and click back to the owner
 * through two optional callbacks. The owner assigns `outfits` and must then call a notify method
 * itself, because the adapter never notifies on its own. `onBindViewHolder` fills the row's view,
 * attaches the click handler and fires the visibility callback with the item and its position.
 */
package pl.cysator.answer.ui.screens.dashboard.outfits.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.LinkItem
import pl.cysator.answer.communication.internal.model.OutfitLink
import pl.cysator.answer.databinding.ItemOutfitsListBinding

class OutfitsListAdapter : RecyclerView.Adapter<OutfitsListAdapter.OutfitLinkVH>() {

    /**
     * Called on every bind, so it fires again each time a row is rebound while scrolling.
     */
    var onItemVisible: ((LinkItem, Int) -> Unit)? = null
    var onItemClick: ((LinkItem, Int) -> Unit)? = null
    var outfits: List<OutfitLink> = emptyList()

    override fun onBindViewHolder(holder: OutfitLinkVH, position: Int) {
        holder.bind(outfits[position])
        // The listener keeps the position it had when the row was bound and looks up `outfits` by
        // that index when clicked.
        holder.itemView.setOnClickListener { handleItemClick(position, it) }
        // Binding an item is treated as the item becoming visible
        onItemVisible?.invoke(outfits[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutfitLinkVH {
        val binding = ItemOutfitsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OutfitLinkVH(binding)
    }

    override fun getItemCount() = outfits.size

    private fun handleItemClick(position: Int, view: View?) {
        onItemClick?.invoke(outfits[position], position)
    }

    class OutfitLinkVH(private val binding: ItemOutfitsListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun getViewBinding(): ItemOutfitsListBinding = binding

        fun bind(item: OutfitLink) {
            binding.apply {
                outfitLinkView.setTitle(item.name)
                outfitLinkView.setItemsCount(item.productsCount)
                // A null image URL is passed on as an empty string.
                outfitLinkView.setOutfitImage(item.imageUrl ?: "")
            }
        }
    }
}
