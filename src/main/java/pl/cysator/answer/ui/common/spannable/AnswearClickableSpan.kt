/*
 * A clickable text span that runs an optional action on tap; a null action makes taps do nothing.
 */
package pl.cysator.answer.ui.common.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class AnswearClickableSpan(
    val action: (() -> Unit)? = null,
    val useUnderline: Boolean = false
) : ClickableSpan() {

    override fun onClick(widget: View) {
        action?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super so it overrides the default underline setting.
        ds.isUnderlineText = useUnderline
    }
}
