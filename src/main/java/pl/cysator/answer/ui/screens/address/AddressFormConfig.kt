/*
 * Parcelable set of optional texts for the address form, passed through the intent extras; each
 * text defaults to null.
 */
package pl.cysator.answer.ui.screens.address

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class AddressFormConfig(
    val extraMessage: String? = null,
    val emailHelperText: String? = null,
    val phoneNumberHelperText: String? = null
) : Parcelable
