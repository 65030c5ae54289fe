/*
 * Maps a saved purchase return's number and access key into PurchaseReturnResult, keeping both
 * values unchanged.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.PurchaseReturnResult

/**
 * A purchase return just saved: its number and the key its return form is downloaded with.
 */
class PurchaseReturnResponseAPI(
    val purchaseReturnNumber: String,
    val accessKey: String
) {
    fun toPurchaseReturnResult() = PurchaseReturnResult(purchaseReturnNumber, accessKey)
}
