/*
 * Standard product tile that inflates its own layout and exposes, through ProductCommonView, the
 * binding's name text, price view, badges container, favourite symbol and image for shared code to
 * fill. It returns null for the availability notify, divider and add-to-cart views, so callers
 * must handle those as absent.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import pl.cysator.answer.databinding.ViewProductTileBinding
import pl.cysator.answer.ui.customviews.BadgesContainerView
import pl.cysator.answer.ui.customviews.LoadingImageView
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView
import pl.cysator.answer.ui.customviews.productslist.ProductCommonView
import pl.cysator.answer.ui.customviews.twostatesview.TwoStatesView

class ProductTileView : RelativeLayout, ProductCommonView {

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initBinding()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initBinding()
    }

    /**
     * Each constructor assigns this through initBinding before it returns. Getters reached earlier
     * would throw, so any added constructor needs the same call.
     */
    private lateinit var viewBinding: ViewProductTileBinding

    private fun initBinding() {
        // With attachToParent set to true, the inflated tree becomes a child of this layout right
        // away.
        viewBinding = ViewProductTileBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun getAvailabilityNotifyView(): TwoStatesView? = null

    override fun getTitleView(): TextView? = viewBinding.productNameTv

    override fun getPriceView(): ProductPriceView? = viewBinding.productPriceView

    override fun getBadgesContainerView(): BadgesContainerView? = viewBinding.badgesContainerView

    override fun getDividerView(): View? = null

    override fun getAddToCartView(): View? = null

    override fun getFavoriteView(): View? = viewBinding.favouriteSymbol

    override fun getImageView(): LoadingImageView? = viewBinding.imagePlaceholder

}
