/*
 * Keeps an ordered list of selected ids in either single or multiple mode. toggleSelection either
 * replaces the selection or toggles one id. In multiple mode, selectionGroups link parents to
 * children, so changes spread up or down one level. Per-item callbacks fire inside selectItem and
 * deselectItem, then onSelectionChanged fires once with a copy of the list. setSelectedItems
 * replaces the list without group rules or per-item callbacks.
 */
package pl.cysator.answer.common.itemselection

class ItemSelector(
    type: SelectionType = SelectionType.SINGLE,
    selectedItems: List<Long> = listOf(),
) {

    enum class SelectionType {
        SINGLE,
        MULTIPLE
    }

    data class SelectionGroup(
        val parentId: Long,
        val childrenIds: List<Long>,
    )

    /**
     * Keeps insertion order; selectItem skips duplicates, but the constructor and setSelectedItems
     * add ids exactly as given.
     */
    private val selectedItems = mutableListOf<Long>()

    var selectionType: SelectionType = type
        private set

    init {
        this.selectedItems.addAll(selectedItems)
    }

    /**
     * Returns a copy, so callers cannot change the internal list.
     */
    fun getSelectedItems(): List<Long> = selectedItems.toList()

    /**
     * Consulted only in MULTIPLE mode.
     */
    var selectionGroups: List<SelectionGroup> = listOf()

    var onSelectionChanged: ((selectedItemIds: List<Long>) -> Unit)? = null

    var onItemSelected: ((selectedItemIds: Long) -> Unit)? = null

    var onItemDeselected: ((selectedItemIds: Long) -> Unit)? = null

    private fun selectItem(id: Long) {
        if (selectedItems.contains(id)) return
        selectedItems.add(id)

        // With group parent 1 and children [2, 3]: selecting 1 from empty gives [1, 2, 3], while
        // selecting 2 and then 3 gives [2, 3, 1].
        if (selectionType == SelectionType.MULTIPLE) {

            // Selecting a parent selects all of its children
            selectionGroups.find { it.parentId == id }?.childrenIds?.forEach { childId ->
                if (!selectedItems.contains(childId)) {
                    selectedItems.add(childId)
                }
            }

            // Selecting the last unselected child also selects its parent
            val parentGroup = selectionGroups.find { id in it.childrenIds }
            // find checks only the first group containing the id, and the added parent does not
            // cascade further up.
            parentGroup?.let { group ->
                val allChildrenSelected = group.childrenIds.all { isSelected(it) }
                if (allChildrenSelected && !selectedItems.contains(group.parentId)) {
                    selectedItems.add(group.parentId)
                }
            }
        }

        // Fires only for the requested id, not for children or parents added with it.
        onItemSelected?.invoke(id)
    }

    private fun clearSelection() {
        selectedItems.clear()
    }

    private fun notifySelectionChanged() {
        onSelectionChanged?.invoke(getSelectedItems())
    }

    /**
     * With the same group and [1, 2, 3] selected, deselecting 2 gives [3], because the parent is
     * also removed; deselecting 1 clears all three.
     */
    private fun deselectItem(id: Long) {
        selectedItems.remove(id)

        if (selectionType == SelectionType.MULTIPLE) {

            val group = selectionGroups.find { it.parentId == id }
            group?.childrenIds?.let { selectedItems.removeAll(it) }

            val parentGroup = selectionGroups.find { id in it.childrenIds }
            parentGroup?.let { selectedItems.remove(it.parentId) }
        }

        onItemDeselected?.invoke(id)
    }

    private fun toggleMultipleItem(id: Long) {
        if (isSelected(id)) {
            deselectItem(id)
        } else {
            selectItem(id)
        }
        notifySelectionChanged()
    }

    /**
     * Choosing the already selected item does nothing and sends no notification, so in SINGLE mode
     * a toggle never empties the selection.
     */
    private fun selectSingleItem(id: Long) {
        if (isSelected(id)) return
        clearSelection()
        selectItem(id)
        notifySelectionChanged()
    }

    fun toggleSelection(id: Long) {
        when (selectionType) {
            SelectionType.SINGLE -> selectSingleItem(id)
            SelectionType.MULTIPLE -> toggleMultipleItem(id)
        }
    }

    /**
     * Switching to SINGLE with two or more ids selected clears them all rather than keeping one;
     * with zero or one selected the list is kept silently.
     */
    fun changeSelectionType(type: SelectionType) {
        if (this.selectionType == type) return

        this.selectionType = type

        if (type == SelectionType.SINGLE && selectedItems.size > 1) {
            clearSelection()
            notifySelectionChanged()
        }
    }

    fun isSelected(id: Long): Boolean {
        return selectedItems.contains(id)
    }

    fun setSelectedItems(items: List<Long>) {
        selectedItems.clear()
        selectedItems.addAll(items)
        notifySelectionChanged()
    }
}
