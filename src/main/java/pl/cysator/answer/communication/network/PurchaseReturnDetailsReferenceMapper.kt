/*
 * Exposes the injected NetworkModelMapper's purchase return details conversion as a function
 * value; it takes the details object itself rather than a response envelope around it.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.PurchaseReturnDetails
import pl.cysator.answer.communication.network.mapper.NetworkModelMapper
import pl.cysator.answer.communication.network.model.PurchaseReturnDetailsAPI

private class PurchaseReturnDetailsReferenceMapper(
    private val mapper: NetworkModelMapper
): (PurchaseReturnDetailsAPI) -> PurchaseReturnDetails {

    override fun invoke(it: PurchaseReturnDetailsAPI): PurchaseReturnDetails {
        return mapper.mapPurchaseReturnDetails(it)
    }
}
