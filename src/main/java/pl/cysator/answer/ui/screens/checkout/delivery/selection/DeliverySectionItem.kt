/*
 * Data for a section header row, holding only the name to display.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterItem

class DeliverySectionItem(val sectionName: String) : SelectionAdapterItem()
