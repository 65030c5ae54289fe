/*
 * Drives the product filters screen: each change of filters queries the products and shows the
 * filters and product count the server returns. onViewAttached limits the query to one item on
 * page one, since only the response's filters and count are used. It then loads the current
 * filters, or else the original ones. Each result overwrites currentFilters in productQueryModel,
 * which onShowProductsClick hands back to the view together with the sorting method.
 */
package pl.cysator.answer.ui.screens.dashboard.products.filters

import android.os.Parcel
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.ProductFilter
import pl.cysator.answer.communication.internal.model.ProductsListResponse
import pl.cysator.answer.communication.internal.model.ProductsSortingMethod
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

class ProductFiltersProductionPresenter(
    private val productQueryModel: ProductQueryModel,
    private val sortingMethods: List<ProductsSortingMethod>,
    private val coreExecutor: CoreExecutor,
) : MvpPresenterImp<ProductFiltersView>(), ProductFiltersPresenter {

    override fun onViewAttached() {
        super.onViewAttached()

        productQueryModel.run {
            pageSize = 1
            pageToLoad = 1

            // Current filters take precedence. If both are null, nothing is requested.
            when {
                currentFilters != null -> applyFilters(currentFilters!!)
                originalFilters != null -> applyFilters(originalFilters!!)
            }
        }
    }

    override fun onSortingMethodChanged(value: String) {
        // An unknown value is ignored. A match does not reload products; it takes effect with the
        // next request or in onShowProductsClick.
        sortingMethods.find { it.value == value }?.let {
            productQueryModel.sortingMethod = it
        }
    }

    override fun onClearFiltersClick() {
        productQueryModel.run {
            sortingMethod = originalSortingMethod
            // Deep-copy the original filters through a Parcel so edits don't touch the originals
            applyFilters(originalFilters.map { originalFilter ->
                val parcel = Parcel.obtain()
                parcel.writeValue(originalFilter)
                // Rewinds to the start so that readValue reads back what writeValue just wrote.
                parcel.setDataPosition(0)
                val copy = parcel.readValue(ProductFilter::class.java.classLoader) as ProductFilter
                parcel.recycle()
                copy
            })
        }
    }

    override fun onFiltersChanged(filters: List<ProductFilter>) = applyFilters(filters)

    override fun onShowProductsClick() {
        // With no current filters, the click does nothing and the view is not closed.
        productQueryModel.currentFilters?.let { filters ->
            view?.closeViewWithSelectedFilters(filters, productQueryModel.sortingMethod)
        }
    }

    private fun applyFilters(filters: List<ProductFilter>) {
        productQueryModel.currentFilters = filters
        requestProducts()
    }

    private fun requestProducts() {
        view?.showLoading()

        // Zipping with a timer holds the result until both finish. A response after 100 ms is
        // delivered at 300 ms, while one after 500 ms is delivered at 500 ms. If getProducts
        // fails, zip signals the error without waiting.
        execute(
            coreExecutor.getProducts(productQueryModel).zipWith(
                Single.timer(PRODUCTS_RESPONSE_DELAY, TimeUnit.MILLISECONDS),
                BiFunction { result: ProductsListResponse, _: Long -> result },
            ),
            Consumer(::onLoadProductsSuccess),
            Consumer(::onLoadProductsError),
        )
    }

    private fun onLoadProductsSuccess(products: ProductsListResponse) {
        view?.hideLoading()
        // The server's filters replace the ones sent, so later edits start from the server's
        // version.
        productQueryModel.currentFilters = products.filters
        view?.showFiltersList(
            products.filters,
            sortingMethods,
            productQueryModel.sortingMethod,
            products.count
        )
    }

    private fun onLoadProductsError(error: Throwable) {
        this.onError(error)
    }

    companion object {
        /**
         * Minimum time in milliseconds before a products response reaches the view.
         */
        private const val PRODUCTS_RESPONSE_DELAY = 300L
    }
}
