package pl.cysator.answer.communication.internal.model.navigation

import kotlinx.parcelize.Parcelize

/**
 * Navigation item used for opening favourites view.
 */
@Parcelize
internal class AppNavigationFavouritesItem : AppNavigationItem() {
    /**
     * Zero means no file descriptors. With no constructor properties, nothing is parcelled.
     */
    override fun describeContents(): Int = 0
}
