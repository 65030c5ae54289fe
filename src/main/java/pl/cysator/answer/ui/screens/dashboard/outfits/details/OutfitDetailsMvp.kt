/*
 * Declares how the outfit details screen and its presenter talk. The view shows the outfit, a
 * not-available dialog and favourite marks, and opens product details with the selected id and the
 * full id list. The presenter receives product clicks, similar-outfit clicks and the moment the
 * products drawer opens.
 */
package pl.cysator.answer.ui.screens.dashboard.outfits.details

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.OutfitDetails

/**
 * Contract between the outfit details screen and its presenter.
 */
interface OutfitDetailsMvp {

    interface OutfitDetailsView : MvpView {
        fun showOutfitDetails(outfitDetails: OutfitDetails)

        fun showOutfitNotAvailableDialog()

        fun updateFavoriteProducts(favoriteProductIds: List<Int>)

        fun showProductDetailsView(productId: Int, productIds: List<Int>)
    }

    interface OutfitDetailsPresenter : MvpPresenter<OutfitDetailsView> {
        fun onProductClick(productId: Int)

        fun onProductsDrawerVisible()

        fun onSimilarOutfitClick(outfitId: Int)
    }
}
