/*
 * Banner view for an AppInfoMessage: setupInfoMessage renders the title as HTML, applies the
 * background colour when it parses, and makes the whole view clickable. A click forwards the
 * message URL to the listener from setOpenLinkListener, which is read at click time, so it may be
 * set before or after setup.
 */
package pl.cysator.answer.ui.customviews.infomessages

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import pl.cysator.answer.communication.internal.model.AppInfoMessage
import pl.cysator.answer.databinding.ItemInfoMessageBinding

class InfoMessageView : RelativeLayout {

    private lateinit var viewBinding: ItemInfoMessageBinding
    private var openLinkListener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    private fun inflateView() {
        viewBinding = ItemInfoMessageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun onInfoMessageClick(infoMessage: AppInfoMessage, view: InfoMessageView, v: View) {
        // Nothing happens for a null or empty URL, or when no listener is set.
        infoMessage.url.takeIf { !it.isNullOrEmpty() }?.let { view.openLinkListener?.invoke(it) }
    }

    fun setOpenLinkListener(listener: (String) -> Unit) {
        openLinkListener = listener
    }

    fun setupInfoMessage(infoMessage: AppInfoMessage) {
        viewBinding.infoMessageTv.text = Html.fromHtml(infoMessage.title, 0)
        // Color.parseColor throws on a malformed or null string; runCatching turns that into null,
        // so a bad colour leaves the current background as it is.
        runCatching { Color.parseColor(infoMessage.background) }.getOrNull()
            ?.let { viewBinding.infoMessageTv.setBackgroundColor(it) }
        // Each call replaces the previous click listener, so a reused view always opens the latest
        // message's URL.
        setOnClickListener { onInfoMessageClick(infoMessage, this, it) }
    }
}
