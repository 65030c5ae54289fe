/*
 * A compound view that inflates its layout into itself and exposes two hooks: a click callback for
 * the size chart button, and a switch that shows the tick icon and the measured label only for the
 * measurement table type. Every constructor inflates the binding, so both methods work straight
 * after construction.
 */
package pl.cysator.answer.ui.customviews.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.enums.ProductSizeTableType
import pl.cysator.answer.databinding.ViewProductSizeChartInfoBinding

class ProductSizeChartInfoView : ConstraintLayout {

    private lateinit var viewBinding: ViewProductSizeChartInfoBinding

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView()
    }

    private fun inflateView() {
        val layoutInflater = LayoutInflater.from(context)
        // The binding is inflated with this view as its parent, so the inflated views become
        // children of this layout.
        viewBinding = ViewProductSizeChartInfoBinding.inflate(layoutInflater, this)
    }

    fun setOnSizeChartButtonClickListener(listener: () -> Unit) {
        // Each call replaces the button's previous click listener.
        viewBinding.sizeTableBtn.setOnClickListener {
            listener()
        }
    }

    fun setProductMeasuredLabelVisibility(sizeTableType: ProductSizeTableType) {
        // Any type other than MEASUREMENT hides both the tick and the label.
        val queriedSizeTable = sizeTableType == ProductSizeTableType.MEASUREMENT

        viewBinding.tickIv.setVisible(queriedSizeTable)
        viewBinding.productMeasuredTv.setVisible(queriedSizeTable)
    }
}
