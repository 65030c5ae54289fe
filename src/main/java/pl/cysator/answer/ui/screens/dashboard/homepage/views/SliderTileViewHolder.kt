/*
 * Shows a homepage product-slider tile as an optional header above a horizontal product list. The
 * adapter is set up once in init, and bind fills it with the tile's products and favourites, then
 * resizes the list to fit. bind also stores the tile and its products. The callbacks set by
 * setupListeners use these to turn the product ids the adapter reports back into Product objects
 * and pass them on with the tile. setFavouriteProductsIds only refreshes the favourite markers.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.Product
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageProductsSliderTile
import pl.cysator.answer.databinding.ItemDashboardSliderBinding
import pl.cysator.answer.ui.common.itemdecoration.LinearSpacingItemDecorator
import pl.cysator.answer.ui.customviews.productslist.ProductCommonView
import pl.cysator.answer.ui.customviews.productslist.ProductsExtraLinkAdapter

class SliderTileViewHolder(
    parent: ViewGroup,
    val viewBinding: ItemDashboardSliderBinding =
        ItemDashboardSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Holds the products from the last bind in adapter order, so click callbacks can look up a
     * Product by the id the adapter reports.
     */
    private var products: List<Product> = emptyList()
    /**
     * Null until the first bind, and while it is null the tile-scoped callbacks do nothing.
     */
    private var currentTile: HomepageProductsSliderTile? = null
    /**
     * Each item is inflated from the horizontal product layout; being lazy, the adapter is created
     * on its first use in init.
     */
    private val adapter: ProductsExtraLinkAdapter by lazy {
        ProductsExtraLinkAdapter { parent ->
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_horizontal_product_view, parent, false) as ProductCommonView
        }
    }

    init {
        viewBinding.productsRv.apply {
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(LinearSpacingItemDecorator(
                verticalSpacing = parent.resources.getDimension(R.dimen.margin_medium).toInt(),
                lastItemSpacing = false,
            ))
        }
        adapter.setShowHistoricalPrice(true)
        adapter.setShowOmnibusInfoIcon(true)
        viewBinding.productsRv.adapter = adapter
    }

    // Sizes the list to the tallest of its items.
    private fun updateListHeight() {
        viewBinding.productsRv.apply {
            // Assigning layoutParams back, rather than only changing the height field, makes the
            // view request a new layout so the new height takes effect.
            layoutParams = layoutParams.also { params ->
                params.height = this@SliderTileViewHolder.adapter.getMaxItemMeasuredHeight(
                    this@apply,
                    this@SliderTileViewHolder.adapter.getProducts()
                )
            }
        }
    }

    fun bind(tile: HomepageProductsSliderTile, favouritesProductVariationsIds: List<Int>) = with(viewBinding) {
        currentTile = tile
        sliderHeaderTv.text = tile.title
        // The header is hidden entirely (gone) when the title is null or empty.
        sliderHeaderTv.setVisible(visible = tile.title.isNullOrEmpty().not(), gone = true)

        products = tile.products
        adapter.extraLink = tile.productsActionLink
        // Products must be set before updateListHeight runs, because the height is measured from
        // the adapter's current products.
        adapter.setProducts(products.map(Product::toProductCommonListModel))
        adapter.setFavoriteProductVariationsIds(favouritesProductVariationsIds)
        // A full refresh is used because the product list, extra link and favourites may all have
        // changed.
        adapter.notifyDataSetChanged()

        updateListHeight()
    }

    /**
     * Refreshes only the favourite markers; the tile, products and list height stay as they are.
     */
    fun setFavouriteProductsIds(productsVariationsIds: List<Int>) {
        adapter.setFavoriteProductVariationsIds(productsVariationsIds)
        adapter.notifyDataSetChanged()
    }

    fun setupListeners(
        productClickListener: (HomepageBaseTile, Product, List<Int>) -> Unit,
        productFavoriteClickListener: (product: Product) -> Unit,
        listObserver: (HomepageBaseTile, Int) -> Unit,
        actionUrlClickListener: ((String) -> Unit)?,
    ) {
        adapter.apply {
            setItemVisibleListener { position ->
                currentTile?.let { listObserver(it, position) }
            }
            // The clicked product is passed with the ids of every product in slider order.
            setOnClickListener { productId ->
                currentTile?.let { currentTile ->
                    productClickListener(
                        currentTile,
                        this@SliderTileViewHolder.products.find { product -> product.id == productId }!!,
                        this@SliderTileViewHolder.products.map { product -> product.id }
                    )
                }
            }
            // The URL callback fires only when the link has an actionUrl and a callback was given.
            extraLinkClickListener = { actionLink ->
                actionLink.actionUrl
                    ?.let { url -> actionUrlClickListener?.invoke(url) }
            }
            setOnFavoriteClickListener { productId ->
                productFavoriteClickListener.invoke(
                    this@SliderTileViewHolder.products.first { product -> product.id == productId }
                )
            }
        }
    }
}
