/*
 * Renders the flattened footer list as two kinds of row, text headers and tappable icons, chosen
 * for each position by the item's concrete type. getItemViewType maps each item to a view-type
 * constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the item
 * to match the holder. Assigning items does not notify the list, so callers must call
 * notifyDataSetChanged themselves. The click callback is read at bind time, so changing
 * onIconClick affects only rows bound after the change.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.footer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.NotImplementedError
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.databinding.ItemArticlesFooterHeaderViewBinding
import pl.cysator.answer.databinding.ItemArticlesFooterIconViewBinding

class ArticlesFooterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ICON = 2
    }

    var items: List<ArticlesFooterItem> = emptyList()
    var onIconClick: ((ArticlesFooterIconItem) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so the compiler accepts it only when these two cases cover
        // every ArticlesFooterItem.
        return when (items[position]) {
            is ArticlesFooterHeaderItem -> VIEW_TYPE_HEADER
            is ArticlesFooterIconItem -> VIEW_TYPE_ICON
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder kind and item kind match because both come from getItemViewType for the same
        // position; a mismatch would make the cast throw.
        if (holder is ArticlesFooterHeaderViewHolder) {
            holder.bind(items[position] as ArticlesFooterHeaderItem)
        } else if (holder is ArticlesFooterIconViewHolder) {
            holder.bind(items[position] as ArticlesFooterIconItem, onIconClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the two constants throws NotImplementedError, but
        // getItemViewType only produces those two.
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemArticlesFooterHeaderViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ArticlesFooterHeaderViewHolder(binding)
            }
            VIEW_TYPE_ICON -> {
                val itemBinding = ItemArticlesFooterIconViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ArticlesFooterIconViewHolder(itemBinding)
            }
            else -> throw NotImplementedError("Articles footer view holder type $viewType not implemented")
        }
    }

    private class ArticlesFooterHeaderViewHolder(
        private val binding: ItemArticlesFooterHeaderViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ArticlesFooterHeaderItem) {
            binding.footerItemHeaderTv.text = item.header
        }
    }

    private class ArticlesFooterIconViewHolder(
    private val binding: ItemArticlesFooterIconViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null callback makes the tap do nothing.
         */
        private fun handleClick(
            onIconClick: ((ArticlesFooterIconItem) -> Unit)?,
            item: ArticlesFooterIconItem,
            view: View,
        ) {
            onIconClick?.invoke(item)
        }

        fun bind(item: ArticlesFooterIconItem, onIconClick: ((ArticlesFooterIconItem) -> Unit)?) {
            ImageUtils.loadImage(binding.footerItemIconIv, item.iconPath, null)
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            binding.root.setOnClickListener { view ->
                handleClick(onIconClick, item, view)
            }
        }

    }

}
