/*
 * Carries optional product-listing filters as a parcelable navigation item; every field defaults
 * to null, and only urlParams can be reassigned later.
 */
package pl.cysator.answer.communication.internal.model.navigation

import android.annotation.SuppressLint
import kotlinx.parcelize.Parcelize

/**
 * Lint's missing-CREATOR warning is suppressed because the Parcelize plugin generates it.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class AppNavigationProductsItem(
    val category: String? = null,
    val pseudoCategory: String? = null,
    val seoCmsPage: String? = null,
    var urlParams: String? = null,
    val isSport: Boolean? = null,
    val isPremium: Boolean? = null,
    val isSale: Boolean? = null,
    val latest: Boolean? = null,
) : AppNavigationItem()
