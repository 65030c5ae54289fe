/*
 * Turns delivery methods, optionally arranged into titled groups, into RecyclerView rows of three
 * view types, and tracks which method is selected. setItems rebuilds every row from scratch and
 * records the selection. onBindViewHolder draws each row and routes holder clicks into
 * onOptionItemClick, which moves the highlight and reports the matching DeliveryMethod. The
 * listener fields are read only when a click happens, so they can be replaced at any time.
 */
package pl.cysator.answer.ui.screens.checkout.delivery.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.communication.internal.model.DeliveryMethodGroup
import pl.cysator.answer.communication.internal.model.enums.DeliveryMethodType
import pl.cysator.answer.databinding.ItemCheckoutDeliveryMethodBinding
import pl.cysator.answer.databinding.ItemPickupPointInfoBinding
import pl.cysator.answer.databinding.ItemSectionHeaderBinding
import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterItem

/**
 * Builds rows from delivery methods, optional group headers and, after the selected pickup point
 * method only, one row with its pickup point.
 */
class CheckoutDeliverySelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows currently shown. setItems replaces this list as a whole and never edits it in place.
     */
    private var items: List<SelectionAdapterItem> = emptyList()
    /**
     * Source methods kept from the last setItems call; selection items are mapped back to these by
     * id when a DeliveryMethod must be reported.
     */
    private var deliveryMethods: List<DeliveryMethod> = listOf()
    /**
     * Compared with rows by id only, so a rebuilt row with the same id still shows as selected.
     */
    private var selectedOptionItem: DeliveryMethodSelectionItem? = null
    private var selectPickupPointListener: () -> Unit = { }
    private var deliveryMethodSelectionListener: ((DeliveryMethod) -> Unit)? = null
    private var additionalInfoClickListener: ((String) -> Unit)? = null

    /**
     * Any row that is neither a header nor a pickup point falls through to the method type, and
     * onBindViewHolder then casts it to DeliveryMethodSelectionItem.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is DeliverySectionItem     -> VIEW_TYPE_SECTION
        is DeliveryPickupPointItem -> VIEW_TYPE_PICKUP_POINT
        else -> VIEW_TYPE_DELIVERY_METHOD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SECTION -> DeliverySectionVH(ItemSectionHeaderBinding.inflate(inflater, parent, false).root)
            VIEW_TYPE_PICKUP_POINT -> DeliveryPickupPointVH(ItemPickupPointInfoBinding.inflate(inflater, parent, false).root)
            else -> CheckoutDeliveryMethodVH(ItemCheckoutDeliveryMethodBinding.inflate(inflater, parent, false).root)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CheckoutDeliveryMethodVH -> {
                val item = items[position] as DeliveryMethodSelectionItem
                // With no selection yet, the id comparison against null is false, so no row is
                // highlighted.
                holder.bind(item, isSelected = item.id == selectedOptionItem?.id)
                // Holders are recycled, so the listeners are set again on every bind.
                holder.setSelectionListener(::onOptionItemClick)
                // Null info is dropped here, so the public listener only ever receives non-null
                // strings.
                holder.setAdditionalInfoListener { info -> info?.let { additionalInfoClickListener?.invoke(it) } }
            }
            is DeliverySectionVH -> holder.bind(items[position] as DeliverySectionItem)
            is DeliveryPickupPointVH -> {
                holder.bind(items[position] as DeliveryPickupPointItem)
                holder.setSelectPickupPointListener { selectPickupPointListener() }
            }
        }
    }

    fun setDeliveryMethodSelectionListener(listener: (DeliveryMethod) -> Unit) {
        deliveryMethodSelectionListener = listener
    }

    fun setSelectPickupPointListener(listener: () -> Unit) {
        selectPickupPointListener = listener
    }

    fun setAdditionalInfoClickListener(listener: (String) -> Unit) {
        additionalInfoClickListener = listener
    }

    // Builds the rows; with groups, each group is preceded by its header (DeliverySectionItem)
    fun setItems(
        items: List<DeliveryMethod>,
        selectedItem: DeliveryMethod?,
        deliveryMethodGroups: List<DeliveryMethodGroup>?
    ) {
        deliveryMethods = items
        val selectedId = selectedItem?.id
        // A null group list gives a flat list in deliveryMethods order, while an empty group list
        // gives no rows at all.
        this.items = if (deliveryMethodGroups != null) {
            buildGroupedItems(deliveryMethodGroups, selectedId)
        } else {
            buildFlatItems(selectedId)
        }
        // A null selectedItem keeps the previous selection.
        selectedItem?.let { updateSelectedOption(createSelectionItem(it)) }
        // A full refresh is needed because the row list itself was replaced, not only the
        // highlight.
        notifyDataSetChanged()
    }

    private fun buildGroupedItems(
        groups: List<DeliveryMethodGroup>,
        selectedId: Int?
    ): List<SelectionAdapterItem> {
        val result = mutableListOf<SelectionAdapterItem>()
        // A group header is added even when none of the group's ids match a method.
        groups.forEach { group ->
            result += DeliverySectionItem(sectionName = group.title)
            group.moduleIds.forEach { id ->
                val method = deliveryMethods.firstOrNull { it.id == id } ?: return@forEach
                addDeliveryMethodItems(result, method, selectedId)
            }
        }
        return result
    }

    private fun buildFlatItems(selectedId: Int?): List<SelectionAdapterItem> {
        val result = mutableListOf<SelectionAdapterItem>()
        deliveryMethods.forEach { method ->
            addDeliveryMethodItems(result, method, selectedId)
        }
        return result
    }

    private fun createSelectionItem(method: DeliveryMethod) = DeliveryMethodSelectionItem(
        title = method.title,
        id = method.id,
        iconUrl = method.mainIconUrl,
        description = method.description,
        additionalDescription = method.additionalDescription,
        pricingPrice = method.cost,
        additionalInfo = method.additionalInfo,
        disabled = method.disabled ?: false,
        type = method.type,
        paymentMethods = method.paymentMethodsInfo,
        isDressroomAvailable = method.selectedPickupPoint?.pickupPointAdditionalInfo?.isDressingRoomAvailable
    )

    // Adds the delivery method row and, when it is the selected pickup point method, its pickup
    // point row
    private fun addDeliveryMethodItems(
        result: MutableList<SelectionAdapterItem>,
        method: DeliveryMethod,
        selectedId: Int?
    ) {
        result += createSelectionItem(method)
        // Example: with selectedId 5, only the method with id 5 can get a pickup point row, and
        // only if its type is PICK_UP_POINT.
        if (selectedId == null || method.id != selectedId) return
        if (method.type == DeliveryMethodType.PICK_UP_POINT) {
            result += DeliveryPickupPointItem(
                pickupPointsCount = method.pickupPointsCount,
                selectedPickupPoint = method.selectedPickupPoint
            )
        }
    }

    /**
     * Returns -1 when no method row matches, for example when the item is null.
     */
    private fun indexOfItem(item: DeliveryMethodSelectionItem?): Int =
        items.indexOfFirst { it is DeliveryMethodSelectionItem && it.id == item?.id }

    private fun getSelectedDeliveryMethod(): DeliveryMethod? =
        deliveryMethods.firstOrNull { it.id == selectedOptionItem?.id }

    // Skips disabled methods and a repeated click on the selected one
    private fun onOptionItemClick(item: DeliveryMethodSelectionItem) {
        if (!item.disabled && item.id != selectedOptionItem?.id) {
            updateSelectedOption(item)
            notifyDeliveryMethodSelected()
        }
    }

    private fun notifyDeliveryMethodSelected() {
        // Nothing is reported if the selected id has no method in deliveryMethods.
        getSelectedDeliveryMethod()?.let { method ->
            deliveryMethodSelectionListener?.invoke(method)
        }
    }

    private fun updateSelectedOption(selectedItem: DeliveryMethodSelectionItem) {
        // The old index is read before the field is overwritten, so the previous row loses its
        // highlight and the new row gains it.
        val previousIndex = indexOfItem(selectedOptionItem)
        selectedOptionItem = selectedItem
        notifyItemChanged(previousIndex)
        notifyItemChanged(indexOfItem(selectedItem))
    }

    companion object {
        /**
         * These values only need to differ from one another, because getItemViewType and
         * onCreateViewHolder both switch on them.
         */
        private const val VIEW_TYPE_DELIVERY_METHOD = 1
        private const val VIEW_TYPE_PICKUP_POINT = 2
        private const val VIEW_TYPE_SECTION = 3
    }
}
