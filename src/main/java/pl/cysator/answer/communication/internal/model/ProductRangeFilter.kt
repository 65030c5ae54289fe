/*
 * Holds the range a filter offers and the bounds the user picks. The picked bounds are mutable, so
 * they can be changed in place. The filter passes RANGE as its type to the base filter.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.cysator.answer.communication.internal.model.enums.ProductFilterType

/**
 * A filter of a number range (the price): the range offered and the bounds chosen, if any.
 */
@Parcelize
class ProductRangeFilter(
    override val name: String,
    override val label: String,
    override val group: String?,
    val rangeMin: Int,
    val rangeMax: Int,
    var selectedMin: Int? = null,
    var selectedMax: Int? = null,
    var isEnabled: Boolean = true
) : ProductFilter(name, label, group, ProductFilterType.RANGE), Parcelable {
    /**
     * Active when either bound is set: a selectedMin of 100 with a null selectedMax still counts.
     * The picked bounds are not compared with rangeMin or rangeMax here.
     */
    override fun isActive() = selectedMin != null || selectedMax != null
}
