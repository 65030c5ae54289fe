/*
 * Extends Spinner so that touch handling can be turned off at runtime, and can flag its adapter
 * into an error state.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Spinner
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter

class AnswearSpinner : Spinner {
    private var interactionEnabled: Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * While interaction is disabled, both handlers return false without calling super, so the
     * spinner consumes no touch and does not open. Interaction starts enabled.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (interactionEnabled.not()) return false
        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (interactionEnabled.not()) return false
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Acts only when the adapter is an AnswearSpinnerAdapter; with any other adapter, or none, the
     * call does nothing.
     */
    fun enableErrorState() {
        (adapter as? AnswearSpinnerAdapter)?.setErrorState(true)
    }

    fun setInteractionEnabled(enabled: Boolean) {
        interactionEnabled = enabled
    }

    fun isInteractionEnabled(): Boolean = interactionEnabled
}
