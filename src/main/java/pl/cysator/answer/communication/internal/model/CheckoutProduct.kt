package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product line of a checkout cart or an order.
 */
@Parcelize
class CheckoutProduct(
    val name: String,
    val thumbnailUrl: String?,
    val price: ProductPrice,
    val onOfferFor30Days: Boolean,
    val quantity: Int,
    val selectedSize: String,
    val color: ProductColor,
    val delayedDeliveryInfo: String?
) : Parcelable
