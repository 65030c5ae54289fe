/*
 * Parcelable snapshot of a user's premium program group and amounts.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType

/**
 * Only currentAmount is non-null; the group fields, missingAmount and nextThreshold may be null.
 */
@Parcelize
data class UserPremiumProgram(
    val groupName: String?,
    val groupType: AnswearClubGroupType?,
    val currentAmount: Float,
    val missingAmount: Float?,
    val nextThreshold: Float?
) : Parcelable
