/*
 * Maps payment methods one-to-one into option rows, which the base selection adapter displays. The
 * method list is kept beside the rows because a selection event only carries a row, and the method
 * is recovered by its id. Both listeners start as no-ops and are read at event time, so they can
 * be set before or after the items.
 */
package pl.cysator.answer.ui.screens.paymenttype

import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.ui.customviews.itemselectionrv.ItemSelectionAdapter
import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterItem
import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterOptionItem

/**
 * Shows payment methods as selectable rows and matches a chosen row back to its method by id.
 */
class PaymentTypeSelectionAdapter : ItemSelectionAdapter() {

    /**
     * This is the base class's row list. setItems replaces its contents in place rather than
     * swapping the list object.
     */
    override val selectionItems: MutableList<SelectionAdapterItem> = mutableListOf()

    /**
     * Kept in the same order as the rows and used only to find a method by id.
     */
    private var paymentMethods: List<PaymentMethod> = emptyList()
    private var paymentSelectionListener: (PaymentMethod) -> Unit = {}
    private var additionalInfoClickListener: (String) -> Unit = {}

    fun setPaymentSelectionListener(listener: (PaymentMethod) -> Unit) {
        paymentSelectionListener = listener
    }

    fun setAdditionalInfoClickListener(listener: (String) -> Unit) {
        additionalInfoClickListener = listener
    }

    fun setItems(methods: List<PaymentMethod>, selectedMethod: PaymentMethod?) {
        // The list is stored before the rows are built, so onSelectionChanged searches the same
        // list the rows came from.
        paymentMethods = methods
        // Rows are rebuilt before the selection is restored, so the selection applies to the new
        // list. A null selection clears it.
        selectionItems.clear()
        selectionItems.addAll(methods.map { it.toSelectionItem() })
        initSelectedItem(selectedMethod?.toSelectionItem())
        notifyDataSetChanged()
    }

    override fun onSelectionChanged(item: SelectionAdapterOptionItem) {
        // If several methods share an id, the first one is reported. An id that matches no current
        // method calls nothing.
        paymentMethods.firstOrNull { it.id == item.id }?.let { paymentSelectionListener(it) }
    }

    override fun onAdditionalInfoClick(message: String) {
        additionalInfoClickListener(message)
    }

    /**
     * The method's title is its value and its description its name; the price is shown on the
     * right when the method costs extra.
     */
    private fun PaymentMethod.toSelectionItem() = SelectionAdapterOptionItem(
        title = value,
        id = id,
        iconUrl = iconUrl,
        description = name,
        pricing = price,
        additionalInfo = extraInfo,
        disabled = disabled
    )
}
