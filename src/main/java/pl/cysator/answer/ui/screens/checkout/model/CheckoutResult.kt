/*
 * Carries the outcome of a placed order as a Parcelable so it can travel between Android
 * components. It holds the order's identifiers, costs, payment and delivery details, and items.
 */
package pl.cysator.answer.ui.screens.checkout.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import pl.cysator.answer.communication.internal.model.CheckoutProduct
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint
import pl.cysator.answer.communication.internal.model.PaymentMethod
import pl.cysator.answer.communication.internal.model.PurchaseCostDetails
import pl.cysator.answer.communication.internal.model.enums.PurchasePaymentStatus

@Parcelize
class CheckoutResult(
    val purchaseId: Long,
    val orderNumber: String = "",
    val purchaseHash: String,
    val purchaseStatus: String = "",
    val purchaseCostDetails: PurchaseCostDetails,
    val paymentStatus: PurchasePaymentStatus,
    val deliveryMethodName: String,
    val paymentMethods: List<PaymentMethod>,
    val deliveryPickupPoint: DeliveryMethodPickupPoint?,
    val purchaseItems: List<CheckoutProduct>,
    val orderDate: LocalDate = LocalDate.now(),
    val repayCallbackUrl: String,
    val ordersCount: Int,
    val errorMessage:String?
) : Parcelable
