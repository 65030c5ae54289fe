/*
 * Describes one cart entry: chosen variation, size, quantity and its maximum, package size,
 * optional date added, and the base product.
 */
package pl.cysator.answer.communication.internal.model

import org.joda.time.DateTime

data class CartProduct(
        val id: Int,
        val selectedVariationId: Int,
        val selectedSize: String,
        val quantity: Int,
        val maxQuantity: Int,
        val packageSize: PackageSize,
        val dateAdded: DateTime?,
        val delayedDeliveryInfo: String?,
        val baseProduct: Product
)
