/*
 * Lets the filters presenter draw the filter and sorting choices with their product count. It also
 * closes the screen and hands back the chosen filters and sorting method.
 */
package pl.cysator.answer.ui.screens.dashboard.products.filters

import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.ProductFilter
import pl.cysator.answer.communication.internal.model.ProductsSortingMethod

/**
 * The filters screen as its presenter sees it.
 */
interface ProductFiltersView : MvpView {
    /**
     * count is the number of products the shown filters give.
     */
    fun showFiltersList(
        filters: List<ProductFilter>,
        sortingMethods: List<ProductsSortingMethod>,
        selectedSortingMethod: ProductsSortingMethod,
        count: Int
    )

    /**
     * Carries the final choice out of the screen as one filters-and-sorting pair.
     */
    fun closeViewWithSelectedFilters(filters: List<ProductFilter>, sortingMethod: ProductsSortingMethod)
}
