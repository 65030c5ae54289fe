/*
 * Lets the first child scroll inside an ancestor ViewPager2 by toggling
 * requestDisallowInterceptTouchEvent on each intercepted event. A DOWN stores the start point and
 * blocks the pager. Later MOVE events compare the drag against touchSlop and give the gesture back
 * unless the child can scroll that way.
 */
package pl.cysator.answer.ui.customviews.nestedscrollablehost

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    // Only the first child is treated as the nested scrollable content
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Drag distance in pixels, from ViewConfiguration, that must be passed before MOVE events
     * change interception.
     */
    private var touchSlop = 0
    private var touchStartX = 0f
    private var touchStartY = 0f

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moving right or down) asks whether the content can scroll
        // toward its start, so delta 30 gives direction -1. Orientation 0 is horizontal and 1 is
        // vertical, as in ViewPager2; any other value throws.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        // Walks up the View parents until a ViewPager2 is found; a parent that is not a View ends
        // the walk with null.
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    private fun updateParentIntercept(e: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return

        val orientation = parentViewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }


        // Blocking on DOWN stops the pager from taking the gesture before its direction is known.
        if (e.action == MotionEvent.ACTION_DOWN) {
            touchStartX = e.x
            touchStartY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - touchStartX
            val dy = e.y - touchStartY
            val isVpHorizontal = orientation == 0

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            // Example with a horizontal pager and slop 8: dx 20 and dy 5 scale to 10 and 5. 10
            // passes the slop and the drag is horizontal, so the child keeps the touch only if
            // canChildScroll(0, 20) holds. Below the slop nothing changes, so the block set on
            // DOWN stays.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        updateParentIntercept(e)
        return super.onInterceptTouchEvent(e)
    }

}
