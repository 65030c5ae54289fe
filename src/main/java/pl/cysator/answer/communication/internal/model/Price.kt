/*
 * A Parcelable data class, so equality and copy go by all six fields. amount, amountFormatted and
 * amountAdditionalCurrencyFormatted only return value, formattedPrice and
 * additionalFormattedPrice.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.cysator.answer.common.currency.CurrencyId

/**
 * An amount in the market currency with its display text and, when the market shows a second
 * currency, the converted amount and its text. A Price() is zero with no currency.
 */
@Parcelize
data class Price(
    val value: Float = 0f,
    val formattedPrice: String = "",
    val currency: CurrencyId = CurrencyId.UNKNOWN,
    val additionalValue: Float? = null,
    val additionalFormattedPrice: String? = null,
    val additionalCurrency: CurrencyId? = null,
) : Parcelable {

    /**
     * GooglePayPaymentDataMapper formats this Float to two decimals for the wallet.
     */
    val amount: Float
        get() = value

    val amountFormatted: String
        get() = formattedPrice

    val amountAdditionalCurrencyFormatted: String?
        get() = additionalFormattedPrice
}
