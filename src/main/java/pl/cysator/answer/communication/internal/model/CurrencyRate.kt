/*
 * Pairs a currency with an exchange currency and a Float conversion rate.
 */
package pl.cysator.answer.communication.internal.model

data class CurrencyRate(
    val currency: String,
    val exchangeCurrency: String,
    val rate: Float
)
