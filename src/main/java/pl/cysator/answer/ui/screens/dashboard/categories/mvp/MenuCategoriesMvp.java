/*
 * Declares the view side of the categories menu: the calls a presenter makes to show a main
 * category's entries, add the home tab, and open brands, product lists or product details.
 */
package pl.cysator.answer.ui.screens.dashboard.categories.mvp;

import java.util.List;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.communication.internal.model.MenuCategory;
import pl.cysator.answer.communication.internal.model.enums.BrandType;
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductDetailsItem;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel;

/**
 * Contract between the categories menu and its presenter.
 */
public interface MenuCategoriesMvp {

    interface MenuCategoriesView extends MvpView {

        /**
         * Shows the categories of one main category and selects its tab.
         */
        void showCategories(MainCategoryType mainCategoryType, List<MenuCategory> categories);

        /**
         * MenuCategoriesPresenter calls this each time it shows the menu, including on every
         * re-attach with a cached menu, so an implementation must tolerate repeated calls with the
         * same title.
         */
        void addHomeCategoryTab(String title);

        /**
         * The brand type comes from the brands option of the menu entry the user picked.
         */
        void showBrands(BrandType brandType);

        void showBrands(MainCategoryType mainCategoryType, int selectedId);

        /**
         * The filter arrives with its gender already set to the current main category.
         */
        void showProductList(SelectedFilterModel selectedFilterModel);

        void showProductDetails(AppNavigationProductDetailsItem item);
    }
}
