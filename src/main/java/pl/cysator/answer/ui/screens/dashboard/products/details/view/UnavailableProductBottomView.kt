/*
 * A bottom panel for a product that cannot be bought. It shows the product's name, brand and
 * price, and has two buttons that run callbacks the owner supplies. The panel inflates its layout
 * and wires the buttons at construction. Listeners can be replaced at any later time. Call
 * withComponent before the price is set up.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import pl.cysator.answer.R
import pl.cysator.answer.common.di.components.AnswearComponent
import pl.cysator.answer.communication.internal.model.DetailedProduct
import pl.cysator.answer.ui.customviews.PriceView

class UnavailableProductBottomView : RelativeLayout {

    /**
     * Starts as a no-op, so a tap before a listener is set does nothing. The click lambdas read
     * this field when the tap happens, so a later setter still takes effect.
     */
    private var categoryListener: () -> Unit = DefaultCategoryListener
    private var brandListener: () -> Unit = DefaultBrandListener

    /**
     * Every constructor inflates first and binds second: findViewById only finds the buttons once
     * the layout has been inflated into this view.
     */
    constructor(context: Context): super(context) {
        inflateLayout()
        bindButtons()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        inflateLayout()
        bindButtons()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
        bindButtons()
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.view_unavailable_product_bottom_panel, this)
    }

    private fun bindButtons() {
        findViewById<Button>(R.id.categoryProductsButton).setOnClickListener { categoryListener() }
        findViewById<Button>(R.id.brandButton).setOnClickListener { brandListener() }
    }

    /**
     * Replaces any earlier listener; only the latest one runs.
     */
    fun setShowBrandProductsListener(listener: () -> Unit) {
        brandListener = listener
    }

    fun setShowCategoriesProductsListener(listener: () -> Unit) {
        categoryListener = listener
    }

    /**
     * Passes the component to the embedded PriceView before any price is set on it.
     */
    fun withComponent(component: AnswearComponent) {
        findViewById<PriceView>(R.id.priceView).withComponent(component)
    }

    /**
     * The regular price is always shown and is told whether a discount applies. The sale price is
     * set only when isPriceDiscounted is true, so a product without a discount shows the regular
     * price alone.
     */
    fun withDetailedProduct(detailedProduct: DetailedProduct) {
        findViewById<TextView>(R.id.productNameTv).text = detailedProduct.name
        findViewById<TextView>(R.id.brandNameTv).text = detailedProduct.brand
        findViewById<PriceView>(R.id.priceView).apply {
            setupRegularPrice(detailedProduct.priceRegular, detailedProduct.isPriceDiscounted)
            if (detailedProduct.isPriceDiscounted) {
                setupSalePrice(detailedProduct.price)
            }
        }
    }

    /**
     * A named no-op object, used as the default until a real callback is set.
     */
    private object DefaultCategoryListener : () -> Unit {
        override fun invoke() = Unit
    }

    private object DefaultBrandListener : () -> Unit {
        override fun invoke() = Unit
    }
}
