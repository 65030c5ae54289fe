/*
 * Lists the user's purchase returns, each mapped unchanged into PurchaseReturn with its number,
 * creation time and status.
 */
package pl.cysator.answer.communication.network.model

import org.joda.time.DateTime
import pl.cysator.answer.communication.internal.model.PurchaseReturn

class UserPurchaseReturnsResponseAPI(
    val items: List<PurchaseReturnAPI>
) {
    class PurchaseReturnAPI(
        val purchaseReturnNumber: String,
        val createdAt: DateTime,
        val status: String
    ) {
        fun toPurchaseReturn() = PurchaseReturn(purchaseReturnNumber, createdAt, status)
    }
}
