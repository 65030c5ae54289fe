/*
 * Wraps the injected NetworkModelMapper's outfit details conversion as a function value, so code
 * expecting an (OutfitDetailsAPI) -> OutfitDetails can use the shared mapper.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.OutfitDetails
import pl.cysator.answer.communication.network.mapper.NetworkModelMapper
import pl.cysator.answer.communication.network.model.OutfitDetailsAPI

private class OutfitDetailsReferenceMapper(
    private val mapper: NetworkModelMapper
): (OutfitDetailsAPI) -> OutfitDetails {

    override fun invoke(it: OutfitDetailsAPI): OutfitDetails {
        return mapper.mapOutfitDetails(it)
    }
}
