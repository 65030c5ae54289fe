/*
 * Available payment methods plus the selected one, which is null when nothing is selected.
 */
package pl.cysator.answer.communication.internal.model

class UserPaymentMethods(
    val methods: List<PaymentMethod>,
    val selectedMethod: PaymentMethod?
)
