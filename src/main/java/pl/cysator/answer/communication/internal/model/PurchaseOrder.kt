/*
 * Groups one placed order as a plain data class: its identifiers, cost breakdown, payment status,
 * delivery choice, items and date.
 */
package pl.cysator.answer.communication.internal.model

import org.joda.time.LocalDate
import pl.cysator.answer.communication.internal.model.enums.PurchasePaymentStatus

/**
 * Unlike its PurchaseCostDetails field, this class is not Parcelable. Nothing here ties
 * productsCount to the size of purchaseItems.
 */
data class PurchaseOrder(
  val id: Long,
  val number: String,
  val hash: String,
  val purchaseCostDetails: PurchaseCostDetails,
  val paymentStatus: PurchasePaymentStatus,
  val deliveryMethodName: String,
  val paymentMethods: List<PaymentMethod>,
  val deliveryPickupPoint: DeliveryMethodPickupPoint?,
  val purchaseItems: List<CheckoutProduct>,
  val date: LocalDate,
  val productsCount: Int,
  val status: String
)
