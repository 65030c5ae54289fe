/*
 * Shows one payment method as a list row with its name and an optional icon. The icon is shown
 * only when the method has a non-empty icon URL, and it is hidden again if the image loader calls
 * the listener passed to it.
 */
package pl.cysator.answer.ui.screens.checkout.summary.paymentmethods

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.databinding.ItemCheckoutSummaryPaymentMethodBinding

class CheckoutSummaryPaymentMethodViewHolder(viewBinding: ItemCheckoutSummaryPaymentMethodBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    private val binding = viewBinding

    fun setupWithPaymentMethod(paymentMethod: PaymentMethod) = with(binding) {
        paymentMethodNameTv.text = paymentMethod.name

        val imageUrl = paymentMethod.iconUrl
        // The icon is visible only for a non-null, non-empty URL, so a missing URL never leaves an
        // empty icon slot.
        paymentMethodIconIv.isVisible = imageUrl.isNullOrEmpty().not()
        imageUrl?.let {
            ImageUtils.loadImage(
                    paymentMethodIconIv,
                    it,
                    null,
                    listener = {
                        paymentMethodIconIv.isVisible = false
                    })
        }
    }
}
