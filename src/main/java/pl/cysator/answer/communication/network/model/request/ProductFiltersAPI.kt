package pl.cysator.answer.communication.network.model.request

import pl.cysator.answer.communication.internal.model.ProductFilter

/**
 * The filters of a product list request; ProductFiltersSerializer writes the chosen ones.
 */
class ProductFiltersAPI(
    val filters: List<ProductFilter>
)
