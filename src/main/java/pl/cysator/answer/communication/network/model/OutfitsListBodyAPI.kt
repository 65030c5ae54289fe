/*
 * Request body for one page of outfits, with its page size and filter parameters.
 */
package pl.cysator.answer.communication.network.model

class OutfitsListBodyAPI(
    val page: Int,
    val itemsPerPage: Int,
    val params: Map<String, String>
)
