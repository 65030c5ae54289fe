package pl.cysator.answer.communication.internal.model.enums

/**
 * Return shipment channels offered for a refund.
 */
enum class RefundMethodType {
    COURIER,
    INPOST
}
