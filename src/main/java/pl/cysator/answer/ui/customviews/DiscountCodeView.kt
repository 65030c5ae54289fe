/*
 * Inflates the tile layout when constructed and keeps its binding so setDiscountCodeValue can
 * write the code into the text view; it sets no click handling itself.
 */
package pl.cysator.answer.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.databinding.ViewDiscountCodeBinding

/**
 * A promotion code shown on a tile, with the copy icon; the host copies it on click.
 */
class DiscountCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Initialised during construction, so it exists before any setter can run.
     */
    private val viewBinding = ViewDiscountCodeBinding.inflate(LayoutInflater.from(context), this)

    fun setDiscountCodeValue(code: String) {
        viewBinding.discountCodeTv.text = code
    }
}
