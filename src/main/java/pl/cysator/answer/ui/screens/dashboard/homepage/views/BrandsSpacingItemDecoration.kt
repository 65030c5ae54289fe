/*
 * Computes each brand logo's spacing in a grid from its adapter position and the span count.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a grid of brand logos. Every item gets the given spacing on each side, so two
 * neighbours are twice that apart; items in the first and last span get none on the outer edge.
 */
internal class BrandsSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // In a horizontal grid the span is the row: with 3 spans, position 4 is in row 1.
        val span = position % spanCount
        // spanCount must be above zero, or the modulo above throws. Example with 3 spans and
        // spacing 8: position 3 is span 0, so top 0 and bottom 8; position 5 is span 2, so top 8
        // and bottom 0.
        outRect.top = if (span == 0) 0 else spacing
        outRect.bottom = if (span == spanCount - 1) 0 else spacing
        outRect.left = spacing
        outRect.right = spacing
    }
}
