/*
 * Drives the categories menu. On attach it reads the saved main category, then either reuses the
 * cached menu or requests it once through CoreExecutor. A successful load shows the home tab, if
 * there is one, and the children of the chosen main category's root entry. Selecting an entry
 * routes it to a brands list, a product list tied to the current main category, or the deep-link
 * handler. The cached menu, the current main category and the in-flight flag are shared by all
 * these paths, and the methods that reach the view check first that it is attached.
 */
package pl.cysator.answer.ui.screens.dashboard.categories.mvp;

import java.util.List;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.ListUtils;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.MenuCategory;
import pl.cysator.answer.communication.internal.model.enums.BrandType;
import pl.cysator.answer.communication.internal.model.enums.MenuCategoryOptionsUrlType;
import pl.cysator.answer.communication.internal.model.enums.MenuCategoryUrlType;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;

/**
 * Loads the categories menu once and shows the part of the main category the user chose last. The
 * menu's root entries are the main pages of the main categories; their children are the entries
 * shown.
 */
public class MenuCategoriesPresenter extends MvpPresenterImp<MenuCategoriesMvp.MenuCategoriesView> {

    private AnswearPreferences preferences;
    private CoreExecutor coreExecutor;
    private DeepLinkingPresentationFeature deepLinkingFeature;

    /**
     * Stays null until the menu arrives; a failed load is tried again on the next attach.
     */
    private List<MenuCategory> menuCategories;
    /**
     * This is the main category whose entries are shown, and it mirrors the saved preference. It
     * may be null, which showCategories treats as nothing to show.
     */
    private MainCategoryType mainCategoryType;
    /**
     * Set while a menu request is in flight, so repeated attaches don't start a second request.
     * Both callbacks clear it.
     */
    private boolean menuRequestActive;

    public MenuCategoriesPresenter(AnswearPreferences preferences, CoreExecutor coreExecutor,
                                   DeepLinkingPresentationFeature deepLinkingFeature) {
        this.preferences = preferences;
        this.coreExecutor = coreExecutor;
        this.deepLinkingFeature = deepLinkingFeature;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Read again on every attach, so a category saved elsewhere while the view was away is
        // picked up.
        mainCategoryType = preferences.getSavedProductsCategory();
        if (menuCategories != null) {
            showMenu();
        } else {
            loadMenuCategories();
        }
    }

    /**
     * The main category may have been changed on another tab, so the saved one is shown again
     * whenever the menu becomes visible.
     */
    public void onViewVisibleToUser() {
        MainCategoryType savedCategory = preferences.getSavedProductsCategory();
        // MainCategoryType is an enum, so an identity comparison is enough, and nothing is redrawn
        // when the category is unchanged.
        if (savedCategory != mainCategoryType) {
            mainCategoryType = savedCategory;
            showCategories();
        }
    }

    public void onMainCategoryTypeChanged(MainCategoryType mainCategoryType) {
        // The choice is kept, so the home page and the next start show the same category.
        this.mainCategoryType = mainCategoryType;
        preferences.saveProductsCategory(mainCategoryType);
        showCategories();
    }

    /**
     * Entries are tried in this order: brands options, the latest option, raw-address entries,
     * then any entry with an address. An entry that matches none, such as one with no address,
     * does nothing.
     */
    public void onMenuCategorySelected(MenuCategory menuCategory) {
        if (!isViewAttached()) {
            return;
        }
        MenuCategoryOptionsUrlType optionsUrlType = menuCategory.getOptionsUrlType();
        // An entry with no options type skips the brands lookup. getBrandType also returns null
        // for options that are not brands, so both cases fall through to the checks below.
        BrandType brandType = optionsUrlType != null ? getBrandType(optionsUrlType) : null;

        if (brandType != null) {
            view.showBrands(brandType);
        } else if (optionsUrlType == MenuCategoryOptionsUrlType.LATEST) {
            // The latest option opens its address as a product list with true as the fifth
            // forCategory argument, while the plain case below passes null there.
            showProductList(SelectedFilterModel.forCategory(menuCategory.getUrl(), null, null, null, true, false));
        } else if (menuCategory.getUrlType() == MenuCategoryUrlType.RAW_URL_ITEM
                || menuCategory.getUrlType() == MenuCategoryUrlType.RECOMMENDED_SECTION_ITEM) {
            // A raw address is opened the way any link in the app is.
            if (menuCategory.getUrl() != null) {
                deepLinkingFeature.processDeepLink(menuCategory.getUrl(), null);
            }
        } else if (menuCategory.getUrl() != null) {
            // Any other entry that has an address opens that address as a product list.
            showProductList(SelectedFilterModel.forCategory(menuCategory.getUrl(), null, null, null, null, false));
        }
    }

