/*
 * The price-formatting contract, with Float and Int overloads of amount-plus-currency and
 * amount-plus-symbol.
 */
package pl.cysator.answer.common.formatter

/**
 * Prices as the screens show them, with the market's number format.
 */
interface PriceFormatter {

    /**
     * The amount followed by the currency, e.g. "1 299,99 zł".
     */
    fun formatPriceWithCurrency(price: Float, currency: String): String

    /**
     * The whole-number overload of the call above.
     */
    fun formatPriceWithCurrency(price: Int, currency: String): String

    /**
     * The amount followed by the currency's symbol, e.g. "129,99 €".
     */
    fun formatPriceWithCurrencySymbol(price: Float, currencySymbol: String): String

    /**
     * The whole-number overload of the symbol form.
     */
    fun formatPriceWithCurrencySymbol(price: Int, currencySymbol: String): String
}
