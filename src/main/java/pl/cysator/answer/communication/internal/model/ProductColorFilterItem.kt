/*
 * Parcelable colour filter option; only selected is mutable, so it can be toggled in place.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ProductColorFilterItem(
    val value: Int,
    val label: String,
    val color: String,
    var selected: Boolean,
    val productCount: Int
) :
    Parcelable
