/*
 * Product list adapter for search recommendations that reuses ProductsSimpleCommonAdapter and
 * changes only the view holder. Every holder it creates shows the historical price and the omnibus
 * info icon. Each holder renders the product name as HTML through the shared tag handler, so
 * highlight and bold tags in names are styled.
 */
package pl.cysator.answer.ui.screens.dashboard.search.recommendations

import android.text.Html
import android.view.ViewGroup
import pl.cysator.answer.ui.customviews.productslist.ProductCommonListModel
import pl.cysator.answer.ui.customviews.productslist.ProductCommonView
import pl.cysator.answer.ui.customviews.productslist.ProductsCommonAdapter
import pl.cysator.answer.ui.customviews.productslist.ProductsSimpleCommonAdapter

internal class SearchRecommendationProductsAdapter(
    private val htmlTagHandler: Html.TagHandler,
    onCreateView: (ViewGroup) -> ProductCommonView,
    onCreateUnavailableProductView: ((ViewGroup) -> ProductCommonView)? = null,
) : ProductsSimpleCommonAdapter(onCreateView, onCreateUnavailableProductView) {

    /**
     * viewType only chooses the product view; both display flags are true for every holder, and
     * the price source comes from the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsCommonAdapter.ProductVH =
        RecommendedProductVH(
            htmlTagHandler = htmlTagHandler,
            productCommonView = onCreateProductView(parent, viewType),
            showHistoricalPrice = true,
            showOmnibusInfoIcon = true,
            historicalPriceSource = historicalPriceAnalyticsSource,
        )

    class RecommendedProductVH(
        private val htmlTagHandler: Html.TagHandler,
        productCommonView: ProductCommonView,
        showHistoricalPrice: Boolean,
        showOmnibusInfoIcon: Boolean,
        historicalPriceSource: String?,
    ) : ProductsCommonAdapter.ProductVH(productCommonView, showHistoricalPrice, showOmnibusInfoIcon, historicalPriceSource) {

        // If the view has no titleView, no title is set.
        override fun setupTitle(product: ProductCommonListModel) {
            productView.titleView?.text = Html.fromHtml(product.name, null, htmlTagHandler)
        }
    }
}
