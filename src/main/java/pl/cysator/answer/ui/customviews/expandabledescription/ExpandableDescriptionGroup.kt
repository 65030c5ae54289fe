/*
 * Links a list of expandable views so that expanding one collapses all the others. Each view
 * reports its state changes to this group, and the group passes them on to its own listener.
 */
package pl.cysator.answer.ui.customviews.expandabledescription

class ExpandableDescriptionGroup {
    /**
     * Replacing the list first detaches the old views so they stop reporting here, then attaches
     * the new ones.
     */
    var items: List<ExpandableDescriptionView> = emptyList()
        set(value) {
            clearListeners()
            field = value
            setupListeners()
        }

    var onExpandStateChangedListener: ((expandableView: ExpandableDescriptionView, expanded: Boolean, isUserAction: Boolean) -> Unit)? = null

    private fun clearListeners() {
        items.forEach {
            it.onExpandStateChangedListener = null
        }
    }

    private fun collapseOthers(expandableView: ExpandableDescriptionView) {
        items.forEach { item ->
            if (expandableView != item) item.setExpanded(expanded = false, byUser = false)
        }
    }

    internal fun onExpandStateChanged(expandableView: ExpandableDescriptionView, expanded: Boolean, isUserAction: Boolean) {
        onExpandStateChangedListener?.invoke(expandableView, expanded, isUserAction)
        // Collapsing the others re-enters this method once for each view that was open, with
        // expanded false and isUserAction false. That call returns here, so the cascade goes no
        // further.
        if (!expanded) return
        collapseOthers(expandableView)
    }

    fun setupListeners() {
        items.forEach {
            it.onExpandStateChangedListener = this::onExpandStateChanged
        }
    }
}
