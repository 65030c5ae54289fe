/*
 * Unwraps the purchase return details from their response envelope; the result is nullable, so
 * callers must handle a response without details.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.model.PurchaseReturnDetailsAPI
import pl.cysator.answer.communication.network.model.PurchaseReturnDetailsResponseAPI

private object PurchaseReturnDetailsExtractor : (PurchaseReturnDetailsResponseAPI) -> PurchaseReturnDetailsAPI? {

    override fun invoke(it: PurchaseReturnDetailsResponseAPI) = it.purchaseReturnDetails

}
