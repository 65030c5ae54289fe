/*
 * Specializes the generic selectable popup for product variants by supplying its adapter and
 * keeping the header's selection value in step with the chosen items. An empty selection shows the
 * absence string in normal weight, and a non-empty one shows the chosen variants' names in bold.
 * Every constructor sets the header title and resets the value text. The remaining setters forward
 * availability and notification settings to the adapter.
 */
package pl.cysator.answer.ui.customviews.itemselectablepopup.productvariant

import android.content.Context
import android.util.AttributeSet
import pl.cysator.answer.R
import pl.cysator.answer.common.itemselection.ItemSelector
import pl.cysator.answer.communication.internal.model.enums.ProductSizeTableType
import pl.cysator.answer.ui.customviews.itemselectablepopup.ItemSelectableBasePopupView
import pl.cysator.answer.ui.customviews.product.ProductSizeChartInfoView

class ProductVariantSelectionPopupView : ItemSelectableBasePopupView<ProductVariantSelectionItem, ProductVariantSelectionPopupAdapter> {

    constructor(context: Context) : super(context) {
        setSelectionHeaderTitle(R.string.chosen_filters)
        resetSelectionValue()
    }

    /**
     * This override returns a new ProductVariantSelectionPopupAdapter, the concrete adapter type
     * this popup works with.
     */
    override fun createItemsAdapter(): ProductVariantSelectionPopupAdapter =
        ProductVariantSelectionPopupAdapter()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setSelectionHeaderTitle(R.string.chosen_filters)
        resetSelectionValue()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setSelectionHeaderTitle(R.string.chosen_filters)
        resetSelectionValue()
    }

    private fun resetSelectionValue() {
        setSelectionValueText(R.string.absence)
        setSelectionValueBoldStyle(false)
    }

    /**
     * Names follow the adapter's item order, not the order of the ids. With items 1 "S", 2 "M" and
     * 3 "L", ids [3, 1] give "S, L", and ids that match no item are skipped.
     */
    private fun setSelectionValueToItemSizes(selectedItemIds: List<Long>) {
        val items = adapter.items
        val selectedItems = items.filter { selectedItemIds.contains(it.id.toLong()) }.joinToString(
            separator = ", ",
            transform = { it.name }
        )

        setSelectionValueText(selectedItems)
        setSelectionValueBoldStyle(true)
    }


    override fun onSelectedItemsChanged(ids: List<Long>) {
        if (ids.isEmpty()) resetSelectionValue() else setSelectionValueToItemSizes(
            ids
        )
    }

    /**
     * The selection header is shown only for MULTIPLE selection.
     */
    override fun onSelectionTypeChanged() {
        val isMultipleSelectionType = ItemSelector.SelectionType.MULTIPLE == adapter.getSelectionType()
        setSelectionHeaderVisibility(isMultipleSelectionType)
    }

    fun setNotificationHintVisible(visible: Boolean) {
        adapter.setAvailabilityNotifyHintVisible(visible)
    }

    /**
     * This marks a single variant as registered in the adapter without triggering a list refresh,
     * unlike the list version below.
     */
    fun setNotificationRegisteredForVariant(id: Int) {
        adapter.setNotificationRegisteredForVariant(id)
    }

    fun setNotificationRegisteredVariantIds(ids: List<Int>) {
        adapter.setNotificationRegisteredVariantIds(ids)
        // A full refresh is needed because any row may change its confirmation indicator.
        adapter.notifyDataSetChanged()
    }

    fun setOnAvailabilityNotifyClick(onClick: (selectedItemId: Int) -> Unit) {
        adapter.setOnAvailabilityNotifyClickListener(onClick)
    }

    fun setUnavailableItemSelectable(selectable: Boolean) {
        adapter.setUnavailableItemSelectable(selectable)
    }

    /**
     * Each call creates and adds a new chart info view, so two calls add two views.
     */
    fun showProductSizeTableView(sizeTableType: ProductSizeTableType, onClick: () -> Unit) {
        ProductSizeChartInfoView(context).apply {
            setProductMeasuredLabelVisibility(sizeTableType)
            setOnSizeChartButtonClickListener(onClick)

            addExtraView(this)
        }
    }
}
