/*
 * Holds the result of a created purchase return: the return number and access key are fixed, while
 * pickup, contact and delivery details are mutable and start empty.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import pl.cysator.answer.communication.internal.model.enums.RefundDeliveryMethodType

/**
 * Parcelize generates the Parcelable code from the constructor properties, so all eight fields go
 * into the Parcel.
 */
@Parcelize
class PurchaseReturnResult(
    val purchaseReturnNumber: String,
    val accessKey: String,
    var pickupDate: DateTime? = null,
    var pickupDateDescription: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var isHomePickup: Boolean = false,
    var deliveryType: RefundDeliveryMethodType? = null
): Parcelable
