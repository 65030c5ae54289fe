/*
 * Reasons a client is blocked, manual or purchase-related, plus UNKNOWN.
 */
package pl.cysator.answer.communication.internal.model.enums

enum class BlockedClientReasonType {
    MANUAL,
    RETURNED_PURCHASE,
    OVERCONSUMPTION_PURCHASE,
    CANCELLED_PURCHASE,
    UNKNOWN
}
