/*
 * Converts a user's purchase returns response into a list of internal purchase returns, mapping
 * each item in order.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.PurchaseReturn
import pl.cysator.answer.communication.network.model.UserPurchaseReturnsResponseAPI

private object PurchaseReturnListMapper: (UserPurchaseReturnsResponseAPI) -> List<PurchaseReturn> {

    override fun invoke(it: UserPurchaseReturnsResponseAPI) = it.items.map { it.toPurchaseReturn() }

}
