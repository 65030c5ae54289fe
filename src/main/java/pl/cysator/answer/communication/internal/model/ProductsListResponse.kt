package pl.cysator.answer.communication.internal.model

/**
 * One page of a product list with what the list was made of: its filters and sort orders, its
 * category, brand or pseudocategory, and how many products it holds in all.
 */
class ProductsListResponse(
    val products: List<Product>,
    val count: Int,
    val filters: List<ProductFilter>,
    val sortingMethods: List<ProductsSortingMethod>,
    val selectedSortOption: ProductsSortingMethod?,
    val category: ProductCategory?,
    val productBrand: BrandImageSliderConfig?,
    val pseudocategory: ProductsPseudocategoryHeaderConfig?
)
