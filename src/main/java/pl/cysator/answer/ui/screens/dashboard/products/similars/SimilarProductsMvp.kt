/*
 * Declares the calls between the similar products screen and its presenter. The view receives the
 * loaded products together with the clipboard item ids, and the presenter is told which product
 * was tapped.
 */
package pl.cysator.answer.ui.screens.dashboard.products.similars

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.Product

/**
 * Contract between the similar products screen and its presenter.
 */
interface SimilarProductsMvp {

    interface SimilarProductsView : MvpView {
        /**
         * Called only with a non-empty list. An empty list goes to showNoProductsMessage instead.
         */
        fun showProducts(products: List<Product>, favoriteProductIds: List<Int>)

        fun showNoProductsMessage()

        fun updateFavoriteProducts(favoriteProductIds: List<Int>)

        /**
         * productIds are the ids of all loaded products in list order. They are empty if nothing
         * has loaded yet.
         */
        fun showProductDetails(productId: Int, productIds: List<Int>)
    }

    interface SimilarProductsPresenter : MvpPresenter<SimilarProductsView> {
        fun onProductClick(productId: Int)
    }
}
