/*
 * Attaches a span to the first match of a search text inside a spannable.
 */
package pl.cysator.answer.common.extension

import android.text.Spannable

/**
 * Applies [span] to the first occurrence of [selectionText]; does nothing when the text is absent.
 */
fun Spannable.setSpanWithSelectionText(span: Any, selectionText: String, flags: Int) {
    val start = toString().indexOf(selectionText)
    // indexOf finds an empty text at 0, so without the emptiness check a zero-length span would be
    // set.
    if (start < 0 || selectionText.isEmpty()) return
    setSpan(span, start, start + selectionText.length, flags)
}
