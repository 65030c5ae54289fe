/*
 * The filters of a product list, encoded as a single URL string.
 */
package pl.cysator.answer.communication.network.model

class ProductsUrlFiltersResponseAPI(
    val urlFilters: String
)
