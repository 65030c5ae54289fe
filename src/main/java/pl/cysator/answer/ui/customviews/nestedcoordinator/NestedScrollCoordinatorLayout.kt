package pl.cysator.answer.ui.customviews.nestedcoordinator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * A coordinator layout placed inside another scrolling container; it takes part in nested
 * scrolling so the outer container scrolls along.
 */
class NestedScrollCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private val parentConsumed = IntArray(2)

    init {
        isNestedScrollingEnabled = true
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        super.onStartNestedScroll(child, target, axes, type) or
            (type == ViewCompat.TYPE_TOUCH && startNestedScroll(axes))

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(target, dx, dy, consumed, type)
        if (type == ViewCompat.TYPE_TOUCH &&
            dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], parentConsumed, null)
        ) {
            consumed[0] += parentConsumed[0]
            consumed[1] += parentConsumed[1]
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        val dxBefore = consumed[0]
        val dyBefore = consumed[1]
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        val dxBehaviors = consumed[0] - dxBefore
        val dyBehaviors = consumed[1] - dyBefore
        if (type == ViewCompat.TYPE_TOUCH) {
            dispatchNestedScroll(
                dxConsumed + dxBehaviors, dyConsumed + dyBehaviors,
                dxUnconsumed - dxBehaviors, dyUnconsumed - dyBehaviors, null
            )
        }
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        if (type == ViewCompat.TYPE_TOUCH) stopNestedScroll()
    }
}
