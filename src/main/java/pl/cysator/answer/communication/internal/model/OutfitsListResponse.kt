/*
 * Exposes the constructor's totalPagesCount as maxCount and currentPage as page; items holds only
 * this one page.
 */
package pl.cysator.answer.communication.internal.model

/**
 * One page of outfits: its items, the number of outfits there are in all and the page's number.
 */
class OutfitsListResponse(
    val items: List<OutfitLink>,
    totalPagesCount: Int,
    currentPage: Int
) {
    val maxCount: Int = totalPagesCount
    val page: Int = currentPage
}
