/*
 * A horizontal row that inflates its own binding layout into itself and shows one line of invoice
 * text through the info property.
 */
package pl.cysator.answer.ui.screens.checkout.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import pl.cysator.answer.databinding.ViewCheckoutAdditionalInvoiceInfoBinding

class CheckoutAdditionalInvoiceInfoView : LinearLayout {

    private lateinit var viewBinding: ViewCheckoutAdditionalInvoiceInfoBinding

    constructor(context: Context) : super(context) {
        // Each constructor sets the orientation before inflating, so the row's children are laid
        // out side by side.
        orientation = HORIZONTAL
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        inflateBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        inflateBinding()
    }

    var info: String = ""
        get() = viewBinding.infoTv.text.toString()
        set(value) {
            field = value
            viewBinding.infoTv.text = value
        }

    private fun inflateBinding() {
        // Passes this view as the parent, so the layout's views are inflated into this row.
        viewBinding = ViewCheckoutAdditionalInvoiceInfoBinding.inflate(LayoutInflater.from(context), this)
    }
}
