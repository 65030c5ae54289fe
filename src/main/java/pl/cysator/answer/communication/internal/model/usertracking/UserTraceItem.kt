/*
 * Single parcelable trace entry; data-class equality compares only its source.
 */
package pl.cysator.answer.communication.internal.model.usertracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserTraceItem(
    val source: UserTraceSourceType
) : Parcelable
