/*
 * Wraps one DeliveryAreaInfo as an entry that a selection adapter can hold.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import pl.cysator.answer.communication.internal.model.DeliveryAreaInfo
import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterItem

class DeliveryAreaItem(val deliveryAreaInfo: DeliveryAreaInfo) : SelectionAdapterItem()
