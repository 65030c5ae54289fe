/*
 * Turns product, listing and search-recommendation callbacks into LuigisBoxAnalyticsEvent objects
 * through the mapper, and sends each one through the single sendEvent path. sendEvent runs the
 * Retrofit Completable with the shared scheduler transformer as fire-and-forget, so success and
 * failure both end in handlers that do nothing. Search-box events use the fixed "/search" path,
 * while product selection builds its path from the list type name.
 */
package pl.cysator.answer.communication.analytics.luigisbox

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.cysator.answer.communication.analytics.BaseAnalyticsSenderService
import pl.cysator.answer.communication.internal.model.Brand
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.SearchRecommendationCategory
import pl.cysator.answer.communication.internal.model.SearchRecommendationTopItems
import pl.cysator.answer.communication.network.luigisbox.LuigisBoxAnalyticsRetrofitService
import pl.cysator.answer.communication.network.luigisbox.model.LuigisBoxAnalyticsEvent
import pl.cysator.answer.communication.utility.RxTransformers
import pl.cysator.answer.ui.screens.dashboard.products.model.ProductQueryModel

class LuigisBoxAnalyticsSender(
    private val service: LuigisBoxAnalyticsRetrofitService,
    private val mapper: LuigisBoxAnalyticsMapper,
) : BaseAnalyticsSenderService() {
    /**
     * Pairs the IO scheduler with the Android main thread, and sendEvent applies it to every
     * request.
     */
    private val transformers = RxTransformers(Schedulers.io(), AndroidSchedulers.mainThread())

    override fun sendProductAddedToCartEvent(product: Product) {
        sendEvent(mapper.createAddToCartEvent(product, product.productUrl))
    }

    override fun sendProductSelectedEvent(
        typeName: String,
        product: Product,
    ) {
        // The path is the type name with a leading slash, so a typeName of "bestsellers" gives
        // "/bestsellers".
        sendEvent(mapper.createClickEvent("/$typeName", product.productUrl))
    }

    override fun sendProductViewedEvent(product: Product) {
        sendEvent(mapper.createProductViewedEvent(product))
    }

    override fun sendProductsListViewedEvent(
        listName: String,
        listId: String,
        productsMap: Map<Int, Product>,
        queryModel: ProductQueryModel?,
    ) {
        // A listing without a query model is dropped, so only listings that have one are reported,
        // as search results.
        if (queryModel == null) return

        // The map keys are discarded, and the products keep the map's iteration order.
        sendEvent(mapper.createSearchResultsEvent(productsMap.values.toList(), queryModel))
    }

    override fun sendSearchRecommendationAutocomplete(
        query: String,
        items: SearchRecommendationTopItems,
    ) {
        sendEvent(mapper.createAutocompleteEvent("/search", query, items))
    }

    override fun sendSearchRecommendationTopItems(items: SearchRecommendationTopItems) {
        sendEvent(mapper.createRecommendationEvent("/search", items))
    }

    override fun sendSearchRecommendationBrandClick(brand: Brand) {
        // Brand and category clicks pass their slug where product clicks pass the product URL.
        sendEvent(mapper.createClickEvent("/search", brand.slug))
    }

    override fun sendSearchRecommendationCategoryClick(category: SearchRecommendationCategory) {
        sendEvent(mapper.createClickEvent("/search", category.slug))
    }

    override fun sendSearchRecommendationProductClick(product: Product) {
        sendEvent(mapper.createClickEvent("/search", product.productUrl))
    }

    private fun sendEvent(event: LuigisBoxAnalyticsEvent) {
        // The returned Disposable is not kept, so each call runs on its own until the request
        // finishes.
        service
            .sendAnalyticsEvent(event)
            .compose(transformers.applyCompletableIoSchedulers())
            .subscribe(::onEventSent) {
                // errors are ignored
            }
    }

    private fun onEventSent() {
        // no-op
    }
}
