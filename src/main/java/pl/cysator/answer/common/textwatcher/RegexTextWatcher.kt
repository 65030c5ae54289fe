/*
 * Holds an editable text to input that matches pattern and is no longer than range.last, putting
 * back the last accepted text otherwise. It then tells textChangedListener whether the result also
 * meets the range's minimum.
 */
package pl.cysator.answer.common.textwatcher

import android.text.Editable
import android.text.TextWatcher
import java.util.regex.Pattern
import kotlin.ranges.IntRange

class RegexTextWatcher(val pattern: Pattern, val range: IntRange) : TextWatcher {
    private var lastValidText: String = ""
    private var updating = false

    var textChangedListener: ((Boolean) -> Unit) = {}

    override fun afterTextChanged(s: Editable) {
        // Guards against re-entry caused by the replace below
        if (updating) return
        updating = true

        var newText = s.toString()
        // The pattern must accept every prefix typed on the way to a full value, or each keystroke
        // is reverted.
        val needsReplace = if (s.length > range.last) {
            newText = lastValidText
            true
        } else if (!pattern.matcher(s.toString()).matches()) {
            newText = lastValidText
            true
        } else false

        // With range 3..10, an accepted "ab" stays in the field but reports false.
        val isValidField = range.contains(newText.length) && pattern.matcher(newText).matches()

        if (needsReplace) {
            s.replace(0, s.length, newText)
        }

        lastValidText = newText
        textChangedListener.invoke(isValidField)

        updating = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
    }
}
