/*
 * Full-screen product tile that inflates its own layout and hands the shared product-list code,
 * through ProductCommonView, the views it should fill. The title, price, badges, favourite symbol
 * and image come from the binding. The availability notify, divider and add-to-cart getters return
 * null, so callers of the interface must treat those views as absent.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import pl.cysator.answer.databinding.ViewProductTileFullScreenBinding
import pl.cysator.answer.ui.customviews.BadgesContainerView
import pl.cysator.answer.ui.customviews.LoadingImageView
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView
import pl.cysator.answer.ui.customviews.productslist.ProductCommonView
import pl.cysator.answer.ui.customviews.twostatesview.TwoStatesView

class ProductTileFullScreenView : RelativeLayout, ProductCommonView {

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
     * Every constructor sets this through initBinding. A getter reached before that would throw
     * UninitializedPropertyAccessException, so any new constructor must call initBinding too.
     */
    private lateinit var viewBinding: ViewProductTileFullScreenBinding

    private fun initBinding() {
        // Passing true attaches the inflated layout to this RelativeLayout at once.
        viewBinding = ViewProductTileFullScreenBinding.inflate(LayoutInflater.from(context), this, true)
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
