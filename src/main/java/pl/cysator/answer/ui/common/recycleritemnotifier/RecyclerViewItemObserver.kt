/*
 * Reports RecyclerView items as they become visible. Attaching, and each later scroll, recomputes
 * the visible adapter range. onItemVisible is then invoked for indices not yet in notifiedIndices
 * that match notifyItemIndexStep, and the record is updated afterwards. notifyItemIndexOnce
 * decides whether the record keeps growing or tracks only the current screen, and reset clears it.
 */
package pl.cysator.answer.ui.common.recycleritemnotifier

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewItemObserver: RecyclerView.OnScrollListener() {

    var onItemVisible: ((Int) -> Unit)? = null
    var notifyItemIndexOnce = true
    /**
     * Only indices divisible by this are reported. With 3 and a visible range of 2..7, only 3 and
     * 6 fire.
     */
    var notifyItemIndexStep = 1

    /**
     * Indices already handled. Skipped non-multiples of the step are recorded too, so they are not
     * checked again.
     */
    private var notifiedIndices = listOf<Int>()

    private fun notifyVisibleItems(recyclerView: RecyclerView) {
        val range = computeVisibleRange(recyclerView) ?: return
        val notNotifiedItems = IntRange(range.first, range.last)
            .filter { !notifiedIndices.contains(it) }

        notNotifiedItems.forEach {
            if(notifyItemIndexStep == 1) onItemVisible?.invoke(it)
            else if (it % notifyItemIndexStep == 0) onItemVisible?.invoke(it)
        }

        // Either accumulate every index seen so far, or only remember the currently visible range
        notifiedIndices = if (notifyItemIndexOnce) {
            val notifiedIndices = mutableListOf<Int>()
            notifiedIndices.addAll(this.notifiedIndices)
            notifiedIndices.addAll(notNotifiedItems)
            notifiedIndices
        } else {
            // Items that scroll out and back in are reported again, since only the current screen
            // is remembered.
            IntRange(range.first, range.last).toList()
        }
    }

    private fun computeVisibleRange(recyclerView: RecyclerView): IntRange? {
        val layoutManager = recyclerView.layoutManager
        var firstVisibleItemIndex = -1
        var lastVisibleItemIndex = -1

        if (layoutManager is LinearLayoutManager) {
            firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
            lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()
        }

        if (layoutManager is GridLayoutManager) {
            firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
            lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()
        }

        // A layout manager that is not a LinearLayoutManager, or an empty list, leaves -1 here, so
        // nothing is reported.
        if (firstVisibleItemIndex == -1) return null

        return IntRange(firstVisibleItemIndex, lastVisibleItemIndex)
    }

    fun attachToRecycler(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(this)
        // Reports items already on screen, since no scroll event has happened yet.
        notifyVisibleItems(recyclerView)
    }

    fun detachFromRecycler(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        notifyVisibleItems(recyclerView)
    }

    fun reset() {
        // The next scroll or attach reports the visible items again.
        notifiedIndices = listOf()
    }

}
