/*
 * Rates are read and written per Joda LocalDate. getCurrencyRates answers with an RxJava Single of
 * the list and storeCurrencyRates with a Completable, while clearOldCurrencyRates returns nothing
 * to observe.
 */
package pl.cysator.answer.communication.persistence

import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.LocalDate
import pl.cysator.answer.communication.internal.model.CurrencyRate

/**
 * Keeps the currency rates of a day on the device.
 */
interface PersistenceStore {

    fun getCurrencyRates(date: LocalDate): Single<List<CurrencyRate>>

    fun storeCurrencyRates(date: LocalDate, rates: List<CurrencyRate>): Completable

    /**
     * Drops the rates of every day but the given one.
     */
    fun clearOldCurrencyRates(date: LocalDate)
}
