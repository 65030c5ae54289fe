/*
 * How an order reaches the buyer: delivered, or collected at a point.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class DeliveryMethodType {
    DELIVERY,
    PICK_UP_POINT
}
