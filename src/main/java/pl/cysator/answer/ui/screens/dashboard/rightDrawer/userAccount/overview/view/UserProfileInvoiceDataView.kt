/*
 * A compound view that shows one block of invoice-data text with edit and remove icons. Each
 * constructor inflates the layout first and then wires the icon clicks to two replaceable callback
 * properties. Owners set the text through setDataText and react to taps by assigning those
 * callbacks.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.databinding.ViewUserProfileInvoiceDataBinding

class UserProfileInvoiceDataView : ConstraintLayout {

    /**
     * Assigned in inflateView. Every constructor calls that before anything reads this field.
     */
    private lateinit var viewBinding: ViewUserProfileInvoiceDataBinding

    /**
     * No-op defaults, so a tap before the owner assigns a callback does nothing rather than
     * failing.
     */
    var onEditClickListener: () -> Unit = {}
    var onRemoveClickListener: () -> Unit = {}

    /**
     * Inflation must come before bindListeners, because bindListeners reads viewBinding.
     */
    constructor(context: Context) : super(context) {
        inflateView()
        bindListeners()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView()
        bindListeners()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
        bindListeners()
    }

    private fun bindListeners() {
        // The click handlers call the callback properties at tap time, so reassigning them later
        // still takes effect without rebinding.
        viewBinding.editIv.setOnClickListener(::onEditClicked)
        viewBinding.removeIv.setOnClickListener(::onRemoveClicked)
    }

    private fun onEditClicked(v: View) {
        onEditClickListener()
    }

    private fun onRemoveClicked(v: View) {
        onRemoveClickListener()
    }

    private fun inflateView() {
        // Passes this as the parent, so the layout's views become children of this
        // ConstraintLayout.
        viewBinding = ViewUserProfileInvoiceDataBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setDataText(text: String) {
        viewBinding.dataTv.text = text
    }

}
