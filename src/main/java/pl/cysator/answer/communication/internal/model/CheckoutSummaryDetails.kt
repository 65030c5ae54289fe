/*
 * Carries the checkout summary data; isPurchaseRemarkChecked is its only property that can be
 * reassigned.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.forms.FormScheme

data class CheckoutSummaryDetails(
    val cart: CheckoutCart,
    val deliveryDetails: CheckoutDeliveryDetails?,
    val billingAddress: UserBillingAddress?,
    val paymentMethods: List<PaymentMethod>,
    val purchaseRemark: String,
    var isPurchaseRemarkChecked: Boolean,
    val agreements: FormScheme,
    val purchaseCostDetails: PurchaseCostDetails,
    val posId: String?,
    val addressesCount: Int = 0
) {

    /**
     * Needs both a positive quantity and a non-empty items list; either one alone gives false.
     */
    fun hasCartProducts(): Boolean {
        return cart.quantity > 0 && cart.items.isNotEmpty()
    }

    /**
     * The let block yields true or null, and the elvis turns a null deliveryDetails, a missing
     * address or a missing method into false.
     */
    fun hasValidDeliveryData(): Boolean =
        deliveryDetails?.let { deliveryDetails ->
            if (deliveryDetails.deliveryAddress != null && deliveryDetails.deliveryMethod != null)
                true
            else
                null
        } ?: false
}
