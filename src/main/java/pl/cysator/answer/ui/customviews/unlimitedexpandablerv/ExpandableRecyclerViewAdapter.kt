/*
 * Shows an ExpandableItem tree as flat adapter rows. Item count, view type, id and binding all
 * resolve a position through rootItem. When auto-expand is on, clicking a section toggles it.
 * Clicking a leaf goes to onItemSelected and itemClickListener. Expanding and collapsing change
 * the tree, send range notifications sized by the item's visible row count, and then call the
 * hooks and itemExpandedListener.
 */
package pl.cysator.answer.ui.customviews.unlimitedexpandablerv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.Adapter] that supports unlimited tree depth expanding items to reveal nested items.
 *
 */
abstract class ExpandableRecyclerViewAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * Its children are the top-level rows, and every adapter position is computed relative to it.
     */
    private val rootItem = CoreExpandableItem()

    var itemClickListener: ((ExpandableItem) -> Unit)? = null

    /**
     * Setting it rebinds every row, because click handlers are chosen at bind time from this flag.
     */
    var isAutoExpandEnabled = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemExpandedListener: (ExpandableItem, Boolean) -> Unit = { _, _ -> }

    abstract fun onBindViewHolder(holder: VH, position: Int, item: ExpandableItem)

    protected open fun onItemSelected(item: ExpandableItem) {}

    protected open fun onItemExpanded(item: ExpandableItem) {}

    protected open fun onItemCollapsed(item: ExpandableItem) {}

    fun setItems(items: List<ExpandableItem>) {
        rootItem.children = items
        notifyDataSetChanged()
    }

    /**
     * The item is expanded before rows are counted, so visibleItemCount includes the revealed
     * rows. Example: an item at index 3 with two leaf children inserts rows 4 and 5.
     */
    open fun expandItem(item: ExpandableItem) {
        if (item.isExpanded) return

        val index = rootItem.getChildPosition(item)
        // -1 means the item has no visible row: it is either absent or under a collapsed ancestor.
        if (index == -1) return

        item.expand()
        notifyItemChanged(index)
        notifyItemRangeInserted(index + 1, item.visibleItemCount)
        onItemExpanded(item)
        itemExpandedListener(item, true)
    }

    open fun collapseItem(item: ExpandableItem, autoCollapseChildren: Boolean = false) {
        if (!item.isExpanded) return

        val index = rootItem.getChildPosition(item)
        if (index == -1) return

        // The number of removed rows is read before collapse(), because afterwards
        // visibleItemCount would be 0.
        notifyItemChanged(index)
        notifyItemRangeRemoved(index + 1, item.visibleItemCount)
        item.collapse(autoCollapseChildren)
        onItemCollapsed(item)
        itemExpandedListener(item, false)
    }

    private fun toggleItem(item: ExpandableItem) {
        if (item.isExpanded)
            collapseItem(item)
        else
            expandItem(item)
    }

    /**
     * Holders are recycled, so the click handler is chosen again on each bind. The item goes into
     * the view's tag so the shared handlers can find it.
     */
    final override fun onBindViewHolder(holder: VH, position: Int) {
        val item = rootItem.getItemAtPosition(position)
        onBindViewHolder(holder, position, item)

        val clickListener = when {
            item.isSection && isAutoExpandEnabled -> ::onSectionItemClick
            !item.isSection && itemClickListener != null -> ::onNormalItemClick
            else -> null
        }

        // Clearing the listener keeps a recycled view from holding its previous item's handler.
        if (clickListener != null) holder.itemView.bindClickListener(clickListener, item)
        else holder.itemView.setOnClickListener(null)
    }

    internal fun onNormalItemClick(view: View) {
        val item = view.tag as? ExpandableItem
        item?.let { i ->
            onItemSelected(i)
            itemClickListener?.invoke(i)
        }
    }
    internal fun onSectionItemClick(view: View) {
        val item = view.tag as? ExpandableItem
        item?.let { toggleItem(it) }
    }

    private fun View.bindClickListener(clickListener: (View) -> Unit, item: ExpandableItem) {
        tag = item
        setOnClickListener(clickListener)
    }

    final override fun getItemId(position: Int): Long {
        return rootItem.getItemAtPosition(position).getItemId()
    }

    final override fun getItemViewType(position: Int): Int {
        return rootItem.getItemAtPosition(position).getItemViewType()
    }

    /**
     * The row count is the root's count of visible descendants.
     */
    final override fun getItemCount(): Int {
        return rootItem.visibleItemCount
    }

    /**
     * Looks up the item's current flat position, so callers can refresh a row by item instead of
     * by index.
     */
    fun notifyItemChanged(item: ExpandableItem) {
        notifyItemChanged(rootItem.getChildPosition(item))
    }
}
