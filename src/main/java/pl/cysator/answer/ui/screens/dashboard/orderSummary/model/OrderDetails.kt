/*
 * Parcelable value holding an order's number, delivery method, payment methods and optional pickup
 * point, with payment names joined for display.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.internal.model.PaymentMethod

@Parcelize
data class OrderDetails(
    val orderNumber: String,
    val deliveryMethodName: String,
    val paymentMethods: List<PaymentMethod>,
    val deliveryPickupPoint: DeliveryMethodPickupPoint?
) : Parcelable {
    /**
     * One name per line; null names give empty lines.
     */
    val paymentMethodsDisplayName: String
        get() = paymentMethods.joinToString(separator = "\n") { it.name.orEmpty() }
}
