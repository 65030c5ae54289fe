/*
 * Holds the cost breakdown of a purchase. It is Parcelable so it can travel between Android
 * components in a Bundle.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseCostDetails(
  val summaryCost: Price,
  val productsCost: Price,
  val deliveryCost: Price,
  val giftCardAmount: Price,
  val discountValue: Price,
  val usedAnswearClubPoints: Boolean,
  val sendAsGiftValue: Price? = null,
  val paymentMethodCost: Price? = null
): Parcelable
