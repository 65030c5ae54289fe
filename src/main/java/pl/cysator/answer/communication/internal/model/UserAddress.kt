/*
 * A user's saved address with id, type and default flag, made Parcelable by @Parcelize.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UserAddress(
    val id: Long,
    val type: String,
    val isDefault: Boolean,
    val addressModel: AddressModel
) : Parcelable
