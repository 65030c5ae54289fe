/*
 * Maps a variant size into ProductSize, converting its availability string into an enum.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.ProductSize
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter

/**
 * A size of a closet product variant, with the id of the variation in that size.
 */
class VariantSizeAPI(
    val id: Int,
    val name: String,
    val variationId: Int,
    val availability: String?
) {
    /**
     * A null availability is passed on to the converter as it is.
     */
    fun toSize() = ProductSize(id, name, variationId, EnumNetworkConverter.convertToProductAvailabilityType(availability))
}
