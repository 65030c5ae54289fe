/*
 * Offsets come only from the item's column, its adapter position modulo spanCount, and sideSpacing
 * is split between the two cells on either side of each gap.
 */
package pl.cysator.answer.ui.common.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State

/**
 * Even gaps between the columns of a grid and below each row. With [isGridWrapContent] the outer
 * sides of the first and last column get the side spacing too; otherwise they touch the edges.
 */
class GridSpacingItemDecorator(
    var spanCount: Int,
    private val bottomSpacing: Int,
    private val sideSpacing: Int,
    private val isGridWrapContent: Boolean
) : ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, or a column count of zero or less, keeps the zero
        // offsets from super, and this also avoids dividing by zero.
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val column = position % spanCount

        if (isGridWrapContent) {
            // Example with spanCount 3 and sideSpacing 30: left/right per column are 30/10, 20/20
            // and 10/30 here, and 0/20, 10/10 and 20/0 in the else branch, so every inner gap
            // comes to 30.
            outRect.left = sideSpacing - column * sideSpacing / spanCount
            outRect.right = (column + 1) * sideSpacing / spanCount
        } else {
            outRect.left = column * sideSpacing / spanCount
            outRect.right = sideSpacing - (column + 1) * sideSpacing / spanCount
        }
        outRect.bottom = bottomSpacing
    }
}
