/*
 * Flattens an items response of currency rates into one list: each item expands to its own rates,
 * concatenated in item order.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.model.CurrencyRateAPI
import pl.cysator.answer.communication.network.model.generic.ItemsResponseAPI

object CurrencyRatesFlattener {

    fun flattenCurrencyRates(it: ItemsResponseAPI<CurrencyRateAPI>) =
        it.items.map { item -> item.toCurrencyRates() }.flatten()
}

internal fun ItemsResponseAPI<CurrencyRateAPI>.flattenCurrencyRates() = CurrencyRatesFlattener.flattenCurrencyRates(this)
