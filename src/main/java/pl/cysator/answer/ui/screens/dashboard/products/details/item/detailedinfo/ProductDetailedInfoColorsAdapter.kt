/*
 * Lists a product's color versions as swatches, marking the one whose color id equals
 * selectedColorId and reporting clicks on the others. The adapter only holds the colors, the
 * selected id and the listener. Each ColorVH reads them at bind time, tints its swatch from the
 * hex code and overlays an icon when one is given.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.item.detailedinfo

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_product_details_color.view.*
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.GlideApp
import pl.cysator.answer.communication.internal.model.ProductColorVersion

class ProductDetailedInfoColorsAdapter : RecyclerView.Adapter<ProductDetailedInfoColorsAdapter.ColorVH>() {

    var onColorClickListener: ((coloVersion: ProductColorVersion) -> Unit)? = null
    var colors: List<ProductColorVersion> = emptyList()
    /**
     * Starts at -1, which matches no color unless an id converts to -1.
     */
    var selectedColorId: Int = -1

    override fun onBindViewHolder(holder: ColorVH, position: Int) {
        holder.bind(colors[position], selectedColorId, onColorClickListener)
    }

    override fun getItemCount(): Int = colors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_details_color, parent, false)
        return ColorVH(view)
    }

    class ColorVH(view: View): RecyclerView.ViewHolder(view) {

        fun bind(colorVersion: ProductColorVersion, selectedColorId: Int, onColorClickListener: ((colorVersion: ProductColorVersion) -> Unit)?) {
            // Color.parseColor throws IllegalArgumentException if hex is not a valid color string.
            val colorCode = Color.parseColor(colorVersion.hex)
            val isSelected = colorVersion.color.id.toInt() == selectedColorId
            with(itemView) {
                colorSelectionIndicatorIv.setVisible(isSelected)
                // The stroke shows only for pure opaque white, since the comparison is exact:
                // #FFFFFE gets none.
                colorStrokeIv.setVisible(colorCode == Color.WHITE)
                colorIv.background.setColorFilter(PorterDuffColorFilter(colorCode, PorterDuff.Mode.SRC_ATOP))
                // Clears any icon left on a recycled holder, so a color without an icon URL shows
                // only the tinted background.
                colorIv.setImageDrawable(null)
                loadColorIcon(colorVersion.colorIconUrl)
                setOnClickListener {
                    // Clicks on the selected swatch, or clicks when no listener is set, do
                    // nothing.
                    if(isSelected.not() && onColorClickListener != null)
                        onColorClickListener(colorVersion)
                }
            }

        }

        private fun loadColorIcon(colorIconUrl: String?) {
            with(itemView) {
                colorIconUrl?.let { iconUrl ->
                    GlideApp.with(context)
                        .load(iconUrl)
                        .circleCrop()
                        .into(colorIv)
                }
            }
        }


    }

}
