/*
 * Adds top spacing between footer rows: none above the first row, headerSpacing above each index
 * in headerPositions, and iconSpacing above every other row.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.footer

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ArticlesFooterDecorator(
    val iconSpacing: Int,
    val headerSpacing: Int,
    var headerPositions: List<Int> = emptyList()
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view being removed can report NO_POSITION (-1), which falls through to iconSpacing.
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            return
        }

        outRect.top = if (headerPositions.contains(position)) {
            headerSpacing
        } else {
            iconSpacing
        }
    }
}
