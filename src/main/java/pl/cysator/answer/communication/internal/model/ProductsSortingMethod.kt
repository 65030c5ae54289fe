package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A sort order the server offers for a product list: value is sent back, name is shown.
 */
@Parcelize
class ProductsSortingMethod(
    val id: Int,
    val value: String,
    val name: String
) : Parcelable
