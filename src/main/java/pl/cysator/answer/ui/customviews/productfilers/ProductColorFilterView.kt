/*
 * Shows a colour filter as a five-column grid whose selection comes from the filter items' own
 * selected flags. setColorFilter stores the filter, maps its items to adapter items and redraws
 * the grid. A tap finds the item by value, flips its flag in place and redraws. It then tells the
 * per-item listener, followed by the general one. Because the flags live in the filter object, the
 * caller sees the change in the same object it passed in.
 */
package pl.cysator.answer.ui.customviews.productfilers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import pl.cysator.answer.communication.internal.model.ProductColorFilter
import pl.cysator.answer.communication.internal.model.ProductColorFilterItem
import pl.cysator.answer.databinding.ViewProductColorFilterBinding

/**
 * The colour filter: its colours in a grid, any number of them selectable. A tap toggles the
 * colour in the filter itself and tells both listeners.
 */
class ProductColorFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding = ViewProductColorFilterBinding.inflate(LayoutInflater.from(context), this)
    private val colorsAdapter = ProductColorFilterAdapter()
    /**
     * The filter whose items change on taps; null until setColorFilter is called.
     */
    private var colorFilter: ProductColorFilter? = null
    private var onColorSelectionChanged: (() -> Unit)? = null
    private var onColorItemSelectionChanged: ((ProductColorFilterItem, Boolean) -> Unit)? = null

    init {
        viewBinding.optionsRv.layoutManager = GridLayoutManager(context, COLUMNS_COUNT)
        viewBinding.optionsRv.adapter = colorsAdapter
        // Wired once here; taps do nothing until a filter is set.
        colorsAdapter.onItemClick = ::onColorClick
    }

    fun setColorFilter(filter: ProductColorFilter) {
        colorFilter = filter
        viewBinding.titleTv.text = filter.label
        colorsAdapter.colorItems = filter.items.map { ProductColorFilterAdapter.Item(it.value, it.label, it.color) }
        refreshSelection()
    }

    fun setOnColorSelectionChanged(listener: () -> Unit) {
        onColorSelectionChanged = listener
    }

    fun setOnColorItemSelectionChanged(listener: (ProductColorFilterItem, Boolean) -> Unit) {
        onColorItemSelectionChanged = listener
    }

    private fun onColorClick(colorId: Int) {
        val filter = colorFilter ?: return
        // A disabled filter ignores taps: nothing changes and no listener is told.
        if (!filter.isEnabled) return
        // A value that is not in the filter is ignored.
        val item = filter.items.find { it.value == colorId } ?: return
        item.selected = !item.selected
        refreshSelection()
        // The per-item listener runs before the general one, and both run after the grid shows the
        // new state.
        onColorItemSelectionChanged?.invoke(item, item.selected)
        onColorSelectionChanged?.invoke()
    }

    private fun refreshSelection() {
        // Rebuilt from the flags each time: items with values 3, 7 and 9, of which 3 and 9 are
        // selected, give [3, 9].
        colorsAdapter.selectedColors = colorFilter?.items.orEmpty().filter { it.selected }.map { it.value }
        colorsAdapter.notifyDataSetChanged()
    }

    private companion object {
        const val COLUMNS_COUNT = 5
    }
}
