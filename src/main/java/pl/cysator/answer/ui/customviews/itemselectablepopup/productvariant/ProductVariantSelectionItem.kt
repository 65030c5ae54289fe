package pl.cysator.answer.ui.customviews.itemselectablepopup.productvariant

import pl.cysator.answer.communication.internal.model.enums.ProductVariationAvailabilityType

/**
 * A product variant (size) offered in the variant selection popup; [id] is the variant id.
 */
class ProductVariantSelectionItem(
    val id: Int,
    val name: String,
    val availability: ProductVariationAvailabilityType
)
