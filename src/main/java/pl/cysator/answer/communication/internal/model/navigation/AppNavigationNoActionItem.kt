package pl.cysator.answer.communication.internal.model.navigation

import kotlinx.parcelize.Parcelize

/**
 * Navigation item without any action.
 */
@Parcelize
internal class AppNavigationNoActionItem : AppNavigationItem() {
    /**
     * Zero means no file descriptors. There is no state to parcel.
     */
    override fun describeContents(): Int = 0
}
