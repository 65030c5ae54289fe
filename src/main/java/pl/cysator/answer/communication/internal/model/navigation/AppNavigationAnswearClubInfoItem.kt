/*
 * Data-free parcelable navigation item; describeContents returns 0 because it holds no file
 * descriptors.
 */
package pl.cysator.answer.communication.internal.model.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
internal class AppNavigationAnswearClubInfoItem : AppNavigationItem() {
    override fun describeContents(): Int {
        return 0
    }

}
