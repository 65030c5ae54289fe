/*
 * Converts a purchase return response into the internal PurchaseReturnResult model by calling the
 * response's own conversion function.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.PurchaseReturnResult
import pl.cysator.answer.communication.network.model.PurchaseReturnResponseAPI

internal object PurchaseReturnResultMapper {

    fun toPurchaseReturnResult(it: PurchaseReturnResponseAPI): PurchaseReturnResult = it.toPurchaseReturnResult()
}
