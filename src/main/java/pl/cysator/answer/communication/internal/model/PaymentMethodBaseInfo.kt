package pl.cysator.answer.communication.internal.model

/**
 * The name and kind of a payment method an order was paid with.
 */
class PaymentMethodBaseInfo(
    val name: String,
    val paymentMethodType: PaymentMethodType?
)
