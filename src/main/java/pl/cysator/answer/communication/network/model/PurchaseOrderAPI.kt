package pl.cysator.answer.communication.network.model

import org.joda.time.LocalDate
import pl.cysator.answer.communication.internal.model.DeliveryMethodPickupPoint

/**
 * An order just placed. The pickup point is read with CheckoutPickupPointDeserializer.
 */
class PurchaseOrderAPI(
    val id: Long,
    val number: String,
    val hash: String,
    val summaryCost: Float,
    val productsCost: Float,
    val deliveryCost: Float,
    val giftCardAmount: Float,
    val discountValue: Float,
    val usedAnswearClubPoints: Boolean,
    val sendAsGiftValue: Float?,
    val paymentMethodCost: Float?,
    val paymentStatus: String?,
    val deliveryMethodName: String,
    val paymentMethods: List<PurchasePaymentMethodAPI>?,
    val pickupPoint: DeliveryMethodPickupPoint?,
    val items: List<CheckoutProductAPI>?,
    val date: LocalDate,
    val productsCount: Int,
    val status: String
)
