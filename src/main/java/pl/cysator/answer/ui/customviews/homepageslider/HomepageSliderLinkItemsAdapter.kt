/*
 * Shows a list of LinkItem tiles in a RecyclerView and picks one of four layouts for each item by
 * its runtime class. getItemViewType maps each item to a view-type constant, onCreateViewHolder
 * turns that constant into a holder, and onBindViewHolder casts the holder back by item class, so
 * all three must stay in step. Both additional-link kinds share one holder class but use different
 * layouts and aspect ratios. Callers set items and the two listeners, and every bind wires a click
 * and reports the item as visible.
 */
package pl.cysator.answer.ui.customviews.homepageslider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.InstagramTileAdditionalLink
import pl.cysator.answer.communication.internal.model.InstagramTileLink
import pl.cysator.answer.communication.internal.model.LinkItem
import pl.cysator.answer.communication.internal.model.OutfitAdditionalLink
import pl.cysator.answer.communication.internal.model.OutfitLink
import pl.cysator.answer.databinding.ItemHomepageInstagramTileAdditionalLinkBinding
import pl.cysator.answer.databinding.ItemHomepageTileAdditionalLinkBinding
import pl.cysator.answer.databinding.ItemInstagramLinkBinding
import pl.cysator.answer.databinding.ItemOutfitLinkBinding
import pl.cysator.answer.ui.customviews.emptyviewholder.EmptyViewHolder
import pl.cysator.answer.ui.customviews.homepageslider.additionallink.HomepageAdditionalLinkVH
import pl.cysator.answer.ui.customviews.homepageslider.instagram.InstagramLinkVH
import pl.cysator.answer.ui.customviews.homepageslider.outfits.OutfitLinkVH

class HomepageSliderLinkItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list runs this setter, which redraws every row through
     * notifyDataSetChanged.
     */
    var items: List<LinkItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Called with the item and its position each time that position is bound, so an item scrolled
     * back into view is reported again.
     */
    var onLinkVisibleListener: ((LinkItem, Int) -> Unit)? = null
    /**
     * Read when a tile is tapped, not when it is bound, so it can be set or replaced after the
     * items are shown.
     */
    var onLinkClickListener: ((LinkItem, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates without attaching to parent because RecyclerView attaches the row
        // itself; any other type, such as the -1 from getItemViewType, gets an EmptyViewHolder.
        return when (viewType) {
            VIEW_TYPE_OUTFIT_LINK -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemOutfitLinkBinding.inflate(layoutInflater, parent, false)
                OutfitLinkVH(binding)
            }

            VIEW_TYPE_OUTFIT_LINK_ADDITIONAL -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemHomepageTileAdditionalLinkBinding.inflate(
                    layoutInflater, parent, false
                )
                // The holder wraps the custom view inside the inflated layout rather than the
                // binding root, so that view becomes the row's itemView.
                HomepageAdditionalLinkVH(binding.homepageAdditionalLinkView)
            }

            VIEW_TYPE_INSTAGRAM_LINK -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemInstagramLinkBinding.inflate(layoutInflater, parent, false)
                InstagramLinkVH(binding)
            }

            VIEW_TYPE_INSTAGRAM_LINK_ADDITIONAL -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemHomepageInstagramTileAdditionalLinkBinding.inflate(
                    layoutInflater, parent, false
                )
                HomepageAdditionalLinkVH(binding.homepageAdditionalLinkView)
            }

            else -> EmptyViewHolder(parent.context)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Example: [OutfitLink, InstagramTileAdditionalLink] gives types 1 and 4, and any other
        // LinkItem subclass gives -1.
        return when (items[position]) {
            is OutfitLink -> VIEW_TYPE_OUTFIT_LINK
            is OutfitAdditionalLink -> VIEW_TYPE_OUTFIT_LINK_ADDITIONAL
            is InstagramTileLink -> VIEW_TYPE_INSTAGRAM_LINK
            is InstagramTileAdditionalLink -> VIEW_TYPE_INSTAGRAM_LINK_ADDITIONAL
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The row view's resources supply the aspect-ratio string for each kind of additional
        // link.
        val resources = holder.itemView.resources

        // Each cast relies on getItemViewType having routed that class to the matching holder; an
        // item with no branch here stays unbound in its EmptyViewHolder but still gets the click
        // and visibility calls below.
        when (item) {
            is OutfitLink -> (holder as OutfitLinkVH).bind(item)
            is OutfitAdditionalLink -> (holder as HomepageAdditionalLinkVH).bind(
                text = item.text.orEmpty(),
                imageUrl = item.imageUrl.orEmpty(),
                imageRatio = resources.getString(R.string.outfit_tile_slider_item_size_ratio)
            )

            is InstagramTileLink -> (holder as InstagramLinkVH).bind(item)
            is InstagramTileAdditionalLink -> (holder as HomepageAdditionalLinkVH).bind(
                text = item.text.orEmpty(),
                imageUrl = item.imageUrl,
                imageRatio = resources.getString(R.string.instagram_tile_slider_item_size_ratio)
            )
        }
        // The lambda captures the position at bind time and looks up the listener only when the
        // tile is tapped.
        holder.itemView.setOnClickListener { onLinkClickListener?.invoke(item, position) }
        onLinkVisibleListener?.invoke(item, position)
    }

    /**
     * These are distinct positive values, so the -1 fallback never matches a real layout.
     */
    companion object {
        private const val VIEW_TYPE_OUTFIT_LINK = 1
        private const val VIEW_TYPE_OUTFIT_LINK_ADDITIONAL = 2
        private const val VIEW_TYPE_INSTAGRAM_LINK = 3
        private const val VIEW_TYPE_INSTAGRAM_LINK_ADDITIONAL = 4
    }
}
