package pl.cysator.answer.communication.internal.model.navigation

import kotlinx.parcelize.Parcelize

/**
 * Navigation item containing the URI to be opened outside the application
 *
 * @property uri URI to be opened.
 */
@Parcelize
data class AppNavigationExternalUriItem(val uri: String) : AppNavigationItem() {
    /**
     * As a data class, two items with the same uri compare equal.
     */
    override fun describeContents(): Int = 0
}
