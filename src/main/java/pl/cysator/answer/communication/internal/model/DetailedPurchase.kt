/*
 * Holds the full details of one purchase, with costs, delivery, payment and product lists, and
 * derives read-only views from them. toPurchase narrows it to the shorter Purchase summary.
 */
package pl.cysator.answer.communication.internal.model

import org.joda.time.LocalDate
import pl.cysator.answer.common.mvp.model.User

data class DetailedPurchase(
    val purchaseNumber: String,
    val canBeCanceled: Boolean,
    val summaryCost: Price,
    val productsCost: Price,
    val deliveryCost: Price,
    val giftCardAmount: Price,
    val discountValue: Price,
    val date: LocalDate,
    val productsCount: Int,
    val status: String,
    val thumbnail: String,
    val usedAnswearClubPoints: Boolean,
    val deliveryMethod: String,
    val deliveryAddress: String,
    val paymentMethodsBaseInfo: List<PaymentMethodBaseInfo>,
    val userInfo: User,
    val products: List<PurchaseProduct>,
    val repayUrl: String?,
    val repayHash: String?,
    val repayCallbackUrl: String?,
    val deliveryNumber: String?,
    val deliveryLink: String?,
    val purchaseId: Long,
    val additionalServices: List<PurchaseAdditionalService>,
) {

    /**
     * Puts each payment method name on its own line; an empty list gives an empty string.
     */
    val paymentMethodsDisplayName: String get() = paymentMethodsBaseInfo.joinToString("\n") { it.name }

    // BLIK is treated as a PayU method as well
    fun isPayUMethod() = paymentMethodsBaseInfo.any {
        it.paymentMethodType == PaymentMethodType.PAYU
                ||
                it.paymentMethodType == PaymentMethodType.BLIK
    }

    /**
     * Keeps the total and discount, but drops the product, delivery and gift card costs and all
     * repay and delivery fields.
     */
    fun toPurchase() = Purchase(
        purchaseNumber,
        canBeCanceled,
        summaryCost,
        discountValue,
        date,
        productsCount,
        status,
        thumbnail
    )

    /**
     * Skips products whose properId equals UNKNOWN_ID_VALUE; the list is filtered again on each
     * access.
     */
    val productsWithValidId get() = products.filter { it.properId != PurchaseProduct.UNKNOWN_ID_VALUE }
}
