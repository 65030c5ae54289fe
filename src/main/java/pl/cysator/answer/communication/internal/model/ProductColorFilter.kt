/*
 * A colour filter of a product list. It reports itself active as soon as any colour item is
 * selected. It passes COLOR as its type to the base filter, and isEnabled can be switched after
 * creation.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.cysator.answer.communication.internal.model.enums.ProductFilterType

@Parcelize
class ProductColorFilter(
    override val name: String,
    override val label: String,
    override val group: String?,
    val items: List<ProductColorFilterItem>,
    var isEnabled: Boolean = true
) : ProductFilter(name, label, group, ProductFilterType.COLOR), Parcelable {
    override fun isActive() = items.any { it.selected }
}
