/*
 * Parcelable screen state for an order summary. It is built either from a checkout result through
 * the companion factory, or by refreshing an existing instance from a fetched purchase order. Both
 * paths fill a nested OrderDetails. A refresh keeps repayCallbackUrl, ordersCount and errorMessage
 * from the current instance, because copy leaves those fields unset.
 */
package pl.cysator.answer.ui.screens.dashboard.orderSummary.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import pl.cysator.answer.communication.internal.model.CheckoutProduct
import pl.cysator.answer.communication.internal.model.PurchaseCostDetails
import pl.cysator.answer.communication.internal.model.PurchaseOrder
import pl.cysator.answer.communication.internal.model.enums.PurchasePaymentStatus
import pl.cysator.answer.ui.screens.checkout.model.CheckoutResult

@Parcelize
data class OrderSummaryDisplayInfo(
    val purchaseId: Long,
    val orderDetails: OrderDetails,
    val purchaseHash: String = "",
    val status: String = "",
    val purchaseCostDetails: PurchaseCostDetails,
    val paymentStatus: PurchasePaymentStatus,
    val purchaseItems: List<CheckoutProduct>,
    val date: LocalDate = LocalDate.now(),
    val repayCallbackUrl: String = "",
    val ordersCount: Int,
    val errorMessage: String?
) : Parcelable {

    /**
     * True only for a strictly positive discount amount, so a zero or negative amount counts as no
     * discount.
     */
    fun isOrderDiscounted(): Boolean =
        purchaseCostDetails.discountValue.amount > 0

    /**
     * Returns a new instance and leaves this one unchanged. A non-null paymentStatus argument
     * overrides the order's own status, while the default null keeps purchaseOrder.paymentStatus.
     * The date is replaced as well, so the LocalDate.now() default only matters when the object is
     * first constructed.
     */
    fun fromPurchaseOrder(
        purchaseOrder: PurchaseOrder,
        paymentStatus: PurchasePaymentStatus? = null
    ) = this.copy(
        purchaseId = purchaseOrder.id,
        orderDetails = orderDetails.copy(
            orderNumber = purchaseOrder.number,
            deliveryMethodName = purchaseOrder.deliveryMethodName,
            paymentMethods = purchaseOrder.paymentMethods,
            deliveryPickupPoint = purchaseOrder.deliveryPickupPoint
        ),
        purchaseHash = purchaseOrder.hash,
        status = purchaseOrder.status,
        purchaseCostDetails = purchaseOrder.purchaseCostDetails,
        paymentStatus = paymentStatus ?: purchaseOrder.paymentStatus,
        purchaseItems = purchaseOrder.purchaseItems,
        date = purchaseOrder.date
    )

    companion object {
        // Maps every constructor field from the checkout result, so none of the defaults apply
        // here: not the empty hash, status or callback URL, and not today's date.
        fun fromCheckoutResult(result: CheckoutResult) =
            OrderSummaryDisplayInfo(
                purchaseId = result.purchaseId,
                orderDetails = OrderDetails(
                    orderNumber = result.orderNumber,
                    deliveryMethodName = result.deliveryMethodName,
                    paymentMethods = result.paymentMethods,
                    deliveryPickupPoint = result.deliveryPickupPoint
                ),
                purchaseHash = result.purchaseHash,
                status = result.purchaseStatus,
                purchaseCostDetails = result.purchaseCostDetails,
                paymentStatus = result.paymentStatus,
                purchaseItems = result.purchaseItems,
                date = result.orderDate,
                repayCallbackUrl = result.repayCallbackUrl,
                ordersCount = result.ordersCount,
                errorMessage = result.errorMessage
            )
    }
}
