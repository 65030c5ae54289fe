/*
 * A product list page: its products, total count, filters, sort options and an optional category,
 * brand slider and pseudocategory.
 */
package pl.cysator.answer.communication.network.model

import pl.cysator.answer.communication.internal.model.ProductFilter

/**
 * A page of a product list. The filters are read one by one with ProductFilterDeserializer.
 */
class ProductsListResponseAPI(
    val products: List<ProductAPI>,
    val count: Int,
    val filters: List<ProductFilter>?,
    val sortingMethods: List<SortingMethodAPI>?,
    val selectedSort: String?,
    val category: ProductCategoryAPI?,
    val productBrand: ProductBrandSliderAPI?,
    val pseudocategory: PseudocategoryAPI?
) {
    /**
     * One sort option, with an id, a value and a display name.
     */
    class SortingMethodAPI(
        val id: Int,
        val value: String,
        val name: String
    )

    /**
     * A brand's name with its optional slider images.
     */
    class ProductBrandSliderAPI(
        val name: String,
        val sliderImages: List<BrandSliderImageAPI>?
    )

    /**
     * A pseudocategory with its name and optional title, description, promotion code and URL.
     */
    class PseudocategoryAPI(
        val name: String,
        val title: String?,
        val description: String?,
        val promotionCode: String?,
        val url: String?
    )
}
