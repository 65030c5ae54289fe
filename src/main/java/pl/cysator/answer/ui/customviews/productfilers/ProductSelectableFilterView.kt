/*
 * A filter section made of a header label and, when showItems is on, a horizontal row of option
 * pastilles. Setting selectionFilter rebuilds the ItemSelector from the filter's selected flags
 * and parent–child groups, then redraws the header and options. A click on an option toggles it in
 * the selector. The selector's change callback writes the selected flags back into the filter
 * items, redraws, and emits onFilterSelectionChanged. The click handler separately reports the
 * clicked item through onFilterItemSelectionChanged.
 */
package pl.cysator.answer.ui.customviews.productfilers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.itemselection.ItemSelector
import pl.cysator.answer.communication.internal.model.ProductSelectionFilter
import pl.cysator.answer.communication.internal.model.ProductSelectionFilterItem
import pl.cysator.answer.databinding.ViewProductSelectableFilterBinding
import pl.cysator.answer.ui.common.itemdecoration.LinearSpacingItemDecorator
import pl.cysator.answer.ui.customviews.filteradapter.FiltersPastilleAdapter

class ProductSelectableFilterView : ConstraintLayout {

    /**
     * Assigned by inflateView, which init runs first; every other view access depends on it.
     */
    private lateinit var viewBinding: ViewProductSelectableFilterBinding
    private val filtersAdapter = FiltersPastilleAdapter()
    private val itemSelector = ItemSelector()

    var selectionFilter: ProductSelectionFilter? = null
        set(value) {
            field = value
            refreshSelector()
            refreshHeader()
        }

    /**
     * This property has no setter, so a change shows only after the next header refresh.
     */
    var showItems = false

    var onFilterSelectionChanged: ((ProductSelectionFilter) -> Unit)? = null
    var onFilterItemSelectionChanged: ((ProductSelectionFilterItem, Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Order matters: the binding must exist before the RecyclerView is configured.
     */
    init {
        inflateView()
        setupRecyclerView()
        bindAdapterCallbacks()
    }

    private fun labelWithSelectionCount(label: String): String {
        // The count comes from the filter items' flags, not from the selector.
        val selectedCount = selectionFilter?.items?.count { it.selected } ?: 0
        // For example, label "Size" with two items selected in multiple mode gives "Size (2)".
        // Single mode, or nothing selected, gives just "Size".
        return if (itemSelector.selectionType == ItemSelector.SelectionType.MULTIPLE && selectedCount > 0) {
            "$label ($selectedCount)"
        } else {
            label
        }
    }

    private fun bindAdapterCallbacks() {
        filtersAdapter.onItemClick = { item -> onOptionItemClick(item) }
    }

    private fun setupRecyclerView() {
        viewBinding.optionsRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewBinding.optionsRv.adapter = filtersAdapter
        viewBinding.optionsRv.addItemDecoration(
                LinearSpacingItemDecorator(horizontalSpacing = resources.getDimension(R.dimen.margin_large).toInt(), isVertical = false)
        )
    }

    private fun onOptionItemClick(item: FiltersPastilleAdapter.Item) {
        // The toggle runs before the lookup, so isSelected below reflects the new state. If no
        // filter item has this id, the toggle still happens but no item callback fires.
        itemSelector.toggleSelection(item.id.toLong())
        val filterItem = selectionFilter?.items?.firstOrNull { it.valueId == item.id } ?: return
        onFilterItemSelectionChanged?.invoke(filterItem, itemSelector.isSelected(item.id.toLong()))
    }

    private fun refreshSelector() {
        // Detach the listener while the selector is rebuilt
        itemSelector.onSelectionChanged = null

        // A null filter or a null multiChoice falls to SINGLE.
        itemSelector.changeSelectionType(if (selectionFilter?.multiChoice == true) {
            ItemSelector.SelectionType.MULTIPLE
        } else {
            ItemSelector.SelectionType.SINGLE
        })
        itemSelector.setSelectedItems(selectionFilter?.items?.filter { it.selected }?.map { it.valueId.toLong() } ?: emptyList())
        // Groups are built only for items with children, each keyed by the parent's valueId.
        itemSelector.selectionGroups = selectionFilter?.items?.filter { it.childrenIds.isNotEmpty<Int>() }?.map {
            ItemSelector.SelectionGroup(it.valueId.toLong(), it.childrenIds.map { it.toLong() })
        } ?: emptyList()

        // Reattached last, so restoring the selection does not echo back as a change event.
        itemSelector.onSelectionChanged = { onSelectedItemsChanged(it) }
    }

    private fun refreshOptions() {
        if (showItems) {
            filtersAdapter.items = selectionFilter?.items?.map { FiltersPastilleAdapter.Item(it.valueId, it.label) } ?: emptyList()
            // The highlighted pastilles come from the filter's flags, which onSelectedItemsChanged
            // keeps in step with the selector.
            filtersAdapter.selectedItems = selectionFilter?.items?.filter { it.selected }?.map { it.valueId } ?: emptyList()
        } else {
            filtersAdapter.items = emptyList()
            filtersAdapter.selectedItems = emptyList()
        }

        filtersAdapter.notifyDataSetChanged()
        // The row is hidden when showItems is off or the filter has no items.
        viewBinding.optionsRv.visibility = if (filtersAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun refreshHeader() {
        viewBinding.titleTv.text = labelWithSelectionCount(selectionFilter?.label ?: "")
        // The arrow shows only while the options are collapsed.
        viewBinding.arrowIconIv.visibility = if (showItems) View.GONE else View.VISIBLE
        refreshOptions()
    }

    private fun inflateView() {
        viewBinding = ViewProductSelectableFilterBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun onSelectedItemsChanged(selectedItemIds: List<Long>) {
        // Every item's flag is overwritten, so ids missing from the list become unselected. Ids
        // are compared as Long.
        selectionFilter?.items?.forEach { filterItem ->
            filterItem.selected = filterItem.valueId.toLong() in selectedItemIds
        }

        // Redraws the count label and, through refreshOptions, the pastilles before listeners are
        // told.
        refreshHeader()

        selectionFilter?.let { onFilterSelectionChanged?.invoke(it) }
    }
}
