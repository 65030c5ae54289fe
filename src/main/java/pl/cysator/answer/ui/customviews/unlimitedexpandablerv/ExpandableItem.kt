/*
 * A node in a tree of rows: each item links its children back to itself as parent, and a row
 * counts only while every ancestor between it and this node is expanded. visibleItemCount adds up
 * the rows an expanded section reveals. getChildPosition and getItemAtPosition walk the tree with
 * those counts to map between an item and its zero-based flat position. Positions count only
 * descendants, never the node itself.
 */
package pl.cysator.answer.ui.customviews.unlimitedexpandablerv

/**
 * An abstract item for expandable items in the [ExpandableRecyclerViewAdapter]
 *
 */
abstract class ExpandableItem(children: List<ExpandableItem> = emptyList(), expanded: Boolean = false) {

    /**
     * The setter sets each new child's parent to this item so that level and position lookups
     * follow the new list.
     */
    var children: List<ExpandableItem> = children
        set(value) {
            field = value
            adoptChildren(value)
        }

    var parent: ExpandableItem? = null
        private set

    protected var expanded: Boolean = expanded

    init {
        adoptChildren(children)
    }

    private fun adoptChildren(children: List<ExpandableItem>) {
        children.forEach { it.parent = this }
    }

    fun collapse(collapseChildren: Boolean = false) {
        expanded = false
        if (collapseChildren) children.forEach { it.collapse(collapseChildren) }
    }

    fun expand(expandChildren: Boolean = false) {
        expanded = true
        if (expandChildren) children.forEach { it.expand(expandChildren) }
    }

    /**
     * Example: children A (expanded, with leaves a1 and a2) and B. A is at 0, and B is at 0 + 2 +
     * 1 = 3. For a2, A's own lookup gives 1, so the result is 0 + 1 + 1 = 2. An item under a
     * collapsed node gives -1.
     */
    internal fun getChildPosition(item: ExpandableItem): Int {
        if(visibleItemCount == 0) return -1
        var position = 0
        for (child in children) {
            if (child == item) return position
            val childPosition = child.getChildPosition(item)
            if (childPosition > -1) return position + childPosition + 1
            position += child.visibleItemCount + 1
        }
        return -1
    }

    /**
     * Example with the same tree, position 2: A reveals 2 rows, which is at least 2, so the search
     * enters A at 1. There it skips a1 and returns a2.
     */
    internal fun getItemAtPosition(position: Int): ExpandableItem {
        if (position < 0 || position > visibleItemCount) return this

        if (visibleItemCount == 0) return this
        var currentPosition = position
        for (child in children) {
            if (currentPosition == 0) return child

            if (child.visibleItemCount >= currentPosition) {
                --currentPosition
                return child.getItemAtPosition(currentPosition)
            }
            currentPosition -= child.visibleItemCount + 1
        }
        return this
    }

    open fun getItemId(): Long = -1

    abstract fun getItemViewType(): Int

    val level: Int
        get() = parent?.let { parent -> parent.level + 1 } ?: 0

    val isExpanded
        get() = expanded

    val isSection: Boolean
        get() = children.isNotEmpty()

    val isInsideExpandedTree
        get() = isExpanded || parent?.isExpanded == true

    /**
     * An expanded section counts each child plus that child's own visible rows. Collapsed items
     * and leaves count 0.
     */
    internal open val visibleItemCount: Int
        get() = if (isSection && isExpanded) {
            children.sumOf { it.visibleItemCount + 1 }
        } else {
            0
        }
}
