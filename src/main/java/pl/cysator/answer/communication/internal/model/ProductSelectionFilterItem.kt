/*
 * One parcelable filter option with its id, label, product count, mutable selection flag, and
 * optional parent and child ids.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductSelectionFilterItem(
    val value: String,
    val valueId: Int,
    val label: String,
    var selected: Boolean,
    val productCount: Int,
    val childrenIds: List<Int> = emptyList(),
    val parentId: Int? = null
) : Parcelable
