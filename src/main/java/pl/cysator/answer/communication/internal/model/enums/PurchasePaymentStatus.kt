/*
 * Payment state of an order, read in mapPurchaseOrder; UNKNOWN besides.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class PurchasePaymentStatus {
    SUCCESS,
    PENDING,
    FAILED,
    UNKNOWN
}
