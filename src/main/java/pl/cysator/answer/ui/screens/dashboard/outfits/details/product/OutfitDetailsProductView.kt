/*
 * Provides the row view for an available product in an outfit. Each constructor inflates the bound
 * layout into this ConstraintLayout. The ProductCommonView getters then hand its child views to
 * shared product-list code. A getter that returns null tells that code this row has no such
 * element.
 */
package pl.cysator.answer.ui.screens.dashboard.outfits.details.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.databinding.ViewOutfitDetailsProductBinding
import pl.cysator.answer.ui.customviews.BadgesContainerView
import pl.cysator.answer.ui.customviews.LoadingImageView
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView
import pl.cysator.answer.ui.customviews.productslist.ProductCommonView
import pl.cysator.answer.ui.customviews.twostatesview.TwoStatesView

class OutfitDetailsProductView : ConstraintLayout, ProductCommonView {
    /**
     * Each constructor assigns this through inflateView, so the getters never read it
     * uninitialized.
     */
    private lateinit var viewBinding: ViewOutfitDetailsProductBinding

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
        // The two-argument inflate adds the layout's children directly to this view, and the
        // constraints inside the layout apply to this ConstraintLayout.
        viewBinding =
            ViewOutfitDetailsProductBinding
                .inflate(
                    LayoutInflater.from(context),
                    this
                )
    }

    override fun getImageView(): LoadingImageView? = viewBinding.productImage
    override fun getTitleView(): TextView? = viewBinding.nameTv
    override fun getPriceView(): ProductPriceView? = viewBinding.priceView
    /**
     * This row has no availability notify control, so callers must handle a null here.
     */
    override fun getAvailabilityNotifyView(): TwoStatesView? = null
    override fun getAddToCartView(): View? = viewBinding.addToBasketBt
    override fun getDividerView(): View? = viewBinding.divider
    override fun getFavoriteView(): View? = viewBinding.favoriteIv
    override fun getBadgesContainerView(): BadgesContainerView? = viewBinding.badgesContainerView
}
