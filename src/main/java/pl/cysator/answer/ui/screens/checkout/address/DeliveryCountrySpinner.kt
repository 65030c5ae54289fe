/*
 * A spinner whose touch handling can be switched off. While isInteractionEnabled is false, both
 * touch overrides return false without calling the superclass, so touches are not handled and the
 * spinner does not react to them.
 */
package pl.cysator.answer.ui.screens.checkout.address

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSpinner

class DeliveryCountrySpinner : AppCompatSpinner {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Only the touch paths check this flag, so setting the selection from code still works while
     * it is false.
     */
    var isInteractionEnabled: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!isInteractionEnabled) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (!isInteractionEnabled) {
            false
        } else {
            super.onTouchEvent(event)
        }
    }
}
