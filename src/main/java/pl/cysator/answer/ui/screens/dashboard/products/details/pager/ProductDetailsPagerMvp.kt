/*
 * Declares what the product details pager view and its presenter call on each other. The presenter
 * gives the view the ids to page through, and later adds more. The view reports which page is
 * selected and when a product's color version swaps its id.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.pager

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpView

/**
 * Contract between the product details pager and its presenter.
 */
interface ProductDetailsPagerMvp {

    interface ProductDetailsPagerView : MvpView {
        /**
         * selectedIndex is the position within productIds that the pager opens on.
         */
        fun showProducts(productIds: List<Int>, selectedIndex: Int)

        /**
         * Adds products of the next list page after the ones shown.
         */
        fun appendProducts(productIds: List<Int>)
    }

    interface ProductDetailsPagerPresenter : MvpPresenter<ProductDetailsPagerView> {
        fun onPageSelected(position: Int)

        /**
         * Both ids are product ids, so the presenter can find the old one in its list and replace
         * it.
         */
        fun onColorVersionChanged(oldProductId: Int, newProductId: Int)
    }
}
