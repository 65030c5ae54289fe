/*
 * Kinds of paid extras on a cart or order, plus UNKNOWN.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class AdditionalServiceType {
    SEND_AS_GIFT,
    PAYMENT_METHOD_COST,
    UNKNOWN
}
