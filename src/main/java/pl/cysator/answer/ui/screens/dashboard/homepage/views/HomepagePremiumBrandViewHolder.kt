/*
 * View holder that sizes a brand logo from the available width, wires a click to the given
 * listener and loads the brand image into the logo view through Glide.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.view_homepage_slider_premium_brand.view.*
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setSize
import pl.cysator.answer.communication.internal.model.BrandPremium
import pl.cysator.answer.ui.customviews.LoadingImageViewTarget
import kotlin.math.roundToInt

class HomepagePremiumBrandViewHolder(parent: ViewGroup) :
    BaseViewHolder(parent, R.layout.view_homepage_slider_premium_brand) {

    private fun applyLogoSize(layoutWidth: Int) {
        val marginTotal = itemView.resources.getDimension(R.dimen.margin_medium).roundToInt() * 4
        // Subtracts four medium margins and splits the rest three ways: a width of 1080 with a
        // 16px margin gives (1080-64)/3 = 338, and the height 338*0.6 rounds to 203.
        val logoWidth = (layoutWidth - marginTotal) / 3
        val logoHeight = (logoWidth * 0.6).roundToInt()
        itemView.brandLogoLiv.setSize(logoWidth, logoHeight)
    }

    fun bind(
        brandPremium: BrandPremium,
        brandClickListener: (brand: BrandPremium) -> Unit,
        layoutWidth: Int
    ): LoadingImageViewTarget = with(itemView) {
        applyLogoSize(layoutWidth)
        // Set anew on each bind, so a recycled view reports the brand it currently shows.
        setOnClickListener { brandClickListener(brandPremium) }
        brandLogoLiv.imageContent.scaleType = ImageView.ScaleType.CENTER_INSIDE
        Glide.with(context)
            .load(brandPremium.imagePath)
            .centerInside()
            .into(LoadingImageViewTarget(brandLogoLiv))
    }
}
