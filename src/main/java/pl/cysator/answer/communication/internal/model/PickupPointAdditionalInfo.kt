/*
 * Three yes/no facilities of a pickup point: card payment, a dressing room and wheelchair access.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PickupPointAdditionalInfo(
    val isCreditCardPaymentAvailable: Boolean,
    val isDressingRoomAvailable: Boolean,
    val wheelchairAccessible: Boolean
) : Parcelable
