/*
 * Adds spacing to a RecyclerView laid out in one direction. getItemOffsets starts from zeroed
 * offsets. Depending on isVertical, it pads both cross-axis sides and adds a gap after each item,
 * leaving that gap off the last item unless lastItemSpacing is set.
 */
package pl.cysator.answer.ui.common.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State

class LinearSpacingItemDecorator(
    val verticalSpacing: Int = 0,
    val horizontalSpacing: Int = 0,
    val isVertical: Boolean = true,
    val lastItemSpacing: Boolean = false
) : ItemDecoration() {

    private fun applyHorizontalOffsets(itemPosition: Int, itemsCount: Int, outRect: Rect) {
        // With five items, position 4 satisfies 4 >= 3 + 1 and gets no right gap. A position of -1
        // in an empty adapter also matches.
        val horizontal = if (itemPosition >= itemsCount - 1 && !lastItemSpacing) {
            0
        } else horizontalSpacing
        outRect.top = verticalSpacing
        outRect.bottom = verticalSpacing
        outRect.right = horizontal
    }

    private fun applyVerticalOffsets(itemPosition: Int, itemsCount: Int, outRect: Rect) {
        // Same rule on the bottom edge, so gaps appear between items but not after the list.
        val vertical = if (itemPosition >= itemsCount - 1 && !lastItemSpacing) {
            0
        } else verticalSpacing
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing
        outRect.bottom = vertical
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: State
    ) {
        // The default implementation clears outRect, so sides not set below, such as the top in
        // vertical mode, stay at zero.
        super.getItemOffsets(outRect, view, parent, state)
        val itemViewPosition = parent.getChildAdapterPosition(view)
        val itemsCount = parent.adapter?.itemCount ?: 0
        if (isVertical) {
            applyVerticalOffsets(itemViewPosition, itemsCount, outRect)
        } else {
            applyHorizontalOffsets(itemViewPosition, itemsCount, outRect)
        }
    }

}
