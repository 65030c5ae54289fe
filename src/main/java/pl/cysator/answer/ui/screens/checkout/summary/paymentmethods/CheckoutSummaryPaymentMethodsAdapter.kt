/*
 * Binds a list of payment methods to the rows built by CheckoutSummaryPaymentMethodViewHolder. The
 * caller sets the list and then tells the adapter to refresh.
 */
package pl.cysator.answer.ui.screens.checkout.summary.paymentmethods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.databinding.ItemCheckoutSummaryPaymentMethodBinding

class CheckoutSummaryPaymentMethodsAdapter : RecyclerView.Adapter<CheckoutSummaryPaymentMethodViewHolder>() {

    /**
     * Setting this field does not refresh the rows. The caller must call a notify method
     * afterwards, as CheckoutSummaryPaymentMethodsView does.
     */
    var paymentMethods: List<PaymentMethod> = emptyList()

    override fun onBindViewHolder(holder: CheckoutSummaryPaymentMethodViewHolder, position: Int) {
        // The position comes from getItemCount, so it always falls inside the current list.
        holder.setupWithPaymentMethod(paymentMethods[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutSummaryPaymentMethodViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val viewBinding = ItemCheckoutSummaryPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckoutSummaryPaymentMethodViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return paymentMethods.size
    }
}
