/*
 * Builds a page of outfit links from a network list response, carrying through the offset supplied
 * at construction.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.internal.model.OutfitsListResponse
import pl.cysator.answer.communication.network.model.OutfitsListResponseAPI

private class OutfitsListResponseMapper(private val offset: Int,
                                        private val service: NetworkCommunicationService) :
        (OutfitsListResponseAPI) -> OutfitsListResponse {

    /**
     * A null count falls back to items.size, so 12 items with no count report a count of 12; each
     * link is built with the service's urlGenerator.
     */
    override fun invoke(it: OutfitsListResponseAPI) = OutfitsListResponse(
            it.items.map { it.toOutfitLink(service.urlGenerator) },
            it.count ?: it.items.size, offset)
}
