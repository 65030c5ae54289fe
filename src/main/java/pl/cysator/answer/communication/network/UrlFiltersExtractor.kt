/*
 * Extracts the raw URL filters string from a products URL filters response, with no further
 * parsing.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.model.ProductsUrlFiltersResponseAPI

private object UrlFiltersExtractor: (ProductsUrlFiltersResponseAPI) -> String {

    override fun invoke(it: ProductsUrlFiltersResponseAPI) = it.urlFilters

}
