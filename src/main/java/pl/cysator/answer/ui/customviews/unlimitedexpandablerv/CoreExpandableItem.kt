/*
 * Supplies the adapter's tree root, built expanded through the ExpandableItem constructor and
 * reporting the private constant ROOT_VIEW_TYPE as its view type.
 */
package pl.cysator.answer.ui.customviews.unlimitedexpandablerv

/**
 * The invisible root of an ExpandableRecyclerViewAdapter's tree. It is always expanded, so its
 * children are the top rows.
 */
internal class CoreExpandableItem : ExpandableItem(expanded = true) {

    override fun getItemViewType(): Int = ROOT_VIEW_TYPE

    private companion object {
        const val ROOT_VIEW_TYPE = -1
    }
}
