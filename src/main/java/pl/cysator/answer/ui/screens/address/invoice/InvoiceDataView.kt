/*
 * Compound view with an invoice checkbox that, when checked, shows either the stored invoice
 * address or an empty "add" placeholder. Each constructor inflates the layout, sets up the
 * placeholder and binds listeners in that order, because the listeners attach to inflated child
 * views. Callers set listeners and pass data through withInvoiceData, and checkbox changes both
 * update visibility and notify the stored callback.
 */
package pl.cysator.answer.ui.screens.address.invoice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.view_invoice_data_info.view.*
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.UserInvoiceData

class InvoiceDataView : ConstraintLayout {

    /**
     * Data last passed to withInvoiceData; updateVisibility reads it to choose between the address
     * view and the placeholder.
     */
    private var invoiceData: UserInvoiceData? = null
    /**
     * Listeners default to no-ops, so events before a setter is called are ignored.
     */
    private var invoiceCheckedChangeListener: (isChecked: Boolean) -> Unit = {}
    private var invoiceInfoClickListener: () -> Unit = {}

    constructor(context: Context) : super(context) {
        inflateLayout()
        setupEmptyView()
        bindListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
        setupEmptyView()
        bindListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
        setupEmptyView()
        bindListeners()
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.view_invoice_data_info, this)
    }

    private fun bindListeners() {
        // Fires for user taps and also when withInvoiceData changes isChecked, so the external
        // listener hears both.
        invoiceDataChb.setOnCheckedChangeListener { button, isChecked ->
            updateVisibility(isChecked)
            invoiceCheckedChangeListener.invoke(isChecked)
        }
        invoiceDataChb.enableTextClickListener()
        invoiceInfoIv.setOnClickListener {
            invoiceInfoClickListener.invoke()
        }
    }

    private fun setupEmptyView() {
        emptyInvoiceDataView.showAsAdd()
    }

    private fun updateVisibility(isInvoiceChecked: Boolean) {
        if (isInvoiceChecked) {
            // The address view shows only when data exists and isValidDataProvided() returns
            // true. Null data or false shows the empty view instead. For example, null data gives
            // address hidden and empty view shown.
            invoiceAddressView.setVisible(invoiceData?.isValidDataProvided() == true, true)
            emptyInvoiceDataView.setVisible(invoiceData?.isValidDataProvided() != true, true)
        } else {
            // Unchecked hides both children, whatever the data.
            invoiceAddressView.setVisible(false, true)
            emptyInvoiceDataView.setVisible(false, true)
        }
    }

    fun setInvoiceCheckedChangeListener(listener: (isChecked: Boolean) -> Unit) {
        invoiceCheckedChangeListener = listener
    }

    /**
     * The address view's edit action and a tap on the placeholder both call the same listener.
     */
    fun setInvoiceEditListener(listener: () -> Unit) {
        invoiceAddressView.setOnEditAction { listener.invoke() }
        emptyInvoiceDataView.setOnClickListener { listener.invoke() }
    }

    fun setInvoiceInfoClickListener(listener: () -> Unit) {
        invoiceInfoClickListener = listener
    }

    /**
     * invoiceData is stored before isChecked is set, so an updateVisibility triggered by the
     * checkbox listener already sees the new data.
     */
    fun withInvoiceData(userInvoiceData: UserInvoiceData?, isInvoiceChecked: Boolean) {
        invoiceData = userInvoiceData
        invoiceDataChb.isChecked = isInvoiceChecked
        updateVisibility(isInvoiceChecked)
        // Null data leaves the address view's previous contents in place, though updateVisibility
        // keeps it hidden.
        userInvoiceData?.let {
            invoiceAddressView.withInvoiceData(userInvoiceData)
        }
    }

}
