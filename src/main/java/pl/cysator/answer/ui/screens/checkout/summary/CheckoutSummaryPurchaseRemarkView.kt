/*
 * Shows a switch for a purchase remark, plus either the remark text or an add-remark button. With
 * the switch on, a non-empty remark shows its text container and an empty one shows the add
 * button; with the switch off, both are hidden. A switch change first updates visibility and then
 * tells the outside listener. withRemarkText stores the text, sets the switch and recomputes
 * visibility.
 */
package pl.cysator.answer.ui.screens.checkout.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.databinding.ViewCheckoutSummaryPurchaseRemarkBinding

class CheckoutSummaryPurchaseRemarkView : ConstraintLayout {
    private var remarkText: String? = null
    private lateinit var viewBinding: ViewCheckoutSummaryPurchaseRemarkBinding
    private var remarkCheckedListener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateView()
        setupRemarkSwitch()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        setupRemarkSwitch()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        inflateView()
        setupRemarkSwitch()
    }

    /**
     * Example: checked and remark "" gives a hidden container and a shown add button; checked and
     * "Gift" shows the container instead; unchecked hides both whatever the text.
     */
    private fun updateRemarkVisibility(isRemarkChecked: Boolean) {
        val hasRemark = remarkText.isNullOrEmpty().not()
        viewBinding.remarkTextTv.text = remarkText.orEmpty()
        viewBinding.remarkContainer.setVisible(isRemarkChecked && hasRemark, true)
        viewBinding.addRemarkBt.setVisible(isRemarkChecked && hasRemark.not(), true)
    }

    private fun setupRemarkSwitch() {
        viewBinding.remarkSwitch.setOnCheckedChangeListener { isChecked ->
            updateRemarkVisibility(isChecked)
            // Runs after the visibility update, so the listener sees the layout already matching
            // the new state.
            remarkCheckedListener?.invoke(isChecked)
        }
        viewBinding.remarkSwitch.enableTextClickListener()
    }

    private fun onEditClicked(listener: (() -> Unit)?, view: View) {
        listener?.invoke()
    }

    private fun onAddRemarkClicked(listener: (() -> Unit)?, view: View) {
        listener?.invoke()
    }

    private fun inflateView() {
        viewBinding = ViewCheckoutSummaryPurchaseRemarkBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun setRemarkCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        remarkCheckedListener = listener
    }

    fun setRemarkListener(listener: (() -> Unit)?) {
        // The edit icon and the add button share one listener, and calling this again replaces
        // both click handlers.
        viewBinding.imageEdit.setOnClickListener { onEditClicked(listener, it) }
        viewBinding.addRemarkBt.setOnClickListener { onAddRemarkClicked(listener, it) }
    }

    fun withRemarkText(remark: String, isRemarkChecked: Boolean) {
        // Stored before the visibility update so the new text is displayed and tested for
        // emptiness.
        remarkText = remark
        viewBinding.remarkSwitch.setChecked(isRemarkChecked)
        // This explicit call keeps visibility correct whether or not setChecked triggers the
        // change listener.
        updateRemarkVisibility(isRemarkChecked)
    }
}
