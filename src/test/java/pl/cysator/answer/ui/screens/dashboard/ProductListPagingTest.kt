/*
 * Drives ProductsListPresenter against reflective doubles of its four collaborators, where only
 * CoreExecutor's getProducts answers, so a test can read back which pages were requested.
 * presenter() wires the doubles, sets an empty query model, attaches a view and calls onViewReady.
 * The tests then call the end-of-list, filter and sorting handlers and compare requestedPages and
 * the query model. pageInFlight must be set before presenter() is built, so that one page's
 * request hangs and later calls arrive while it is pending.
 */
package pl.cysator.answer.ui.screens.dashboard

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.internal.model.ProductFilter
import pl.cysator.answer.communication.internal.model.ProductsListResponse
import pl.cysator.answer.communication.internal.model.ProductsSortingMethod
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.screens.dashboard.products.list.mvp.ProductsListMvp
import pl.cysator.answer.ui.screens.dashboard.products.list.mvp.ProductsListPresenter
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel
import pl.cysator.answer.ui.screens.common.resetRx
import pl.cysator.answer.ui.screens.common.runRxInPlace

/**
 * The product list's paging: the next page is asked for only while there are pages left, and a
 * new filter or sorting starts again at page 1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductListPagingTest {

    /** The page asked for by each products request, in order. */
    private val requestedPages = mutableListOf<Int>()

    private val byName = ProductsSortingMethod(1, "name", "Name")
    private val byPrice = ProductsSortingMethod(2, "price", "Price")

    /** A request for this page never answers, like one still in flight. */
    private var pageInFlight = -1

    /**
     * The assertions come straight after each presenter call, so they rely on every Single's
     * result being delivered before that call returns.
     */
    @Before
    fun runRxInline() = runRxInPlace()

    @After
    fun tearDown() = resetRx()

    /**
     * Builds a double of interface T. answer is tried first, and a null from it falls back to a
     * default chosen by return type, so an answer cannot return null on purpose. Streams default
     * to never emitting, which leaves unanswered requests pending instead of failing.
     */
    private inline fun <reified T> double(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args) ?: when (method.returnType) {
                Observable::class.java -> Observable.never<Any>()
                Single::class.java -> Single.never<Any>()
                Completable::class.java -> Completable.never()
                Boolean::class.javaPrimitiveType -> false
                String::class.java -> ""
                else -> null
            }
        } as T

    /**
     * Every response says there are 130 products, so with 60 a page there are 3 pages.
     */
    private fun presenter(): ProductsListPresenter {
        // The page is recorded before the response is chosen, so a request that never answers is
        // still counted.
        val coreExecutor = double<CoreExecutor> { name, args ->
            if (name == "getProducts") {
                requestedPages += (args!![0] as ProductQueryModel).pageToLoad
                // Every response reports 130 products. At the KDoc's 60 a page, 130 / 60 = 2.17,
                // which rounds up to 3 pages. The response always names byName as the current
                // sorting.
                if (requestedPages.last() == pageInFlight) Single.never<ProductsListResponse>() else Single.just(ProductsListResponse(emptyList(), 130, emptyList(), listOf(byName, byPrice), byName, null, null, null))
            } else null
        }
        // The query model is set before the view attaches, and onViewReady then issues the first
        // request, page 1, in every test.
        return ProductsListPresenter(double<ResourceProvider>(), coreExecutor, double<CheckoutExecutor>(), double<AnswearPreferences>()).apply {
            setQueryModel(ProductQueryModel())
            attachView(double<ProductsListMvp.ProductListView>())
            onViewReady()
        }
    }

    @Test
    fun endOfListLoadsTheNextPageUntilTheLastOne() {
        val presenter = presenter()

        repeat(4) { presenter.onEndOfListAchieved() }

        // The fourth end of list finds all 3 pages loaded and asks for nothing.
        assertEquals(listOf(1, 2, 3), requestedPages)
        assertEquals(3, presenter.productQueryModel.pagesCount)
        // Once page 3 has loaded, pageToLoad has moved on to 4 while pagesCount stays 3, so the
        // third end of list also asks for nothing.
        assertEquals(4, presenter.productQueryModel.pageToLoad)
    }

    @Test
    fun newFiltersOrSortingStartAgainAtTheFirstPage() {
        val presenter = presenter()
        presenter.onEndOfListAchieved()
        val filters = listOf<ProductFilter>()

        presenter.onFiltersChanged(filters, byPrice)
        presenter.onSortingMethodSelected(byPrice)  // the response keeps byName, so this changes it again

        // Trace: page 1 on view ready, 2 on end of list, 1 for the new filters and 1 again for the
        // sorting. pageToLoad is 2 because page 1 was the last page to load.
        assertEquals(listOf(1, 2, 1, 1), requestedPages)
        assertEquals(filters, presenter.productQueryModel.currentFilters)
        assertEquals(2, presenter.productQueryModel.pageToLoad)
    }

    @Test
    fun newFiltersOrSortingWhileANextPageIsLoadingAreStillLoaded() {
        pageInFlight = 2
        val presenter = presenter()

        presenter.onEndOfListAchieved()
        presenter.onFiltersChanged(listOf(), byPrice)
        presenter.onEndOfListAchieved()
        presenter.onSortingMethodSelected(byPrice)

        // Trace: page 1, then 2, which is left pending. Then 1 for the filters, 2 again after that
        // page 1 loads (it hangs too), and finally 1 for the sort. A pending page never holds back
        // a reload.
        assertEquals(listOf(1, 2, 1, 2, 1), requestedPages)
    }
}
