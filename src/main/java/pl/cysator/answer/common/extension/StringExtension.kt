/*
 * Small conversions for display: colour parsing with a fallback, empty text to null, and decimal
 * text without trailing zeroes.
 */
package pl.cysator.answer.common.extension

import android.graphics.Color
import java.math.BigDecimal

/**
 * The colour this "#RRGGBB"-style text names, or [defaultColor] when it is null or not a colour.
 */
fun String?.parseToColorSafely(defaultColor: Int): Int =
    this?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: defaultColor

/**
 * Only the empty string becomes null; blank text such as a single space stays as it is.
 */
fun String.emptyToNull(): String? = ifEmpty { null }

/**
 * The number without trailing zeroes: 10.50 gives "10.5" and 20.0 gives "20".
 */
fun Float.formatWithTrimmedZeroes(): String =
    BigDecimal(toString()).stripTrailingZeros().toPlainString()
