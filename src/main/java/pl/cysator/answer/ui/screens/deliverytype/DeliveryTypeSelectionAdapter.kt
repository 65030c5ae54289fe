/*
 * Adapts DeliveryMethod objects to the generic item selection list. setItems keeps the source
 * list, rebuilds selectionItems from it and marks the preselected entry. getSelectedDeliveryMethod
 * maps the base class's selectedItem back to a full DeliveryMethod by matching ids.
 */
package pl.cysator.answer.ui.screens.deliverytype

import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.ui.customviews.itemselectionrv.ItemSelectionAdapter
import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterItem
import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterOptionItem

class DeliveryTypeSelectionAdapter : ItemSelectionAdapter() {

    /**
     * Kept so that the chosen row can be turned back into its full DeliveryMethod.
     */
    private var deliveryMethods : List<DeliveryMethod> = emptyList()
    override val selectionItems: MutableList<SelectionAdapterItem> = mutableListOf()

    fun setItems(items: List<DeliveryMethod>, selectedItem: DeliveryMethod?) {
        deliveryMethods = items
        selectionItems.clear()
        selectionItems.addAll(buildSelectionItems())
        // The preselection is built from id and title only, and later matching uses the id alone.
        selectedItem?.let {
            initSelectedItem(
                SelectionAdapterOptionItem(
                    id = selectedItem.id,
                    title = selectedItem.title
                )
            )
        }

        // The whole list was replaced, so a full refresh is used.
        notifyDataSetChanged()
    }

    fun getSelectedDeliveryMethod(): DeliveryMethod? {
        // Returns null when nothing is selected or when the selected id is not in the current
        // list.
        return deliveryMethods.find { selectedItem?.id == it.id }
    }

    private fun buildSelectionItems() = deliveryMethods.map {
        SelectionAdapterOptionItem(
            id = it.id,
            title = it.title,
            description = it.description,
            additionalDescription = it.additionalDescription,
            pricing = it.cost
        )
    }
}
