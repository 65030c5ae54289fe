/*
 * Styles two custom HTML tags for Html.fromHtml: "hl" gets a background highlight colour, and "bl"
 * gets an absolute text size plus a custom typeface. An opening tag drops a zero-width marker span
 * at the current end of the output. The matching closing tag finds the last span of that type,
 * removes it, and spans a new style from the marker's position to the end. Any other tag is
 * ignored.
 */
package pl.cysator.answer.ui.screens.dashboard.search.recommendations

import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import org.xml.sax.XMLReader
import pl.cysator.answer.common.helpers.CustomTypefaceSpan

internal class SearchRecommendationHtmlTagHandler(
    val highlightColor: Int,
    val boldFontSize: Int,
    val boldTypeFace: Typeface?,
) : Html.TagHandler {

    /**
     * Takes the most recently added span of the class as the marker; if there is none, the closing
     * tag changes nothing.
     */
    private fun replaceLastSpan(text: Editable, kind: Class<*>, repl: Any) {
        text.getSpans(0, text.length, kind).lastOrNull()?.let { last ->
            applySpansFromMark(text, last, repl)
        }
    }

    /**
     * With the marker at 3 and a length of 8, each span covers 3..8; if the tag enclosed no text,
     * the marker is only removed.
     */
    private fun applySpansFromMark(text: Spannable, mark: Any?, vararg spans: Any) {
        val where = text.getSpanStart(mark)
        text.removeSpan(mark)
        val len = text.length
        if (where != len) {
            for (j in spans) {
                text.setSpan(j, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * A zero-length MARK_MARK span stays at the tag's start while later text is appended after it.
     */
    private fun setZeroWidthSpan(text: Editable, mark: Any?) {
        val length = text.length
        text.setSpan(mark, length, length, Spannable.SPAN_MARK_MARK)
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (opening) {
            if (tag == "hl") {
                setZeroWidthSpan(output, BackgroundColorSpan(highlightColor))
            }
            if (tag == "bl") {
                setZeroWidthSpan(output, AbsoluteSizeSpan(boldFontSize))
                setZeroWidthSpan(output, CustomTypefaceSpan(boldTypeFace))
            }
        } else {
            if (tag == "hl") {
                replaceLastSpan(output, BackgroundColorSpan::class.java, BackgroundColorSpan(highlightColor))
            }
            if (tag == "bl") {
                replaceLastSpan(output, AbsoluteSizeSpan::class.java, AbsoluteSizeSpan(boldFontSize))
                replaceLastSpan(output, CustomTypefaceSpan::class.java, CustomTypefaceSpan(boldTypeFace))
            }
        }
    }
}
