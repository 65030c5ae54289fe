/*
 * Shows a product's colour versions in a seven-column grid of ColorSelectableItemView cells with
 * their names visible, together with the current colour's name and a close button. The host wires
 * the close and colour listeners, then calls setColorVersions. That call pushes the list, the
 * current colour id and the current product id into the adapter and redraws the grid.
 */
package pl.cysator.answer.ui.customviews.colorselectablepopup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.ProductColor
import pl.cysator.answer.communication.internal.model.ProductColorVariation
import pl.cysator.answer.databinding.ViewColorSelectablePopupBinding
import pl.cysator.answer.ui.common.itemdecoration.GridSpacingItemDecorator
import pl.cysator.answer.ui.customviews.colorselectablepopup.item.ColorSelectableItemView

/**
 * The colour versions of a product in a grid, the current one marked; a click on another one is
 * handed to the colour click listener.
 */
class ColorSelectionPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached, so the popup layout's views become children
     * of this ConstraintLayout.
     */
    private val viewBinding = ViewColorSelectablePopupBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The factory builds each grid cell from the parent's context.
     */
    private val colorsAdapter = ColorSelectionAdapter { parent -> ColorSelectableItemView(parent.context) }

    init {
        colorsAdapter.colorNameVisible = true
        viewBinding.itemsRv.layoutManager = GridLayoutManager(context, COLUMNS_COUNT)
        // Side spacing between the seven columns comes from margin_large_20, and there is no
        // spacing under rows.
        viewBinding.itemsRv.addItemDecoration(
            GridSpacingItemDecorator(
                spanCount = COLUMNS_COUNT,
                bottomSpacing = 0,
                sideSpacing = resources.getDimension(R.dimen.margin_large_20).toInt(),
                isGridWrapContent = false
            )
        )
        viewBinding.itemsRv.adapter = colorsAdapter
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        viewBinding.closeIv.setOnClickListener { listener() }
    }

    fun setOnColorClickListener(listener: ((ProductColorVariation) -> Unit)?) {
        colorsAdapter.onColorClickListener = listener
    }

    /**
     * @param selectedProductId the product (colour version) shown now.
     */
    fun setColorVersions(selectedProductId: Int, selectedColor: ProductColor, versions: List<ProductColorVariation>) {
        viewBinding.selectedColorValueTv.text = selectedColor.name
        colorsAdapter.colors = versions
        // The adapter takes the selected colour as an Int, so the colour's id is converted with
        // toInt.
        colorsAdapter.selectedColorId = selectedColor.id.toInt()
        colorsAdapter.selectedVariationId = selectedProductId
        // The whole grid is redrawn because the list and both selected ids may change together.
        colorsAdapter.notifyDataSetChanged()
    }

    private companion object {
        const val COLUMNS_COUNT = 7
    }
}
