/*
 * Product tile for the homepage slider that inflates its own layout and exposes its child views
 * through ProductCommonView, so shared product-binding code can fill them. Every constructor
 * inflates the same layout, and the getters look children up by id on each call.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.R
import pl.cysator.answer.ui.customviews.BadgesContainerView
import pl.cysator.answer.ui.customviews.LoadingImageView
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView
import pl.cysator.answer.ui.customviews.productslist.ProductCommonView

class SliderProductView: ConstraintLayout, ProductCommonView {

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    private fun inflateLayout() {
        // Inflates with this view as parent, so the children are added under this ConstraintLayout
        // and findViewById can reach them.
        inflate(context, R.layout.view_homepage_slider_product, this)
    }

    /**
     * The add-to-cart, badges and divider views are reported as absent for this tile.
     */
    override fun getAddToCartView(): View? = null

    override fun getBadgesContainerView(): BadgesContainerView? = null

    override fun getDividerView(): View? = null

    override fun getFavoriteView(): View? = findViewById<ImageView>(R.id.favouriteIv)

    override fun getImageView(): LoadingImageView? = findViewById(R.id.productImageLiv)

    override fun getPriceView(): ProductPriceView? = findViewById(R.id.productPricePv)

    override fun getTitleView(): TextView? = findViewById(R.id.productNameTv)

}
