/*
 * A price formatter that only swaps the number pattern for one with no fraction digits.
 */
package pl.cysator.answer.common.formatter

import java.util.Locale

/**
 * For the markets that show whole prices: the amount is rounded to a whole number.
 */
class ValueWithoutDecimalsPriceFormatter(
    locale: Locale,
    defaultCurrency: String
) : DefaultPriceFormatter(locale, defaultCurrency) {

    /**
     * DecimalFormat rounds half-even: 12.5 gives 12 and 13.5 gives 14.
     */
    override val pattern: String = "#,##0"
}
