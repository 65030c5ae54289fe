/*
 * A RecyclerView adapter that shows each color entry as a tinted swatch with its name and forwards
 * clicks as the entry's id. An entry counts as selected when its id appears in selectedColors, and
 * selection is shown through the indicator and a bolder typeface. colorItems and selectedColors
 * are plain properties with no setter logic, so callers must notify the adapter after changing
 * them.
 */
package pl.cysator.answer.ui.customviews.productfilers

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.parseToColorSafely
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.typeface.AnswearTypefaceId
import pl.cysator.answer.common.typeface.AnswearTypefaceProvider
import pl.cysator.answer.ui.customviews.colorselectablepopup.item.ColorSelectableCommonView

internal class ProductColorFilterAdapter : RecyclerView.Adapter<ProductColorFilterAdapter.ColorVH>() {

    var colorItems = emptyList<Item>()
    /**
     * Holds item ids, not positions, and is matched against Item.id on every bind.
     */
    var selectedColors = emptyList<Int>()

    /**
     * Receives the clicked entry's id, not its adapter position.
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun onBindViewHolder(vh: ColorVH, position: Int) {
        val item = colorItems[position]
        val isSelected = selectedColors.contains(item.id)
        vh.bind(item, isSelected)
        // The listener is reset on each bind, so a recycled holder reports the entry it now shows.
        vh.itemView.setOnClickListener {
            onItemClick?.invoke(item.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorVH {
        val inflater = LayoutInflater.from(parent.context)
        // The layout's root must be a ColorSelectableCommonView, or this cast throws.
        val view = inflater.inflate(R.layout.item_color_selectable_grid_view, parent, false) as ColorSelectableCommonView
        return ColorVH(view)
    }

    override fun getItemCount(): Int = colorItems.size

    data class Item(
        val id: Int,
        val name: String,
        val colorHex: String,
    )

    class ColorVH(val colorView: ColorSelectableCommonView) : RecyclerView.ViewHolder(colorView.rootView) {

        fun bind(colorItem: Item, isSelected: Boolean) {
            // An unparseable hex ends up white.
            val colorInt = colorItem.colorHex.parseToColorSafely(defaultColor = Color.WHITE)
            val textTypeface = if (isSelected) AnswearTypefaceId.EUCLID_SEMI_BOLD else AnswearTypefaceId.EUCLID_REGULAR

            colorView.selectionIndicatorView?.setVisible(visible = isSelected)
            // Only white swatches get the stroke, including ones that fell back to white.
            colorView.colorStrokeView?.setVisible(visible = colorInt == Color.WHITE)
            // SRC_ATOP paints the color only over the drawable's existing pixels, so the
            // background keeps its shape.
            colorView.colorImageView?.background?.colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
            // Forced visible on every bind, whatever a recycled view held before.
            colorView.colorNameTextView?.visibility = View.VISIBLE
            colorView.colorNameTextView?.text = colorItem.name
            colorView.colorNameTextView?.typeface = AnswearTypefaceProvider.getTypeface(itemView.context, textTypeface)
        }
    }
}
