/*
 * Wraps a DeliveryAreaInfo so it can appear as a row in the selection list adapter.
 */
package pl.cysator.answer.ui.screens.checkoutnew.delivery.selection

import pl.cysator.answer.communication.internal.model.DeliveryAreaInfo
import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterItem

class DeliveryAreaItem(val deliveryAreaInfo: DeliveryAreaInfo): SelectionAdapterItem()
