/*
 * Pairs a size with its stock state, which decides whether the size can be bought.
 */
package pl.cysator.answer.communication.internal.model

import pl.cysator.answer.communication.internal.model.enums.ProductVariationAvailabilityType

/**
 * A size of a product: the size's id and name, and the id of the product variation in that size,
 * which is what goes into the cart.
 */
class ProductSize(
    val id: Int,
    val name: String,
    val variationId: Int,
    val availabilityType: ProductVariationAvailabilityType
) {
    /**
     * Every availability except OUT_OF_STOCK counts as buyable, so any availability type added
     * later is buyable by default.
     */
    val isAvailableForBuy: Boolean
        get() = availabilityType != ProductVariationAvailabilityType.OUT_OF_STOCK
}
