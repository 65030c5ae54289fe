/*
 * Parcelable record of a value, an expiry kept as a plain string, and a flag for whether it can
 * pay.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class GiftCardValidationInfo(
    val value: Double,
    val expiresAt: String,
    val canBeUsedToPay: Boolean,
) : Parcelable
