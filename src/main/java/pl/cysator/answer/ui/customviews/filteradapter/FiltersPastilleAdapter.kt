/*
 * Shows filter options as tappable text pastilles, drawing each one with a semibold font and a
 * thicker border when its id is in selectedItems, and hands taps to onItemClick. items and
 * selectedItems are plain properties with default setters, so the caller must notify the adapter
 * after changing them for the list to redraw.
 */
package pl.cysator.answer.ui.customviews.filteradapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R

class FiltersPastilleAdapter :
    RecyclerView.Adapter<FiltersPastilleAdapter.PastilleViewHolder>() {

    data class Item(val id: Int, val name: String)

    var onItemClick: ((Item) -> Unit)? = null
    var items: List<Item> = listOf()
    /**
     * Holds item ids, not list positions, and is searched with a linear contains on every bind.
     */
    var selectedItems: List<Int> = listOf()

    override fun getItemCount(): Int =
        items.size

    override fun onBindViewHolder(vh: PastilleViewHolder, position: Int) {
        val item = items[position]
        // Selection is matched by id, so an item with id 7 at position 0 is drawn selected when
        // selectedItems contains 7, wherever that 7 appears.
        vh.bind(item.name, selectedItems.contains(item.id))
        // The listener is replaced on every bind, so a recycled view reports the item it now
        // shows, and onItemClick is read at tap time, so it can be set after binding.
        vh.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastilleViewHolder =
        PastilleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_filters_pastille, parent, false) as TextView
        )

    class PastilleViewHolder(
        private val contentTv: TextView
    ) : RecyclerView.ViewHolder(contentTv) {

        fun bind(title: String, isSelected: Boolean) {
            contentTv.text = title
            // Font and background are set in both branches so a recycled view never keeps the
            // previous item's selected look.
            contentTv.typeface = ResourcesCompat.getFont(
                contentTv.context,
                if (isSelected) R.font.euclid_circular_semibold else R.font.euclid_circular_regular
            )
            contentTv.setBackgroundResource(
                if (isSelected) R.drawable.drawable_rectangle_border_black_2dp
                else R.drawable.drawable_rectangle_border_black
            )
        }
    }
}
