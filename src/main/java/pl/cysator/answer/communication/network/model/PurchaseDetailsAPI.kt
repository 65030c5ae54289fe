package pl.cysator.answer.communication.network.model

import org.joda.time.LocalDate

/**
 * An order's details.
 */
class PurchaseDetailsAPI(
    val purchaseId: Long,
    val number: String,
    val canBeCanceled: Boolean,
    val summaryCost: Float,
    val productsCost: Float,
    val deliveryCost: Float,
    val giftCardAmount: Float,
    val discountValue: Float,
    val date: LocalDate,
    val productsCount: Int,
    val status: String,
    val thumbnail: String?,
    val usedAnswearClubPoints: Boolean,
    val additionalInfo: PurchaseAdditionalInfoAPI,
    val paymentMethods: List<PurchasePaymentMethodAPI>?,
    val products: List<PurchaseProductAPI>?,
    val repayUrl: String?,
    val repayHash: String?,
    val repayCallbackUrl: String?,
    val deliveryNumber: String?,
    val deliveryLink: String?,
    val additionalServices: List<AdditionalServiceAPI>?
)
