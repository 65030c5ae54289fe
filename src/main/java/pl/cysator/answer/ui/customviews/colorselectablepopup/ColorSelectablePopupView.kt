/*
 * A popup view that shows product color versions in a seven-column grid and reports taps back to
 * its host. Each constructor wires the adapter callback, inflates the layout, then configures the
 * list. setColorVersions fills the adapter and the header label. The two public callbacks relay
 * color picks and close taps.
 */
package pl.cysator.answer.ui.customviews.colorselectablepopup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.android.synthetic.main.view_color_selectable_popup.view.*
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.ProductColor
import pl.cysator.answer.communication.internal.model.ProductColorVersion
import pl.cysator.answer.ui.common.itemdecoration.GridSpacingItemDecorator
import pl.cysator.answer.ui.screens.dashboard.products.details.item.detailedinfo.ProductDetailedInfoColorsAdapter

class ColorSelectablePopupView : ConstraintLayout {

    /**
     * This is read when a color is tapped, not when the adapter is wired, so a host can assign or
     * replace it after construction.
     */
    var onColorClickListener: ((ProductColorVersion) -> Unit)? = null
    var onCloseClickListener: (() -> Unit)? = null

    private val colorsAdapter = ProductDetailedInfoColorsAdapter()

    constructor(context: Context) : super(context) {
        setupAdapterListener()
        // Inflation must come before setupRecyclerView, which reaches closeIv and itemsRv through
        // the inflated layout.
        inflateLayout()
        setupRecyclerView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupAdapterListener()
        inflateLayout()
        setupRecyclerView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupAdapterListener()
        inflateLayout()
        setupRecyclerView()
    }

    fun setColorVersions(selectedColor: ProductColor, colors: List<ProductColorVersion>) {
        selectedColorLabelTv.text = buildColorLabel(selectedColor, colors)
        // Sorting by a Boolean key puts matching versions first because true orders above false,
        // and the sort is stable: ids 3, 5, 7 with 5 selected become 5, 3, 7.
        colorsAdapter.colors = colors.sortedByDescending { it.color.id == selectedColor.id }
        colorsAdapter.selectedColorId = selectedColor.id.toInt()
        // Both fields are set before the single full refresh, so the list and the selection redraw
        // together.
        colorsAdapter.notifyDataSetChanged()
    }

    /**
     * The label names the selected color only when some version carries its id; otherwise the
     * header falls back to the generic other-variants text.
     */
    private fun buildColorLabel(
        defaultColor: ProductColor,
        colors: List<ProductColorVersion>
    ): String =
        if (colors.any { it.color.id == defaultColor.id }) {
            resources.getString(R.string.product_details_color_label) + " " + defaultColor.name
        } else {
            resources.getString(R.string.product_details_other_color_variants)
        }

    private fun inflateLayout() = View.inflate(context, R.layout.view_color_selectable_popup, this)

    private fun setupAdapterListener() {
        colorsAdapter.onColorClickListener = {
            onColorClickListener?.invoke(it)
        }
    }

    private fun setupRecyclerView() {
        closeIv.setOnClickListener(::handleCloseClick)

        // COLUMNS_COUNT feeds both the layout manager and the spacing decorator, so their column
        // counts stay equal.
        itemsRv.layoutManager = GridLayoutManager(context, COLUMNS_COUNT)

        itemsRv.addItemDecoration(
            GridSpacingItemDecorator(
                spanCount = COLUMNS_COUNT,
                bottomSpacing = 0,
                sideSpacing = resources.getDimension(R.dimen.margin_large_20).toInt(),
                isGridWrapContent = false
            )
        )

        itemsRv.adapter = colorsAdapter
    }

    /**
     * The unused View parameter lets this be passed as a click-listener method reference.
     */
    private fun handleCloseClick(view: View) {
        onCloseClickListener?.invoke()
    }

    companion object {
        private const val COLUMNS_COUNT = 7
    }
}
