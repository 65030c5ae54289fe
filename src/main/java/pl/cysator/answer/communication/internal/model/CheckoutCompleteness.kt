/*
 * Gathers the checkout's cart, delivery details, billing address, payment methods, remark and the
 * forms still invalid; the three step checks answer from invalidForms alone.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.CheckoutInvalidFormType

data class CheckoutCompleteness(
        val cart: CheckoutCart,
        val deliveryDetails: CheckoutDeliveryDetails?,
        val billingAddress: UserBillingAddress?,
        val paymentMethods: List<PaymentMethod>,
        val remark: String,
        val invalidForms: List<CheckoutInvalidForm>
) {
    /**
     * A type passes only if no entry in invalidForms has it, so duplicates change nothing and an
     * empty list makes every step valid; for example [DELIVERY_METHOD] fails only the delivery
     * check.
     */
    private fun hasValidFormType(type: CheckoutInvalidFormType): Boolean {
        for (invalidForm in invalidForms) {
            if (invalidForm.type == type) {
                return false
            }
        }

        return true
    }

    fun hasValidAddressStep(): Boolean = hasValidFormType(CheckoutInvalidFormType.CLIENT_ADDRESS)

    fun hasValidDeliveryMethod(): Boolean = hasValidFormType(CheckoutInvalidFormType.DELIVERY_METHOD)

    fun hasValidPaymentMethod(): Boolean = hasValidFormType(CheckoutInvalidFormType.PAYMENT_METHOD)
}
