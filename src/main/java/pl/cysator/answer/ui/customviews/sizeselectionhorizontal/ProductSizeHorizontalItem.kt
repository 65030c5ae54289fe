/*
 * Row data for the size list: id, label, and availability that drives styling.
 */
package pl.cysator.answer.ui.customviews.sizeselectionhorizontal

import pl.cysator.answer.communication.internal.model.enums.ProductVariationAvailabilityType

data class ProductSizeHorizontalItem(val id: Int, val name: String, val availability: ProductVariationAvailabilityType)
