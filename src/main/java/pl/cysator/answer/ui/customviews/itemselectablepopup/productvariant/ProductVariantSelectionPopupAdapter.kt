/*
 * Binds the variants shown in the variant selection popup through
 * ProductVariantSelectionViewHolder. The bind receives isSelected from
 * ItemSelectableBasePopupAdapter. This class supplies the variant id as the item id and decides
 * which rows can be selected. It also tells each row whether a notification is registered for it
 * and whether to show the notification hint. Only setNotificationRegisteredForVariant refreshes a
 * row by itself, so the host sets the flags and the registered ids before the rows are bound.
 */
package pl.cysator.answer.ui.customviews.itemselectablepopup.productvariant

import android.view.ViewGroup
import pl.cysator.answer.R
import pl.cysator.answer.common.itemselection.ItemSelector
import pl.cysator.answer.communication.internal.model.enums.ProductVariationAvailabilityType
import pl.cysator.answer.ui.customviews.itemselectablepopup.ItemSelectableBasePopupAdapter

/**
 * The variants of a product, selected by variant id. Sold-out variants offer the availability
 * notification, and can be selected only when allowed.
 */
class ProductVariantSelectionPopupAdapter :
    ItemSelectableBasePopupAdapter<ProductVariantSelectionItem, ProductVariantSelectionViewHolder>() {

    /**
     * True by default, so out-of-stock variants stay selectable unless the host turns this off.
     */
    private var unavailableItemSelectable = true
    private var availabilityNotifyHintVisible = false
    /**
     * Variant ids with a registered availability notification; because this is a set, adding the
     * same id twice changes nothing.
     */
    private val notificationRegisteredVariantIds = mutableSetOf<Int>()
    private var onAvailabilityNotifyClickListener: ((Int) -> Unit)? = null

    fun setUnavailableItemSelectable(selectable: Boolean) {
        unavailableItemSelectable = selectable
    }

    fun setAvailabilityNotifyHintVisible(visible: Boolean) {
        availabilityNotifyHintVisible = visible
    }

    fun setNotificationRegisteredForVariant(id: Int) {
        notificationRegisteredVariantIds.add(id)
        // Finds the row by variant id; an id not in the list is still remembered but redraws
        // nothing.
        val position = items.indexOfFirst { it.id == id }
        if (position >= 0) notifyItemChanged(position)
    }

    fun setNotificationRegisteredVariantIds(ids: List<Int>) {
        // Replaces the whole set without redrawing, so rows already shown keep their old state
        // until they are rebound.
        notificationRegisteredVariantIds.clear()
        notificationRegisteredVariantIds.addAll(ids)
    }

    fun setOnAvailabilityNotifyClickListener(listener: (Int) -> Unit) {
        onAvailabilityNotifyClickListener = listener
    }

    /**
     * Items are selected by their variant id.
     */
    override fun getItemId(position: Int): Long = items[position].id.toLong()

    /**
     * Example: with unavailable items not selectable, an OUT_OF_STOCK variant gives false and any
     * other availability gives true; with the default setting every row gives true.
     */
    override fun isItemSelectable(position: Int): Boolean =
        unavailableItemSelectable || items[position].availability != ProductVariationAvailabilityType.OUT_OF_STOCK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVariantSelectionViewHolder =
        ProductVariantSelectionViewHolder(ProductVariantSelectionItemView(parent.context))

    override fun onBindViewHolder(
        holder: ProductVariantSelectionViewHolder,
        item: ProductVariantSelectionItem,
        position: Int,
        isSelected: Boolean
    ) {
        holder.bind(
            item = item,
            isSelected = isSelected,
            isSelectable = isItemSelectable(position),
            availabilityNotificationRegistered = notificationRegisteredVariantIds.contains(item.id),
            availabilityHintVisible = availabilityNotifyHintVisible,
            selectionDrawable = if (getSelectionType() == ItemSelector.SelectionType.MULTIPLE) {
                // With multiple selection each row gets a checkbox matching isSelected; otherwise
                // every row gets the same tick drawable, whatever isSelected is.
                if (isSelected) R.drawable.drawable_checkbox_checked else R.drawable.drawable_checkbox_unchecked
            } else {
                R.drawable.tick_icon_small_black
            },
            onAvailabilityNotifyClickListener = onAvailabilityNotifyClickListener
        )
    }
}
