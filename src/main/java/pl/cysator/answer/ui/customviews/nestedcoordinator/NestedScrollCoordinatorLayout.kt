/*
 * Differs from CoordinatorLayout only in turning nested scrolling on as it is built; code or
 * layouts can still switch it off later through isNestedScrollingEnabled.
 */
package pl.cysator.answer.ui.customviews.nestedcoordinator

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A coordinator layout placed inside another scrolling container; it takes part in nested
 * scrolling so the outer container scrolls along.
 */
class NestedScrollCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = true
    }
}
