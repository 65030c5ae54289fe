/*
 * Three constants, CLIENT_ADDRESS, DELIVERY_METHOD and PAYMENT_METHOD, with no fields or behavior.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class CheckoutInvalidFormType {
    CLIENT_ADDRESS,
    DELIVERY_METHOD,
    PAYMENT_METHOD
}
