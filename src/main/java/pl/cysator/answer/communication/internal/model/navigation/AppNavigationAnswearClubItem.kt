/*
 * A data-free navigation target; @Parcelize generates its Parcelable code.
 */
package pl.cysator.answer.communication.internal.model.navigation

import android.annotation.SuppressLint
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class AppNavigationAnswearClubItem : AppNavigationItem()
