package pl.cysator.answer.ui.customviews.productfilers

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The line between two filters; the filters screen sizes and colours it.
 */
class ProductFiltersDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
