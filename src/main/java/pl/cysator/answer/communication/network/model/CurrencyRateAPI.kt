/*
 * Holds one base currency and its rates keyed by target currency code.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.CurrencyRate

class CurrencyRateAPI(val currency: String, val rates: Map<String, Float>) {
    /**
     * Makes one CurrencyRate per map entry, so an empty map yields an empty list.
     */
    fun toCurrencyRates(): List<CurrencyRate> {
        return rates.map { CurrencyRate(currency, it.key, it.value) }
    }
}
