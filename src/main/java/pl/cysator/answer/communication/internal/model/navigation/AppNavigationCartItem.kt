package pl.cysator.answer.communication.internal.model.navigation

import kotlinx.parcelize.Parcelize

/**
 * Navigation item used for opening cart view.
 */
@Parcelize
internal class AppNavigationCartItem : AppNavigationItem() {
    /**
     * Zero means no file descriptors. Without constructor properties, no state is parcelled.
     */
    override fun describeContents(): Int = 0
}
