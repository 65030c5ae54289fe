/*
 * Shows a large bell whose tick icon appears only in the active state, and exposes that state
 * through TwoStatesView.
 */
package pl.cysator.answer.ui.customviews.notificationbell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.databinding.ViewNotificationBellLargeBinding
import pl.cysator.answer.ui.customviews.twostatesview.TwoStatesView

class NotificationBellLargeView : ConstraintLayout, TwoStatesView {
    private lateinit var viewBinding: ViewNotificationBellLargeBinding

    override val mainView: View get() = this

    /**
     * Holds the last value passed to setStateActive; the tick's visibility is never read back.
     */
    private var stateActive: Boolean = false

    constructor(context: Context) : super(context) {
        // Inflation must come before initDefaultState, since setStateActive reads the lateinit
        // viewBinding.
        inflateView()
        initDefaultState()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        initDefaultState()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
        initDefaultState()
    }

    private fun initDefaultState() {
        setStateActive(false)
    }

    private fun inflateView() {
        // Attaches the inflated layout directly to this view as its parent.
        viewBinding = ViewNotificationBellLargeBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun isStateActive(): Boolean {
        return stateActive
    }

    override fun setStateActive(active: Boolean) {
        stateActive = active
        // GONE rather than INVISIBLE, so an inactive tick takes no layout space.
        viewBinding.tickIv.visibility = if (active) View.VISIBLE else View.GONE
    }
}
