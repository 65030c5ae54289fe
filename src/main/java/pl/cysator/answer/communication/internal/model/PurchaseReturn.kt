package pl.cysator.answer.communication.internal.model

import org.joda.time.DateTime

/**
 * A purchase return in the user's list of returns.
 */
class PurchaseReturn(
    val purchaseReturnNumber: String,
    val createdAt: DateTime,
    val status: String
)
