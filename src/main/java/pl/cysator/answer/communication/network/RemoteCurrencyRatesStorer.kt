package pl.cysator.answer.communication.network

import org.joda.time.LocalDate
import pl.cysator.answer.communication.internal.model.CurrencyRate

/**
 * Persists currency rates fetched from network to local storage
 */
internal class RemoteCurrencyRatesStorer(private val service: NetworkCommunicationService, private val date: LocalDate) {

    /**
     * One instance always stores under the date given at construction, whatever day each call
     * happens.
     */
    operator fun invoke(currencyRates: List<CurrencyRate>) {
        service.persistenceStore.storeCurrencyRates(date, currencyRates)
    }
}
