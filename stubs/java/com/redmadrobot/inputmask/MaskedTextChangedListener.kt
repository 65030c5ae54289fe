// Stand-in for redmadrobot input-mask's MaskedTextChangedListener (not served): formats an EditText's text by a mask as it is typed.
// Mask syntax: [..] holds value characters (0 digit, 9 optional digit, A letter, a optional letter, _ letter or digit,
// - optional letter or digit, a custom Notation's character, … repeats the one before); {..} holds fixed characters that
// belong to the value; characters outside brackets are shown but not part of the value.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.model.Notation

open class MaskedTextChangedListener(
    private val format: String,
    private val editText: EditText,
    var valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    constructor(format: String, editText: EditText) : this(format, editText, null)

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    var customNotations: List<Notation> = emptyList()
        set(value) {
            field = value
            tokens = parse(format, value)
        }

    private var tokens: List<Token> = parse(format, emptyList())
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (formatting || editable == null) return
        val result = applyMask(editable.toString())
        if (result.formatted != editable.toString()) {
            formatting = true
            editable.replace(0, editable.length, result.formatted)
            formatting = false
            // Moves the caret to the end after any reformat, whereas the library places it where
            // the edit was made.
            editText.setSelection(editText.text.length)
        }
        valueListener?.onTextChanged(result.complete, result.extracted, result.formatted)
    }

    /**
     * An empty field that gains focus shows the mask's leading fixed characters, e.g. "+".
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && editText.text.isEmpty()) {
            val prefix = tokens.takeWhile { it is Token.Literal }.joinToString("") { (it as Token.Literal).char.toString() }
            if (prefix.isNotEmpty()) {
                editText.setText(prefix)
                editText.setSelection(prefix.length)
            }
        }
    }

    private class Result(val formatted: String, val extracted: String, val complete: Boolean)

    private sealed class Token {
        class Literal(val char: Char, val inValue: Boolean) : Token()
        class Value(val accepts: (Char) -> Boolean, val optional: Boolean, val repeats: Boolean = false) : Token()
    }

    private fun applyMask(text: String): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var t = 0
        while (t < tokens.size) {
            val token = tokens[t]
            if (i >= text.length) break
            when (token) {
                is Token.Literal -> {
                    formatted.append(token.char)
                    if (token.inValue) extracted.append(token.char)
                    if (text[i] == token.char) i++
                    t++
                }
                is Token.Value -> {
                    // A required character drops what it can't take; an optional one is skipped.
                    if (!token.optional) {
                        while (i < text.length && !token.accepts(text[i])) i++
                    }
                    if (i < text.length && token.accepts(text[i])) {
                        formatted.append(text[i])
                        extracted.append(text[i])
                        i++
                        if (!token.repeats) t++
                    } else if (token.optional) {
                        t++
                    } else {
                        break
                    }
                }
            }
        }
        val complete = tokens.drop(t).none { it is Token.Value && !it.optional }
        return Result(formatted.toString(), extracted.toString(), complete)
    }

    companion object {
        fun installOn(
            editText: EditText,
            format: String,
            valueListener: ValueListener?
        ): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(format, editText, valueListener)
            editText.addTextChangedListener(listener)
            editText.onFocusChangeListener = listener
            return listener
        }

        private fun parse(format: String, notations: List<Notation>): List<Token> {
            val tokens = mutableListOf<Token>()
            var inValue = false
            var inFixed = false
            for (c in format) {
                when {
                    c == '[' && !inFixed -> inValue = true
                    c == ']' && inValue -> inValue = false
                    c == '{' && !inValue -> inFixed = true
                    c == '}' && inFixed -> inFixed = false
                    inValue && c == '…' -> {
                        val last = tokens.lastOrNull()
                        if (last is Token.Value) {
                            tokens.add(Token.Value(last.accepts, optional = true, repeats = true))
                        }
                    }
                    inValue -> tokens.add(valueToken(c, notations))
                    else -> tokens.add(Token.Literal(c, inFixed))
                }
            }
            return tokens
        }

        private fun valueToken(c: Char, notations: List<Notation>): Token.Value {
            notations.firstOrNull { it.character == c }?.let { notation ->
                return Token.Value({ it in notation.characterSet }, notation.isOptional)
            }
            return when (c) {
                '0' -> Token.Value({ it.isDigit() }, false)
                '9' -> Token.Value({ it.isDigit() }, true)
                'A' -> Token.Value({ it.isLetter() }, false)
                'a' -> Token.Value({ it.isLetter() }, true)
                '_' -> Token.Value({ it.isLetterOrDigit() }, false)
                '-' -> Token.Value({ it.isLetterOrDigit() }, true)
                else -> Token.Value({ it == c }, false)
            }
        }
    }
}
