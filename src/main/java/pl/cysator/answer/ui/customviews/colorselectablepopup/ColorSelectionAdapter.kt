/*
 * Lists product color variations in a RecyclerView, building each row's view with the onCreateView
 * factory. ColorVH.bind marks the selected row, tints the swatch and optionally shows the color
 * name. It then loads an icon and wires the click callback. The public vars are read only at bind
 * time. Changing them affects only rows bound afterwards, because the adapter never calls notify
 * itself.
 */
package pl.cysator.answer.ui.customviews.colorselectablepopup

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.common.extension.setOnSingularClickListener
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.ProductColorVariation
import pl.cysator.answer.ui.customviews.colorselectablepopup.item.ColorSelectableCommonView

class ColorSelectionAdapter(val onCreateView: (ViewGroup) -> ColorSelectableCommonView) :
    RecyclerView.Adapter<ColorSelectionAdapter.ColorVH>() {
    var colors: List<ProductColorVariation> = emptyList()

    var colorNameVisible: Boolean = false
    /**
     * -1 means nothing is selected until the caller sets real ids.
     */
    var selectedColorId: Int = -1
    var onColorClickListener: ((ProductColorVariation) -> Unit)? = null
    var selectedVariationId: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorVH {
        return ColorVH(onCreateView.invoke(parent))
    }

    override fun onBindViewHolder(holder: ColorVH, position: Int) {
        holder.bind(
            colorVersion = colors[position],
            colorNameVisible = colorNameVisible,
            selectedColorId = selectedColorId,
            selectedVariationId = selectedVariationId,
            onColorClickListener = onColorClickListener
        )
    }

    override fun getItemCount(): Int = colors.size

    class ColorVH(val colorView: ColorSelectableCommonView) :
        RecyclerView.ViewHolder(colorView.rootView) {

        /**
         * A null url returns early, so the swatch keeps the image that bind cleared and only its
         * tinted background shows.
         */
        private fun loadColorIcon(iconIv: ImageView, url: String?) {
            url ?: return
            ImageUtils.loadImage(
                iconIv,
                url,
                null,
                requestModifier = { r -> r.circleCrop() }
            )
        }

        fun bind(
            colorVersion: ProductColorVariation,
            colorNameVisible: Boolean,
            selectedColorId: Int,
            selectedVariationId: Int,
            onColorClickListener: ((ProductColorVariation) -> Unit)?
        ) {
            // Color.parseColor throws IllegalArgumentException if hex is not a parseable color
            // string, which fails the whole bind.
            val colorRGB: Int = Color.parseColor(colorVersion.hex)
            // A row counts as selected only when both the color id and the variation id match. A
            // matching color with a different variation stays unselected.
            val isSelected =
                (colorVersion.color.id.toInt() == selectedColorId && colorVersion.id == selectedVariationId)
            colorView.selectionIndicatorView?.setVisible(isSelected)
            // The stroke appears only for an exact match with Color.WHITE: "#FFFFFF" gets it,
            // "#FEFEFE" does not.
            colorView.colorStrokeView?.setVisible(colorRGB == Color.WHITE)
            colorView.colorImageView?.let {
                // SRC_ATOP paints the parsed color over the background's opaque pixels, so the
                // background keeps its shape.
                it.background?.colorFilter = (
                    PorterDuffColorFilter(
                        colorRGB,
                        PorterDuff.Mode.SRC_ATOP
                    )
                    )
                // The image is cleared because holders are recycled; without this, a row with no
                // icon URL would show a previous row's icon.
                it.setImageDrawable(null)
            }
            colorView.colorNameTextView?.let {
                it.visibility = if (colorNameVisible.not()) View.GONE else View.VISIBLE
                it.text = colorVersion.color.name
            }
            colorView.colorImageView?.let { loadColorIcon(it, colorVersion.colorIconUrl) }

            itemView.setOnSingularClickListener {
                // Clicking the already-selected row does nothing. isSelected is captured when the
                // row is bound.
                if (isSelected.not()) {
                    onColorClickListener?.invoke(colorVersion)
                }
            }
        }
    }
}
