/*
 * Data for a pickup-point row in the selection list: the number of pickup points and the selected
 * point, or null when none is selected.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterItem

class DeliveryPickupPointItem(val pickupPointsCount: Int,
                              val selectedPickupPoint: DeliveryMethodPickupPoint?
): SelectionAdapterItem()
