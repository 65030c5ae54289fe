/*
 * Parcelable navigation item carrying a brand, an optional category and mutable URL parameters,
 * which Parcelize writes from the constructor properties.
 */
package pl.cysator.answer.communication.internal.model.navigation

import android.annotation.SuppressLint
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
internal class AppNavigationBrandItem(
    val brand: String,
    val category: String? = null,
    var urlParams: String?,
) : AppNavigationItem() {
    override fun describeContents(): Int = 0
}
