/*
 * Each entry pairs the code the API sends with the symbol shown beside its prices.
 */
package pl.cysator.answer.common.currency

/**
 * The currencies the markets price in, by their ISO code as the API sends it.
 */
enum class CurrencyId(val code: String, val priceSymbol: String) {
    PLN("PLN", "zł"),
    CZK("CZK", "Kč"),
    EUR("EUR", "€"),
    HUF("HUF", "Ft"),
    RON("RON", "lei"),
    BGN("BGN", "лв."),
    UAH("UAH", "грн"),
    UNKNOWN("", "")
}
