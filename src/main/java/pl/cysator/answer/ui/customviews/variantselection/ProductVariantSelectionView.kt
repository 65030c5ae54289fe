/*
 * Shows a color spinner and a size spinner and tracks which size variant the user has picked.
 * showVariantSelectionItems loads the colors and can preselect a color and size from a variant id.
 * Picking a color reloads the size spinner with that color's sizes. selectedVariantId and
 * selectedColor are shared state that both spinner listeners update.
 */
package pl.cysator.answer.ui.customviews.variantselection

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.view_product_variants_selection.view.*
import pl.cysator.answer.R
import pl.cysator.answer.ui.customviews.spinner.SelectableSpinner
import pl.cysator.answer.ui.screens.dashboard.storage.closet.view.ColorSpinnerAdapter
import pl.cysator.answer.ui.screens.dashboard.storage.closet.view.ColorSpinnerItem
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.AnswearSpinnerAdapter

class ProductVariantSelectionView : LinearLayout {
    constructor(context: Context) : super(context) {
        inflateLayout()
        setupSpinners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
        setupSpinners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateLayout()
        setupSpinners()
    }

    /**
     * Replaced on every showVariantSelectionItems call; the color listener indexes into it by
     * spinner position.
     */
    private var colorItems = listOf<ProductVariantSelectionColorItem>()

    private var selectedColor: ProductVariantSelectionColorItem? = null

    /**
     * -1 stands for "no size variant chosen", both here and in selectedColorversionId.
     */
    var selectedVariantId: Int = -1
        private set

    /**
     * Both adapters are field initializers, so they run before each constructor body and already
     * exist when setupSpinners attaches them.
     */
    private val colorAdapter: ColorSpinnerAdapter =
        ColorSpinnerAdapter(emptyList(), resources.getString(R.string.color))
    private val sizeAdapter: AnswearSpinnerAdapter =
        AnswearSpinnerAdapter(emptyList())

    private fun inflateLayout() {
        inflate(context, R.layout.view_product_variants_selection, this)
    }

    private fun onColorItemSelected(position: Int) {
        // Looked up in the old color before selectedColor is replaced, so its name can be matched
        // in the new color.
        val previousSize = selectedColor?.sizes?.find { it.id == selectedVariantId }

        // Keep the same size name selected when switching to another color
        selectedColor = colorItems[position].also { color ->
            selectedVariantId = color.sizes.find { it.name == previousSize?.name }?.id
                ?: -1
        }
        // The size list and selection follow the new color; sizeIndex is -1 when the old size name
        // was not found.
        selectedColor?.let {
            val colorSpinner = sizeSpinner
            val sizeIndex = it.sizes.indexOfFirst { size -> size.id == selectedVariantId }
            sizeAdapter.setOptionItems(it.sizes.map { size -> size.name })
            colorSpinner.setSelection(sizeIndex)
        }
    }

    private fun onSizeItemSelected(position: Int) {
        // Position indexes straight into the current color's sizes; the result is -1 while no
        // color is selected.
        selectedVariantId = selectedColor?.sizes?.get(position)?.id ?: -1
    }

    private fun setupSpinners() {
        colorSpinner.setAdapter(colorAdapter)
        colorSpinner.setItemSelectionListener(::onColorItemSelected)
        sizeAdapter.setFirstAsHint(resources.getString(R.string.size))
        sizeSpinner.setAdapter(sizeAdapter)
        sizeSpinner.setItemSelectionListener(::onSizeItemSelected)
    }

    /**
     * Id of the chosen color, or -1 when none is selected.
     */
    val selectedColorversionId: Int
        get() = selectedColor?.id ?: -1

    fun showVariantSelectionItems(
        items: List<ProductVariantSelectionColorItem>,
        selectedVariantId: Int
    ) {
        colorItems = items
        // Stored before the empty check, so an empty list still updates the id while the adapters
        // and selectedColor keep their old values.
        this.selectedVariantId = selectedVariantId

        if (items.isEmpty()) return

        // The colors are always filled; the sizes and both selections only when some color holds
        // the given variant id, otherwise picking a color fills its sizes.
        selectedColor = items.find { color -> color.sizes.any { it.id == selectedVariantId } }

        colorAdapter.setOptionItems(items.map { colorItem ->
            ColorSpinnerItem(
                colorItem.id,
                colorItem.name,
                colorItem.iconUrl,
                colorItem.hex
            )
        })

        // Only runs when some color holds the given variant id. For example, id 12 under the
        // second color selects color index 1 and that size's index.
        selectedColor?.let {
            val colorSpinner = colorSpinner
            val sizeSpinner = sizeSpinner
            // The class has no equals override, so this matches by identity; it is safe because
            // the color was found in this same list.
            val colorIndex = items.indexOf(it)
            val sizeIndex = it.sizes.indexOfFirst { size -> size.id == selectedVariantId }

            sizeAdapter.setOptionItems(it.sizes.map { size -> size.name })

            colorSpinner.setSelection(colorIndex)
            sizeSpinner.setSelection(sizeIndex)
        }
    }
}
