/*
 * Provides the row view for an unavailable product in an outfit, built the same way as the
 * available row. Each constructor inflates its own bound layout into this ConstraintLayout. Its
 * getters offer a notification bell instead of add-to-cart, favorite and badges, and return null
 * for the three it lacks.
 */
package pl.cysator.answer.ui.screens.dashboard.outfits.details.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.databinding.ViewOutfitDetailsUnavailableProductBinding
import pl.cysator.answer.ui.customviews.BadgesContainerView
import pl.cysator.answer.ui.customviews.LoadingImageView
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView
import pl.cysator.answer.ui.customviews.productslist.ProductCommonView
import pl.cysator.answer.ui.customviews.twostatesview.TwoStatesView

class OutfitDetailsUnavailableProductView : ConstraintLayout, ProductCommonView {
    /**
     * Each constructor assigns this through inflateView before any getter can read it.
     */
    private lateinit var viewBinding: ViewOutfitDetailsUnavailableProductBinding

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    private fun inflateView() {
        // The two-argument inflate adds the layout's children directly to this view as their
        // parent.
        viewBinding =
            ViewOutfitDetailsUnavailableProductBinding
                .inflate(
                    LayoutInflater.from(context),
                    this
                )
    }

    override fun getImageView(): LoadingImageView? = viewBinding.productImage
    override fun getTitleView(): TextView? = viewBinding.nameTv
    override fun getPriceView(): ProductPriceView? = viewBinding.priceView
    /**
     * The bell view is exposed here and serves as the availability notify control.
     */
    override fun getAvailabilityNotifyView(): TwoStatesView? = viewBinding.notificationBellView
    /**
     * Null tells shared code that this row has no add-to-cart button, and likewise for the
     * favorite and badges getters below.
     */
    override fun getAddToCartView(): View? = null
    override fun getDividerView(): View? = viewBinding.divider
    override fun getFavoriteView(): View? = null
    override fun getBadgesContainerView(): BadgesContainerView? = null
}
