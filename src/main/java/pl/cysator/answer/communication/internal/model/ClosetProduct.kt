/*
 * Ties a product to one chosen variation, size and front colour, and records its availability and
 * optional date added.
 */
package pl.cysator.answer.communication.internal.model

import org.joda.time.DateTime
import pl.cysator.answer.communication.internal.model.enums.ProductVariationAvailabilityType

data class ClosetProduct(
    val id: Int,
    val selectedVariationId: Int,
    val selectedSize: String,
    val selectedFrontColor: ProductDetailedColor,
    val dateAdded: DateTime?,
    val availability: ProductVariationAvailabilityType,
    val baseProduct: Product
) {

    /**
     * Compares only against the LAST constant, so every other availability value yields false.
     */
    fun isLastProduct(): Boolean {
        return availability == ProductVariationAvailabilityType.LAST
    }
}
