/*
 * Field-less parcelable navigation item; its type alone marks the target.
 */
package pl.cysator.answer.communication.internal.model.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
class AppNavigationUserAccountItem : AppNavigationItem()
