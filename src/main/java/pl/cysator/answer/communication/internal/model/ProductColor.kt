package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product's colour: its id, its name and the colour code that, with the product's code, names
 * the product in analytics.
 */
@Parcelize
class ProductColor(
    val id: Long,
    val name: String,
    val colorPbbCode: String
) : Parcelable
