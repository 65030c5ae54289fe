/*
 * Pairs a deep-link action with the navigation item it needs, so both can travel together as one
 * Parcelable.
 */
package pl.cysator.answer.communication.internal.model.deeplinking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem

@Parcelize
class DeepLinkConfig(val action: DeepLinkAction,
                     val extras: AppNavigationItem
) : Parcelable
