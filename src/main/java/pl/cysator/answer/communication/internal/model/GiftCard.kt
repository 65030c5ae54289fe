/*
 * Parcelable gift card whose validation info defaults to null; only currentUsedValue can change,
 * and it starts at 0.0.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class GiftCard(
    val giftCardNumber: String,
    val valueLeft: Double,
    val validationInfo: GiftCardValidationInfo? = null,
    var currentUsedValue: Double = 0.0,
) : Parcelable
