/*
 * Row item holding a user's addresses, the chosen address if any, and a flag that defaults to
 * false.
 */
package pl.cysator.answer.ui.screens.checkoutnew.delivery.selection

import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterItem

class DeliveryAddressItem(
    val addressList: List<UserAddress>,
    val selectedAddress: UserAddress?,
    val asUserDataUsage: Boolean = false,
) : SelectionAdapterItem()
