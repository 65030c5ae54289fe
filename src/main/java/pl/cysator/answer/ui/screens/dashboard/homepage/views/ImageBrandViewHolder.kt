/*
 * Shows one brand in a slider cell: its logo when the brand has an image path, otherwise its name
 * as text. bind first sizes both views from the given layout width, then wires the click callback,
 * loads the image or sets the text, and finally sets visibility so only one of the two views
 * shows.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setSize
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.databinding.ViewSliderImageBrandBinding

class ImageBrandViewHolder
internal constructor(private val binding: ViewSliderImageBrandBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val viewBinding: ViewSliderImageBrandBinding
        get() = binding

    private fun updateSize(layoutWidth: Int) {
        // Four medium margins are taken off the width and the rest is split three ways, so three
        // cells fit with margins around them; with width 1080 and margin 16 this gives (1080 - 64)
        // / 3 = 338, using integer division.
        val imageWidth =
            (layoutWidth - itemView.resources.getDimension(R.dimen.margin_medium).roundToInt() * 4) / 3
        // Height is 60% of the width, so 338 * 0.6 = 202.8 rounds to 203.
        val imageHeight = (imageWidth * 0.6).roundToInt()

        with(binding) {
            // Both views get the same size, so the cell keeps one footprint whichever view is
            // visible.
            brandLogoLiv.setSize(imageWidth, imageHeight)
            brandNameTv.setSize(imageWidth, imageHeight)
        }
    }

    fun bind(
        brandPremium: Brand,
        brandClickListener: (Brand) -> Unit,
        layoutWidth: Int
    ) {
        updateSize(layoutWidth)

        binding.root.setOnClickListener { brandClickListener(brandPremium) }
        binding.brandLogoLiv.imageContent.scaleType = ImageView.ScaleType.CENTER_INSIDE

        if (brandPremium.imagePath != null) {
            ImageUtils.loadImage(
                binding.brandLogoLiv,
                brandPremium.imagePath,
                null,
                animate = false,
                requestModifier = { it.centerInside() }
            )
        } else {
            // Text is set only in this branch; with an image, the text view keeps any earlier text
            // but is hidden below.
            binding.brandNameTv.text = brandPremium.name
        }

        // Visibility is set on every bind because a recycled holder still carries the previous
        // brand's state.
        binding.brandLogoLiv.setVisible(brandPremium.imagePath != null)
        binding.brandNameTv.setVisible(brandPremium.imagePath == null)
    }
}
