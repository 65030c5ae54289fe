/*
 * Holds a favourite product together with the variation, size and front colour chosen for it;
 * dateAdded and availability may be missing.
 */
package pl.cysator.answer.communication.network.model

import org.joda.time.DateTime

/**
 * A product in the user's favourites, in the variation the user chose.
 */
class ClipboardProductAPI(
    val id: Int,
    val variationId: Int,
    val size: String,
    val frontColor: FrontColorDetailsAPI,
    val dateAdded: DateTime?,
    val availability: String?,
    val product: ProductAPI
) {
    /**
     * The front colour of the item, with an element count and a background value.
     */
    class FrontColorDetailsAPI(
        val id: Long,
        val name: String,
        val elementsCount: Int,
        val background: String
    )
}
