/*
 * Drives the home page. On attach it restores the saved main category, then either shows the
 * cached tiles or requests them. It also looks up the optional home category tab from the menu and
 * follows the clipboard stream of favourite product ids. The category, tiles, tab title and
 * favourite ids outlive a detached view, and every callback checks isViewAttached before touching
 * the view, so results that arrive while detached are only stored. A category change drops the
 * cached tiles and starts a new request, and responses for a category the user has left are
 * discarded.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import pl.cysator.answer.common.AnswearPreferences
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.MenuCategory
import pl.cysator.answer.communication.internal.model.enums.MenuCategoryOptionsUrlType
import pl.cysator.answer.communication.internal.model.enums.TileType
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile
import pl.cysator.answer.domain.checkout.CheckoutExecutor
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType

/**
 * Loads the home page tiles of the main category the user chose last. Loaded tiles are cached per
 * category, so re-attaching a view shows them again without a new request.
 */
class DashboardHomepagePresenter(
    private val coreExecutor: CoreExecutor,
    private val checkoutExecutor: CheckoutExecutor,
    private val preferences: AnswearPreferences
) : MvpPresenterImp<DashboardHomepageMvp.DashboardHomepageView>(), DashboardHomepageMvp.DashboardHomepagePresenter {

    /**
     * Category whose tiles are current or being loaded. It is null until the first attach, and
     * onTilesLoaded compares against it to drop late responses.
     */
    private var mainCategoryType: MainCategoryType? = null
    /**
     * Filtered tiles of mainCategoryType; null while a new category loads.
     */
    private var tiles: List<HomepageBaseTile>? = null
    private var homeCategoryTitle: String? = null
    /**
     * Last ids from the clipboard stream, pushed to the view again after each tile load.
     */
    private var favoriteProductIds = listOf<Int>()

    private var tilesDisposable: Disposable? = null
    private var clipboardDisposable: Disposable? = null

    private fun loadTiles(mainCategoryType: MainCategoryType) {
        // Disposing the previous request first keeps only one tile request active, the one for the
        // latest category.
        tilesDisposable?.dispose()
        showLoadingDialog()
        tilesDisposable = execute(
            coreExecutor.getDashboard(mainCategoryType),
            Consumer { tiles -> onTilesLoaded(mainCategoryType, tiles) },
            Consumer(::onTilesError)
        )
    }

    /**
     * Rows of a type the app does not know are left out of the page.
     */
    private fun onTilesLoaded(mainCategoryType: MainCategoryType, tiles: List<HomepageBaseTile>) {
        hideLoadingDialog()
        // The loading dialog is hidden first, even for a response that is then dropped. Example:
        // if the user switches from category A to B while A loads, A's tiles never reach the cache
        // or the view.
        if (mainCategoryType != this.mainCategoryType) {
            return
        }
        val knownTiles = tiles.filter { it.type != TileType.UNKNOWN }
        this.tiles = knownTiles
        if (isViewAttached) {
            view.showTiles(knownTiles)
            view.updateFavoriteProducts(favoriteProductIds)
        }
    }

    private fun onTilesError(error: Throwable) {
        hideLoadingDialog()
        onError(error)
    }

    /**
     * The home category tab exists only in markets whose menu offers a home main page.
     */
    private fun loadHomeCategory() {
        execute(
            coreExecutor.getMenuCategories(),
            Consumer(::onMenuCategoriesLoaded),
            Consumer { }
        )
    }

    private fun onMenuCategoriesLoaded(categories: List<MenuCategory>) {
        // Only the first menu category of the home main-page type is used. Without one, the title
        // stays null and the next attach asks the menu again.
        val homeCategory = categories.firstOrNull { it.optionsUrlType == MenuCategoryOptionsUrlType.MAIN_PAGE_HOME }
            ?: return
        homeCategoryTitle = homeCategory.name
        if (isViewAttached) {
            view.addHomeCategoryTab(homeCategory.name)
            // The current category is selected again once the extra tab has been added.
            mainCategoryType?.let { view.selectMainCategory(it) }
        }
    }

    private fun subscribeToClipboard() {
        // Errors from the clipboard stream are ignored; the last known ids stay in place.
        clipboardDisposable = execute(
            checkoutExecutor.clipboardItemIdsObservable,
            Consumer(::onClipboardChanged),
            Consumer { }
        )
    }

    private fun onClipboardChanged(favoriteProductIds: List<Int>) {
        this.favoriteProductIds = favoriteProductIds
        if (isViewAttached) {
            view.updateFavoriteProducts(favoriteProductIds)
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        val savedCategory = preferences.savedProductsCategory
        // A known title is re-added at once; otherwise the menu is fetched, and its answer adds
        // the tab later.
        homeCategoryTitle?.let { view.addHomeCategoryTab(it) } ?: loadHomeCategory()
        view.selectMainCategory(savedCategory)

        // The cached tiles are shown again only when they belong to the saved category.
        val cachedTiles = tiles
        if (cachedTiles != null && savedCategory == mainCategoryType) {
            view.showTiles(cachedTiles)
        } else {
            // Set before the request so that onTilesLoaded accepts the response for this category.
            mainCategoryType = savedCategory
            loadTiles(savedCategory)
        }
        // A new clipboard subscription is made on every attach and is disposed in onViewDetached.
        subscribeToClipboard()
    }

    override fun onViewDetached() {
        if (clipboardDisposable?.isDisposed == false) clipboardDisposable?.dispose()
        super.onViewDetached()
    }

    override fun onMainCategoryTypeChanged(mainCategoryType: MainCategoryType) {
        // Reselecting the current category does nothing: no request and no preference write.
        if (mainCategoryType == this.mainCategoryType) {
            return
        }
        // The choice is kept, so the categories menu and the next start show the same category.
        preferences.saveProductsCategory(mainCategoryType)
        this.mainCategoryType = mainCategoryType
        // With the cache cleared, a view re-attached before the response arrives requests the
        // tiles again instead of showing the previous category's tiles.
        tiles = null
        loadTiles(mainCategoryType)
    }
}
