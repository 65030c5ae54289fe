/*
 * Parcelable price set of a product: a regular price plus optional discounted, historical and
 * discount figures.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductPrice(
    val regularPrice: Price,
    val discountedPrice: Price?,
    val historicalPrice: Price?,
    val percentageDiscountValue: Float?,
    val percentageDiscountValueFromMinimal: Float?,
    val discountValuePrice: Price? = null,
    val discountLabel: String? = null
) : Parcelable {

    fun isPriceDiscounted(): Boolean = discountedPrice != null

    /**
     * The paid price is the discounted one when present, else the regular one.
     */
    fun pricePaid(): Price = discountedPrice ?: regularPrice
}
