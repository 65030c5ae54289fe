package pl.cysator.answer.ui.screens.checkoutnew.delivery.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.di.components.AnswearComponent
import pl.cysator.answer.communication.internal.model.DeliveryMethod
import pl.cysator.answer.communication.internal.model.DeliveryMethodGroup
import pl.cysator.answer.communication.internal.model.enums.DeliveryMethodType
import pl.cysator.answer.ui.customviews.itemselectionrv.SelectionAdapterItem

/**
 * Builds rows from delivery methods, optional group headers and, after the selected method only,
 * one detail row for a pickup point or a delivery area.
 */
class CheckoutDeliverySelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<SelectionAdapterItem> = emptyList()
    private var deliveryMethods: List<DeliveryMethod> = listOf()
    private var selectedOptionItem: DeliveryMethodSelectionItem? = null
    var selectPickupPointListener: () -> Unit = { }
    var deliveryMethodSelectionListener: ((DeliveryMethod) -> Unit)? = null
    var deliveryAreaCitySelectionListener: (String?) -> Unit = { }
    var deliveryAreaPostCodeInputListener: (String?) -> Unit = { }
    private var deliveryAreaHolder: DeliveryAreaVH? = null
    private var component: AnswearComponent? = null

    /**
     * Any item type not listed here is bound as a delivery method row, so it must be a
     * DeliveryMethodSelectionItem.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is DeliverySectionItem     -> Companion.VIEW_TYPE_SECTION
        is DeliveryPickupPointItem -> Companion.VIEW_TYPE_PICKUP_POINT
        is DeliveryAreaItem        -> Companion.VIEW_TYPE_DELIVERY_AREA
        else -> Companion.VIEW_TYPE_DELIVERY_METHOD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            Companion.VIEW_TYPE_SECTION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_section_header, parent, false) as DeliveryHeaderSectionView
                DeliverySectionVH(view)
            }
            Companion.VIEW_TYPE_PICKUP_POINT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pickup_point_info, parent, false) as PickupPointInfoView
                DeliveryPickupPointVH(view)
            }
            Companion.VIEW_TYPE_DELIVERY_AREA -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_delivery_area_info, parent, false) as DeliveryAreaInfoView
                // Keeps the latest area holder for showDeliveryAreaPostCodeError. Only the
                // selected method gets a detail row, so at most one area row is in the list.
                DeliveryAreaVH(view).also { deliveryAreaHolder = it }
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_checkout_delivery_method, parent, false) as CheckoutDeliveryMethodView
                // The component is read when the row is created, so withComponent must be called
                // before the first layout.
                view.withComponent(component)
                CheckoutDeliveryMethodVH(view)
            }
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CheckoutDeliveryMethodVH -> {
                val item = items[position] as DeliveryMethodSelectionItem
                // Selection is matched by id, not by instance.
                holder.bind(item, selectedItem = item.id == selectedOptionItem?.id)
                // Holders are recycled, so the listener is set again on every bind.
                holder.setSelectionListener(::onOptionItemClick)
            }
            is DeliverySectionVH -> holder.bind(items[position] as DeliverySectionItem)
            is DeliveryAreaVH -> {
                holder.bind(
                    deliveryAreaItem = items[position] as DeliveryAreaItem,
                    deliveryAreaCitySelectionListener = deliveryAreaCitySelectionListener,
                    deliveryAreaPostCodeInputListener = deliveryAreaPostCodeInputListener
                )
            }
            is DeliveryPickupPointVH -> {
                holder.bind(items[position] as DeliveryPickupPointItem)
                holder.itemView.setOnClickListener { selectPickupPointListener() }
            }
        }
    }

    fun withComponent(component: AnswearComponent) {
        this.component = component
    }

    /**
     * Must only be called after a delivery area row has been created.
     */
    fun showDeliveryAreaPostCodeError(message: String) {
        (deliveryAreaHolder?.itemView as DeliveryAreaInfoView).showPostCodeError(message)
    }

    // Buduje listę pozycji; jeśli podano grupy, każdą grupę poprzedzamy jej nagłówkiem (DeliverySectionItem)
    fun setItems(
        items: List<DeliveryMethod>,
        selectedItem: DeliveryMethod?,
        deliveryMethodGroups: List<DeliveryMethodGroup>?
    ) {
        // Must be assigned first, because both builders read deliveryMethods.
        deliveryMethods = items
        val selectedId = selectedItem?.id
        // With groups, ids not found in items are skipped, and methods in no group are not shown.
        this.items = if (deliveryMethodGroups != null) {
            buildGroupedItems(deliveryMethodGroups, selectedId)
        } else {
            buildFlatItems(selectedId)
        }
        // Only the id matters for matching, so title and id are enough. A null selectedItem keeps
        // the previous selection.
        selectedItem?.let { delivery ->
            updateSelectedOption(
                DeliveryMethodSelectionItem(
                    title = delivery.title,
                    id = delivery.id,
                )
            )
        }
        notifyDataSetChanged()
    }

    private fun buildGroupedItems(
        groups: List<DeliveryMethodGroup>,
        selectedId: Int?
    ): List<SelectionAdapterItem> {
        val result = mutableListOf<SelectionAdapterItem>()
        groups.forEach { group ->
            result += DeliverySectionItem(title = group.label)
            group.deliveryMethodIds.forEach { id ->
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

    // Dodajemy pozycję metody dostawy oraz (jeśli aktualnie zaznaczona) jej szczegóły:
    // punkt odbioru lub wybór strefy miejskiej
    private fun addDeliveryMethodItems(
        result: MutableList<SelectionAdapterItem>,
        method: DeliveryMethod,
        selectedId: Int?
    ) {
        result += DeliveryMethodSelectionItem(
            title = method.title,
            id = method.id,
            description = method.description,
            additionalDescription = method.additionalDescription,
            cost = method.cost,
            disabled = method.disabled ?: false,
            paymentMethodsInfo = method.paymentMethodsInfo,
            isDressingRoomAvailable = method.selectedPickupPoint?.pickupPointAdditionalInfo?.isDressingRoomAvailable
        )
        // Detail rows follow only the method selected when the list is built.
        if (selectedId == null || method.id != selectedId) return
        when {
            // For a pickup point method, the pickup point row wins over a delivery area row.
            method.type == DeliveryMethodType.PICK_UP_POINT -> {
                result += DeliveryPickupPointItem(
                    pickupPointsCount = method.pickupPointsCount,
                    selectedPickupPoint = method.selectedPickupPoint
                )
            }
            // The area row is added only when at least one city exists.
            method.deliveryAreaInfo?.cities.isNullOrEmpty().not() -> {
                result += DeliveryAreaItem(method.deliveryAreaInfo)
            }
        }
    }

    /**
     * Returns -1 when nothing matches, for example before any selection.
     */
    private fun indexOfItem(item: DeliveryMethodSelectionItem?): Int =
        items.indexOfFirst { it is DeliveryMethodSelectionItem && it.id == item?.id }

    private fun getSelectedDeliveryMethod(): DeliveryMethod? =
        deliveryMethods.firstOrNull { it.id == selectedOptionItem?.id }

    // Pomijamy metody wyłączone oraz ponowne kliknięcie już zaznaczonej
    private fun onOptionItemClick(item: DeliveryMethodSelectionItem) {
        if (!item.disabled && item.id != selectedOptionItem?.id) {
            updateSelectedOption(item)
            notifyDeliveryMethodSelected(item)
        }
    }

    private fun notifyDeliveryMethodSelected(item: DeliveryMethodSelectionItem) {
        // Looks up the full method by the new selected id. There is no callback if that id is not
        // in deliveryMethods.
        getSelectedDeliveryMethod()?.let { method ->
            deliveryMethodSelectionListener?.invoke(method)
        }
    }

    private fun updateSelectedOption(selectedItem: DeliveryMethodSelectionItem) {
        // Read before overwriting, so that both the old row and the new row rebind.
        val previousIndex = indexOfItem(selectedOptionItem)
        selectedOptionItem = selectedItem
        // Only the two rows are refreshed. Detail rows move only when setItems runs again.
        notifyItemChanged(previousIndex)
        notifyItemChanged(indexOfItem(selectedItem))
    }

    companion object {
        private const val VIEW_TYPE_DELIVERY_METHOD = 1
        private const val VIEW_TYPE_PICKUP_POINT = 2
        private const val VIEW_TYPE_SECTION = 3
        private const val VIEW_TYPE_DELIVERY_AREA = 4
    }
}
