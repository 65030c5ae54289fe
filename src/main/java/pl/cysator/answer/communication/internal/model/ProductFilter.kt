/*
 * Parcelable base filter whose name, label and group are open for subclasses, and whose key
 * defaults to name and label joined by a hyphen, e.g. "size-XL"; copy clones it through a parcel
 * round trip.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pl.cysator.answer.communication.internal.model.enums.ProductFilterType

@Parcelize
open class ProductFilter(
    open val name: String,
    open val label: String,
    open val group: String?,
    val type: ProductFilterType,
    val key: String = name + "-" + label
) : Parcelable {

    /**
     * Defaults to inactive; it is open so subclasses can report their own state.
     */
    open fun isActive(): Boolean = false

    // Copies the filter by writing it to a parcel and reading it back.
    fun copy(): ProductFilter {
        val parcel = Parcel.obtain()
        parcel.writeValue(this)
        // Rewind so the read starts at the value just written.
        parcel.setDataPosition(0)
        // writeValue records the class name, so readValue rebuilds the runtime subclass, resolved
        // with this class loader.
        val filter = parcel.readValue(ProductFilter::class.java.classLoader) as ProductFilter
        // Returns the parcel to the pool, so it must not be touched afterwards.
        parcel.recycle()
        return filter
    }
}
