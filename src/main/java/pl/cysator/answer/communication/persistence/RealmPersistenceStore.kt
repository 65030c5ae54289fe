/*
 * Caches currency rates per day in the default Realm. Rates are stored under the LocalDate's
 * string form, and reads match that same string. Writes and cleanup run in asynchronous Realm
 * transactions, while reads run synchronously.
 */
package pl.cysator.answer.communication.persistence

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import org.joda.time.LocalDate
import pl.cysator.answer.communication.internal.model.CurrencyRate
import pl.cysator.answer.communication.persistence.model.CurrencyRateDB

class RealmPersistenceStore : PersistenceStore {

    override fun getCurrencyRates(date: LocalDate): Single<List<CurrencyRate>> {
        // The use block closes the Realm. copyFromRealm detaches the rows first, so they stay
        // readable after closing.
        val dbRates = Realm.getDefaultInstance().use { realm ->
            val result = realm
                .where(CurrencyRateDB::class.java)
                .equalTo("date", date.toString())
                .findAll()
            realm.copyFromRealm(result)
                .map { CurrencyRate(it.currency, it.exchangeCurrency, it.exchangeRate) }
        }

        // The query has already run on the calling thread when this method is called, not on
        // subscription.
        return Single.just(dbRates)
    }

    override fun clearOldCurrencyRates(date: LocalDate) {
        // Returns before the deletion runs.
        Realm.getDefaultInstance().executeTransactionAsync {
            deleteOldRates(date, it)
        }
    }

    private fun deleteOldRates(date: LocalDate, realm: Realm) {
        // Keeps only rows for the given date and deletes every other day's rates.
        realm.where(CurrencyRateDB::class.java)
            .notEqualTo("date", date.toString())
            .findAll()
            .deleteAllFromRealm()
    }

    override fun storeCurrencyRates(date: LocalDate, rates: List<CurrencyRate>): Completable {
        Realm.getDefaultInstance().executeTransactionAsync {
            insertRates(date, rates, it)
        }

        // Completes at once. It does not wait for the transaction, so subscribers may run before
        // the rates are written.
        return Completable.complete()
    }

    private fun insertRates(date: LocalDate, rates: List<CurrencyRate>, realm: Realm) {
        val dbRates = rates.map {
            CurrencyRateDB().apply {
                this.date = date.toString()
                this.currency = it.currency
                this.exchangeCurrency = it.exchangeCurrency
                this.exchangeRate = it.rate
            }
        }
        realm.insertOrUpdate(dbRates)
    }
}
