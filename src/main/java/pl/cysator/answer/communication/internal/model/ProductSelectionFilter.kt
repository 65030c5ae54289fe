/*
 * A list-of-values filter whose base type follows multiChoice: true gives MULTI_CHOICE and false
 * gives SINGLE_CHOICE, fixed at construction. It counts as active as soon as any of its items is
 * selected.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.cysator.answer.communication.internal.model.enums.ProductFilterType

/**
 * A filter of listed values, one or many of which can be chosen.
 */
@Parcelize
class ProductSelectionFilter(
    override val name: String,
    override val label: String,
    override val group: String?,
    val multiChoice: Boolean,
    val items: List<ProductSelectionFilterItem>,
    val searchAvailable: Boolean,
    val searchHint: String?,
    var isEnabled: Boolean = true
) : ProductFilter(name, label, group, if (multiChoice) ProductFilterType.MULTI_CHOICE else ProductFilterType.SINGLE_CHOICE), Parcelable {
    override fun isActive() = items.any { it.selected }
}
