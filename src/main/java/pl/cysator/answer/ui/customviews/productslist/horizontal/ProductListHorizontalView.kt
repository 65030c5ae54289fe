/*
 * Shows one product in a horizontal list by inflating its own layout into this ConstraintLayout
 * and handing out the inflated child views through the ProductCommonView getters. Each of the
 * three constructors calls inflateView, so the binding is ready before any getter can run. The
 * divider, add-to-cart and availability-notify getters return null because this layout has no such
 * views.
 */
package pl.cysator.answer.ui.customviews.productslist.horizontal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.databinding.ViewHorizontalListProductBinding
import pl.cysator.answer.ui.customviews.BadgesContainerView
import pl.cysator.answer.ui.customviews.LoadingImageView
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView
import pl.cysator.answer.ui.customviews.productslist.ProductCommonView
import pl.cysator.answer.ui.customviews.twostatesview.TwoStatesView

/**
 * A UI component used in horizontal product list.
 */
class ProductListHorizontalView : ConstraintLayout,
    ProductCommonView {

    /**
     * Set in every constructor through inflateView, so the getters read it without any null check.
     */
    private lateinit var viewBinding: ViewHorizontalListProductBinding

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        inflateView()
    }

    private fun inflateView() {
        // Passes this view as the parent, so the layout's views are added directly under this
        // ConstraintLayout instead of being returned detached.
        viewBinding = ViewHorizontalListProductBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun getTitleView(): TextView? {
        return viewBinding.productNameTv
    }

    override fun getImageView(): LoadingImageView? {
        return viewBinding.productImageLiv
    }

    override fun getBadgesContainerView(): BadgesContainerView? = viewBinding.badgesContainerView

    override fun getDividerView(): View? = null

    override fun getFavoriteView(): View? {
        return viewBinding.favouriteIv
    }

    override fun getPriceView(): ProductPriceView? {
        return viewBinding.productPricePv
    }

    override fun getAddToCartView(): View? = null

    override fun getAvailabilityNotifyView(): TwoStatesView? = null
}
