/*
 * Holds a cart's totals, items, promotion data and two lists of additional services, one available
 * and one active. Derived values are recomputed from these lists on each access, so replacing a
 * mutable list changes them at once.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.common.currency.CurrencyId
import pl.cysator.answer.communication.internal.model.enums.AdditionalServiceType

data class Cart(
    val quantity: Int = 0,
    val amountToPay: Price = Price(),
    val customDuties: Float = 0f,
    val itemsValue: Price = Price(),
    val discountValue: Price = Price(),
    val giftCartValue: Price = Price(),
    val deliveryCost: Price = Price(),
    val items: List<CartProduct> = emptyList(),
    val answearClubPointsUsed: Boolean = false,
    val promotionName: String? = null,
    val promotionCoupon: String? = null,
    var userActiveAdditionalServices: List<CartAdditionalService> = emptyList(),
    var answearClubAvailablePoints: Int = 0,
    var infoMessages: List<AppInfoMessage> = emptyList(),
    var availableAdditionalServices: List<CartAdditionalService> = emptyList(),

    ) {
    /**
     * Taken only from the first item's paid price, so an empty cart yields null.
     */
    val currency: CurrencyId?
        get() = items.getOrNull(0)?.baseProduct?.price?.pricePaid()?.currency

    /**
     * Null when no payment-method-cost service is active; the first match wins.
     */
    val paymentMethodCost: Price?
        get() = userActiveAdditionalServices.find { it.type == AdditionalServiceType.PAYMENT_METHOD_COST }?.price

    fun getSendAsGiftService(): CartAdditionalService? {
        // Checks offered services before active ones, so an available gift entry takes precedence.
        return availableAdditionalServices.find { it.type == AdditionalServiceType.SEND_AS_GIFT } ?: userActiveAdditionalServices.find { it.type == AdditionalServiceType.SEND_AS_GIFT }
    }

    fun isDiscountCodeUsed(): Boolean {
        // Only a null coupon counts as unused.
        return promotionCoupon != null
    }

    fun isPaidPaymentMethod(): Boolean {
        return userActiveAdditionalServices.any { it.type == AdditionalServiceType.PAYMENT_METHOD_COST }
    }

    fun isSendAsGiftActivated(): Boolean {
        return userActiveAdditionalServices.any { it.type == AdditionalServiceType.SEND_AS_GIFT }
    }
}
