/*
 * Holds a transaction's price, its status and its country and currency codes for Gson
 * serialization; totalPriceStatus defaults to "FINAL" when not given.
 */
package pl.cysator.answer.communication.googlepay.model

import com.google.gson.annotations.SerializedName

/**
 * The price is a String written under the key "totalPrice", so callers supply it already
 * formatted.
 */
data class TransactionInfo(@SerializedName("totalPrice") val priceAmount: String,
                           val totalPriceStatus: String = "FINAL",
                           val countryCode: String,
                           val currencyCode: String)
