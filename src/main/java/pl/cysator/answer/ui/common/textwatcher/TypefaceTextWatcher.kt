/*
 * Swaps an EditText's typeface as its content changes, using hintTypeface while the field is empty
 * (when the hint shows) and textTypeface once it holds any character; only onTextChanged reacts.
 */
package pl.cysator.answer.ui.common.textwatcher

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class TypefaceTextWatcher(
    private val hintTypeface: Typeface,
    private val textTypeface: Typeface,
    private val editText: EditText
) : TextWatcher {

    override fun afterTextChanged(s: Editable) = Unit

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        editText.typeface = if (text.isEmpty()) hintTypeface else textTypeface
    }
}
