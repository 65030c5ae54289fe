/*
 * Formats prices: the amount goes through a locale-aware DecimalFormat built from an overridable
 * pattern, followed by a space and the currency text, which falls back to a default currency.
 */
package pl.cysator.answer.common.formatter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Prices with two decimals, grouped and separated as in [locale]. An empty currency is replaced by
 * [defaultCurrency].
 */
open class DefaultPriceFormatter @JvmOverloads constructor(
    private val locale: Locale,
    private val defaultCurrency: String = ""
) : PriceFormatter {

    protected open val pattern: String = "#,##0.00"

    /**
     * Lazy because subclasses override pattern: their field is set only after this constructor
     * runs, so building the format eagerly here would read an unset pattern.
     */
    private val numberFormat: DecimalFormat by lazy { DecimalFormat(pattern, DecimalFormatSymbols.getInstance(locale)) }

    protected fun formatAmount(price: Number): String = numberFormat.format(price)

    /**
     * In a Polish locale, 12.5 and "PLN" give "12,50 PLN"; trim drops the trailing space left when
     * neither currency text is set.
     */
    private fun withCurrency(amount: String, currency: String): String =
        "$amount ${currency.ifEmpty { defaultCurrency }}".trim()

    override fun formatPriceWithCurrency(price: Float, currency: String): String =
        withCurrency(formatAmount(price), currency)

    override fun formatPriceWithCurrency(price: Int, currency: String): String =
        withCurrency(formatAmount(price), currency)

    override fun formatPriceWithCurrencySymbol(price: Float, currencySymbol: String): String =
        withCurrency(formatAmount(price), currencySymbol)

    override fun formatPriceWithCurrencySymbol(price: Int, currencySymbol: String): String =
        withCurrency(formatAmount(price), currencySymbol)
}
