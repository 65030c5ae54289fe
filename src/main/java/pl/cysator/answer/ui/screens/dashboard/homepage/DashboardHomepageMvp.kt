/*
 * Declares the two sides of the home page screen. The view receives tiles, favourite product ids,
 * the main category to select and an optional extra category tab. The presenter is told when the
 * user switches main category.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage

import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType

/**
 * Contract between the home page and its presenter.
 */
interface DashboardHomepageMvp {

    interface DashboardHomepageView : MvpView {
        fun showTiles(tiles: List<HomepageBaseTile>)

        fun updateFavoriteProducts(favoriteProductIds: List<Int>)

        fun selectMainCategory(mainCategoryType: MainCategoryType)

        fun addHomeCategoryTab(title: String)
    }

    interface DashboardHomepagePresenter : MvpPresenter<DashboardHomepageView> {
        fun onMainCategoryTypeChanged(mainCategoryType: MainCategoryType)
    }
}
