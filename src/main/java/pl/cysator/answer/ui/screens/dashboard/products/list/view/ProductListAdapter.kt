/*
 * One flag decides the view type of every row, and onCreateProductView builds the matching tile.
 * So all rows use the same tile at any one time.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.view

import android.view.ViewGroup
import pl.cysator.answer.ui.customviews.productslist.ProductCommonView
import pl.cysator.answer.ui.customviews.productslist.ProductsCommonAdapter

/**
 * Product list of the listing screen: regular tiles for two columns, full-screen tiles for one.
 */
class ProductListAdapter : ProductsCommonAdapter() {

    /**
     * The view type follows this flag, so switching it and refreshing the list rebuilds the rows
     * with the other tile.
     */
    var useProductFullScreenView = false

    /**
     * Every position gets the same type, and nothing about the item is looked at.
     */
    override fun getItemViewType(position: Int): Int =
        if (useProductFullScreenView) VIEW_TYPE_FULL_SCREEN_TILE else VIEW_TYPE_TILE

    /**
     * Any type other than the full-screen one, including unknown types, gets the regular tile.
     */
    override fun onCreateProductView(parent: ViewGroup, viewType: Int): ProductCommonView =
        if (viewType == VIEW_TYPE_FULL_SCREEN_TILE) {
            ProductTileFullScreenView(parent.context)
        } else {
            ProductTileView(parent.context)
        }

    companion object {
        private const val VIEW_TYPE_TILE = 1
        private const val VIEW_TYPE_FULL_SCREEN_TILE = 2
    }
}