    /**
     * Callers must already have checked that the view is attached. The filter's gender is
     * overwritten with the current main category before the filter is shown.
     */
    private void showProductList(SelectedFilterModel filterModel) {
        filterModel.setGender(mainCategoryType);
        view.showProductList(filterModel);
    }

    private void loadMenuCategories() {
        // A second call while a request is pending returns without opening another loading dialog.
        if (menuRequestActive) {
            return;
        }
        menuRequestActive = true;
        showLoadingDialog();
        // Exactly one of the two callbacks ends the request. Each one clears the flag and hides
        // the dialog opened above, which keeps the dialog and the flag paired.
        execute(coreExecutor.getMenuCategories(), this::onMenuCategoriesLoaded, this::onMenuCategoriesError);
    }

    private void onMenuCategoriesLoaded(List<MenuCategory> menuCategories) {
        menuRequestActive = false;
        hideLoadingDialog();
        // Stored even if the view has gone, so the next attach shows the menu without another
        // request.
        this.menuCategories = menuCategories;
        showMenu();
    }

    private void onMenuCategoriesError(Throwable throwable) {
        menuRequestActive = false;
        hideLoadingDialog();
        // Nothing is cached here, and the error goes to onError inherited from MvpPresenterImp.
        onError(throwable);
    }

    /**
     * The home tab is added before the categories, so a saved HOME category already has its tab
     * when showCategories selects it.
     */
    private void showMenu() {
        if (!isViewAttached()) {
            return;
        }
        // The home tab exists only in markets whose menu has a home main page.
        MenuCategory homeRoot = findRoot(MainCategoryType.HOME);
        if (homeRoot != null) {
            view.addHomeCategoryTab(homeRoot.getName());
        }
        showCategories();
    }

    private void showCategories() {
        // Returns quietly until the view, the menu and a main category are all present. Whichever
        // arrives last calls back into this method.
        if (!isViewAttached() || menuCategories == null || mainCategoryType == null) {
            return;
        }
        MenuCategory root = findRoot(mainCategoryType);
        // A main category with no root entry in this menu, such as HOME in a menu without a home
        // page, shows nothing and leaves the previous entries on screen.
        if (root != null) {
            view.showCategories(mainCategoryType, root.getChildren());
        }
    }

    private MenuCategory findRoot(MainCategoryType type) {
        MenuCategoryOptionsUrlType mainPageType = getMainPageType(type);
        // Only the top-level entries of the menu are searched, matched by options type against the
        // main page type.
        return ListUtils.find(menuCategories, category -> category.getOptionsUrlType() == mainPageType);
    }

    /**
     * Maps each main category to the options type of its root entry. Switching on a null enum
     * throws, so callers pass only non-null types: showCategories checks for null and showMenu
     * passes HOME.
     */
    private static MenuCategoryOptionsUrlType getMainPageType(MainCategoryType type) {
        switch (type) {
            case HER:
                return MenuCategoryOptionsUrlType.MAIN_PAGE_FEMALE;
            case HIM:
                return MenuCategoryOptionsUrlType.MAIN_PAGE_MALE;
            case CHILD:
                return MenuCategoryOptionsUrlType.MAIN_PAGE_CHILD;
            case HOME:
            // default shares HOME's branch, so any further MainCategoryType constant would look
            // for the home main page.
            default:
                return MenuCategoryOptionsUrlType.MAIN_PAGE_HOME;
        }
    }

    /**
     * Null for every option that is not a brands list.
     */
    private static BrandType getBrandType(MenuCategoryOptionsUrlType optionsUrlType) {
        // optionsUrlType must not be null, because switching on a null enum throws.
        // onMenuCategorySelected checks for null before calling.
        switch (optionsUrlType) {
            case BRANDS_FEMALE:
                return BrandType.WOMAN;
            case BRANDS_MALE:
                return BrandType.MEN;
            case BRANDS_CHILD:
                return BrandType.CHILD;
            case BRANDS_IN_HOME:
                return BrandType.HOME;
            default:
                return null;
        }
    }
}
