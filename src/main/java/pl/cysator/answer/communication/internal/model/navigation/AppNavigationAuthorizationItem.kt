/*
 * Parcelable navigation item without data, so Parcelize writes no fields for it.
 */
package pl.cysator.answer.communication.internal.model.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
internal class AppNavigationAuthorizationItem : AppNavigationItem() {
    override fun describeContents(): Int {
        return 0
    }

}
