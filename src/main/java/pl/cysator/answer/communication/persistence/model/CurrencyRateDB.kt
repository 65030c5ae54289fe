/*
 * A Realm row for one exchange rate on a given date string. The defaults allow no-argument
 * construction.
 */
package pl.cysator.answer.communication.persistence.model

import io.realm.RealmObject

open class CurrencyRateDB : RealmObject() {

    var date: String = ""

    var currency: String = ""

    var exchangeCurrency: String = ""

    var exchangeRate: Float = 1f
}
