/*
 * Declares which dashboard screens receive their fields from this subcomponent. Each inject method
 * fills one screen's injected members using DashboardModule's presenters together with whatever
 * the parent component supplies.
 */
package pl.cysator.answer.ui.screens.dashboard.di.component;

import dagger.Subcomponent;

import pl.cysator.answer.ui.screens.dashboard.board.view.DashboardActivity;
import pl.cysator.answer.ui.screens.dashboard.categories.view.MenuCategoriesFragment;
import pl.cysator.answer.ui.screens.dashboard.di.module.DashboardModule;
import pl.cysator.answer.ui.screens.dashboard.homepage.DashboardHomepageFragment;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.view.OrderSummaryFragment;
import pl.cysator.answer.ui.screens.dashboard.products.list.view.ProductListFragment;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.view.ProfileView;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.view.BasketFragment;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.view.ClosetFragment;
import pl.cysator.answer.ui.screens.indexing.IndexedAppActivity;

/**
 * Subcomponent of AnswearComponent for the dashboard and the screens it hosts, made by
 * AnswearComponent.plus(DashboardModule) and kept by AnswearApp until the dashboard is destroyed.
 */
@Subcomponent(modules = {DashboardModule.class})
public interface AnswearActivityComponent {
    // Members injection follows the declared parameter type, so each concrete screen needs its own
    // method here. A subclass passed through a supertype's method would have its own fields left
    // unset.
    void inject(DashboardActivity dashboardActivity);

    void inject(IndexedAppActivity indexedAppActivity);

    void inject(DashboardHomepageFragment dashboardHomepageFragment);

    void inject(BasketFragment basketFragment);

    void inject(ClosetFragment closetFragment);

    void inject(OrderSummaryFragment orderSummaryFragment);

    void inject(ProductListFragment productListFragment);

    void inject(MenuCategoriesFragment menuCategoriesFragment);

    // ProfileView is injected here as well, even though it is a view rather than a fragment or
    // activity.
    void inject(ProfileView profileView);
}
