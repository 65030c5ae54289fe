/*
 * Turns a product query model into the request body for fetching a page of products.
 * fromQueryModel copies the category, paging, sorting, search and brand fields straight across and
 * wraps the current filter list in ProductFiltersAPI. Before that, a gender set on the query
 * becomes an extra filter named by GENDER_FILTER_NAME, unless a filter with that name is already
 * present. Nullable boolean flags become 1 or 0 and stay null when unset.
 */
package pl.cysator.answer.communication.network.model.request

import pl.cysator.answer.communication.internal.model.ProductSelectionFilter
import pl.cysator.answer.communication.internal.model.ProductSelectionFilterItem
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

class GetProductsBodyAPI(
    val category: String?,
    val page: Int,
    val productsPerPage: Int,
    val sort: String?,
    val queryString: String?,
    val productBrand: String?,
    val pseudocategory: String?,
    val seoCmsPage: String?,
    val filters: ProductFiltersAPI,
    val urlParams: String? = null,
    val premium: Int? = null,
    val sport: Int? = null,
    val sale: Int? = null,
    val latest: Int? = null
) {

    companion object {

        /**
         * Filter name used both to build the gender filter and to find one already in the list.
         */
        private const val GENDER_FILTER_NAME = "sex"

        /**
         * Builds a selected filter with one selected item per given code; every other argument is
         * a fixed value.
         */
        private fun createGenderFilterModel(
            selectedFilters: List<String>,
        ): ProductSelectionFilter {
            return ProductSelectionFilter(
                GENDER_FILTER_NAME,
                "",
                null,
                true,
                selectedFilters.map { filter ->
                    ProductSelectionFilterItem(
                        filter,
                        0,
                        "",
                        true,
                        1
                    )
                },
                false,
                null
            )
        }

        fun fromQueryModel(queryModel: ProductQueryModel): GetProductsBodyAPI {
            // When the query already has a list, this is that same list, so the gender filter
            // added below also stays in the query model, and a later call finds it by name and
            // adds nothing.
            val currentFilters = queryModel.currentFilters ?: mutableListOf()
            queryModel.gender?.let { gender ->
                if (currentFilters.none { it.name == GENDER_FILTER_NAME }) {
                    // Only these four gender values add a filter; any other value leaves the list
                    // unchanged.
                    when (gender) {
                        MainCategoryType.HIM -> currentFilters.add(createGenderFilterModel(listOf("M")))

                        MainCategoryType.HER -> currentFilters.add(createGenderFilterModel(listOf("D")))

                        MainCategoryType.CHILD -> currentFilters.add(createGenderFilterModel(listOf("G")))

                        MainCategoryType.HOME -> currentFilters.add(createGenderFilterModel(listOf("H")))

                        else -> Unit
                    }
                }
            }

            return GetProductsBodyAPI(
                category = queryModel.categorySlug,
                page = queryModel.pageToLoad.toInt(),
                productsPerPage = queryModel.pageSize.toInt(),
                sort = queryModel.sortingMethod?.value,
                queryString = queryModel.searchQuery,
                productBrand = queryModel.brandName,
                pseudocategory = queryModel.pseudocategorySlug,
                seoCmsPage = queryModel.seoCmsPage,
                filters = ProductFiltersAPI(currentFilters),
                urlParams = queryModel.urlParams,
                premium = queryModel.isPremiumLink?.let { if (it) 1 else 0 },
                sport = queryModel.isSportLink?.let { if (it) 1 else 0 },
                sale = queryModel.isSaleLink?.let { if (it) 1 else 0 },
                latest = queryModel.isLatest?.let { if (it) 1 else 0 }
            )
        }

    }
}
