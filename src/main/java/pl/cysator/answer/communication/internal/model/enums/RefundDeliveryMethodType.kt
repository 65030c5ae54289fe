/*
 * Four constants, COURIER, PARCEL_LOCKER, STORE and OWN, with no fields or behavior.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class RefundDeliveryMethodType {
    COURIER,
    PARCEL_LOCKER,
    STORE,
    OWN
}
