/*
 * Base RecyclerView adapter for a popup list of selectable rows. Each row's id is its position.
 * Clicking a row toggles that id in the shared ItemSelector. The selector's change callback passes
 * the new id list to onSelectedItemsChanged and rebinds every row.
 */
package pl.cysator.answer.ui.customviews.itemselectablepopup

import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.common.itemselection.ItemSelector

abstract class ItemSelectableBasePopupAdapter<T, V : RecyclerView.ViewHolder> : RecyclerView.Adapter<V>() {

    protected val itemSelector = ItemSelector()

    var onSelectedItemsChanged: ((List<Long>) -> Unit)? = null

    /**
     * Assigning a list does not notify the RecyclerView, so the caller must call
     * notifyDataSetChanged afterwards, as the popup view's setItems does.
     */
    var items: List<T> = emptyList()

    init {
        itemSelector.onSelectionChanged = { onItemSelectionChanged(it) }
    }

    override fun onBindViewHolder(holder: V, position: Int) {
        this.onBindViewHolder(holder, items[position], position, itemSelector.isSelected(getItemId(position)))
        holder.itemView.setOnClickListener { toggleItemAt(position = position) }
    }

    /**
     * Clicks on rows that a subclass marks as unselectable are ignored.
     */
    private fun toggleItemAt(position: Int) = when {
        isItemSelectable(position) -> itemSelector.toggleSelection(getItemId(position))
        else -> Unit
    }

    override fun getItemCount(): Int = items.size
    /**
     * Ids equal positions, so selected ids are row indices: selecting the third row yields id 2.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    open fun isItemSelectable(position: Int): Boolean = true

    abstract fun onBindViewHolder(holder: V, item: T, position: Int, isSelected: Boolean)

    open fun onItemSelectionChanged(selected: List<Long>) {
        onSelectedItemsChanged?.invoke(selected)
        notifyDataSetChanged()
    }

    fun getSelectedItemIds(): List<Long> = itemSelector.getSelectedItems()

    fun setSelectedItems(ids: List<Long>) {
        itemSelector.setSelectedItems(ids)
    }

    fun setSelectionType(type: ItemSelector.SelectionType) {
        itemSelector.changeSelectionType(type)
    }

    fun getSelectionType(): ItemSelector.SelectionType {
        return itemSelector.selectionType
    }
}
