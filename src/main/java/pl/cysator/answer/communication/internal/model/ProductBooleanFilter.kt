/*
 * A parcelable on/off product filter with a mutable selection and enabled flag, typed BOOLEAN in
 * its base filter.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.cysator.answer.communication.internal.model.enums.ProductFilterType

@Parcelize
class ProductBooleanFilter(
    override val name: String,
    override val label: String,
    override val group: String?,
    val value: Int,
    var selected: Boolean,
    val mutuallyExclusiveGroup: String?,
    val productCount: Int,
    var isEnabled: Boolean = true
) : ProductFilter(name, label, group, ProductFilterType.BOOLEAN), Parcelable {
    /**
     * The filter counts as active exactly while it is selected.
     */
    override fun isActive() = selected
}
