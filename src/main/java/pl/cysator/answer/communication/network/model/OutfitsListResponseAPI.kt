/*
 * Maps a page of outfits into OutfitsListResponse, tagged with the page number the caller passes
 * in.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.OutfitsListResponse
import pl.cysator.answer.communication.network.url.UrlGenerator

/**
 * A page of outfits; count is the number of outfits there are in all, when the server gives it.
 */
class OutfitsListResponseAPI(
    val items: List<OutfitAPI>,
    val count: Int?
) {
    /**
     * When count is absent, the page's own size is used: 12 items and a null count give a total of
     * 12.
     */
    fun mapOutfitsListResponse(page: Int, urlGenerator: UrlGenerator) =
        OutfitsListResponse(items.map { it.toOutfitLink(urlGenerator) }, count ?: items.size, page)
}
