/*
 * Drops clicks that come within clickOffsetTime milliseconds of the last accepted one and forwards
 * the rest to onClick.
 */
package pl.cysator.answer.ui.common.singularclicklistener

import android.view.View

class SingularClickListener(private val clickOffsetTime: Long = 300, private val onClick: ((View) -> Unit)?) : View.OnClickListener {

    private var lastClickTime: Long = 0

    private fun isClickAllowed(): Boolean {
        // Strict comparison: with 300 ms and a last click at 1000, a click at 1300 is dropped and
        // one at 1301 runs.
        return lastClickTime + clickOffsetTime < System.currentTimeMillis()
    }

    override fun onClick(view: View) {
        if (!isClickAllowed()) {
            return
        }

        onClick?.invoke(view)
        lastClickTime = System.currentTimeMillis()
    }

    companion object {
        fun withOnClickListener(listener: View.OnClickListener?) = SingularClickListener { listener?.onClick(it) }

        fun withOnClickListener(listener: View.OnClickListener?, clickOffsetTime: Long) =
            SingularClickListener(clickOffsetTime) { listener?.onClick(it) }
    }
}
