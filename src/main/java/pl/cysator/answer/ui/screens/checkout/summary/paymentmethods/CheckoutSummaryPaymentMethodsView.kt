/*
 * A compound LinearLayout for the checkout summary that lists payment methods in a vertical
 * RecyclerView and has an edit icon. The constructors inflate the layout into this view, wire up
 * the list and set up the click listener. After that, the screen passes in data with
 * setPaymentMethods and handles edit taps through a callback it registers.
 */
package pl.cysator.answer.ui.screens.checkout.summary.paymentmethods

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.databinding.ViewCheckoutSummaryPaymentMethodsBinding
import pl.cysator.answer.ui.common.itemdecoration.LinearSpacingItemDecorator

class CheckoutSummaryPaymentMethodsView : LinearLayout {

    private lateinit var viewBinding: ViewCheckoutSummaryPaymentMethodsBinding

    private var editClickListener: (() -> Unit)? = null
    /**
     * The adapter is created on first use, in setupRecyclerView, and the same instance is reused
     * when the data changes.
     */
    private val paymentMethodsAdapter by lazy {
        CheckoutSummaryPaymentMethodsAdapter()
    }

    /**
     * Every constructor runs the same three steps. inflateBinding must come first, because the
     * other two read the lateinit viewBinding and would throw if it were not yet set.
     */
    constructor(context: Context) : super(context) {
        inflateBinding()
        setupRecyclerView()
        setupClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
        setupRecyclerView()
        setupClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateBinding()
        setupRecyclerView()
        setupClickListeners()
    }

    private fun inflateBinding() {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        viewBinding = ViewCheckoutSummaryPaymentMethodsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setupClickListeners() {
        viewBinding.apply {
            imageEdit.setOnClickListener {
                notifyEditClick()
            }
        }
    }

    private fun setupRecyclerView() {
        viewBinding.apply {
            paymentMethodsRv.layoutManager = LinearLayoutManager(context)
            // getDimension returns pixels as a float, and toInt truncates it. For example, 24.5
            // becomes 24 px of spacing between rows.
            paymentMethodsRv.addItemDecoration(LinearSpacingItemDecorator(resources.getDimension(R.dimen.margin_large).toInt()))
            paymentMethodsRv.adapter = paymentMethodsAdapter
        }
    }

    private fun notifyEditClick() {
        // If no listener is registered, tapping the edit icon does nothing.
        editClickListener?.invoke()
    }

    /**
     * Passing null removes the current callback.
     */
    fun setEditPaymentMethodsClickListener(onEditClicked: (() -> Unit)?) {
        this.editClickListener = onEditClicked
    }

    fun setPaymentMethods(paymentMethods: List<PaymentMethod>) {
        viewBinding.apply {
            paymentMethodsAdapter.paymentMethods = paymentMethods
            // This redraws every row, because the whole list is replaced.
            paymentMethodsAdapter.notifyDataSetChanged()
        }
    }
}
