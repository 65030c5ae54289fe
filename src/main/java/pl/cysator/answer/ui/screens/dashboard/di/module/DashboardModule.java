/*
 * Binds the dashboard screens' presenter interfaces to concrete presenters. The dashboard, profile
 * and product-list presenters are constructed here from their dependencies. The closet, basket,
 * indexing and order-summary presenters are obtained from the graph as concrete classes and only
 * exposed under their interface. No method here carries a scope annotation, so each request yields
 * a new presenter, unless a concrete class obtained from the graph is itself scoped.
 */
package pl.cysator.answer.ui.screens.dashboard.di.module;

import dagger.Module;
import dagger.Provides;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.fcm.FCMCommunicationService;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.board.mvp.DashboardMvp;
import pl.cysator.answer.ui.screens.dashboard.board.mvp.DashboardPresenter;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.mvp.OrderSummaryMvp;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.mvp.OrderSummaryPresenter;
import pl.cysator.answer.ui.screens.dashboard.products.list.mvp.ProductsListMvp;
import pl.cysator.answer.ui.screens.dashboard.products.list.mvp.ProductsListPresenter;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.mvp.ProfileMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.mvp.ProfilePresenter;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.mvp.BasketMvp;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.mvp.BasketPresenter;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.mvp.ClosetMvp;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.mvp.ClosetPresenter;
import pl.cysator.answer.ui.screens.indexing.IndexedAppMvp;
import pl.cysator.answer.ui.screens.indexing.IndexedAppPresenter;

/**
 * Presenters of the dashboard subcomponent. The methods that receive a presenter hand back the
 * instance they get, so callers depend only on the Mvp interface type.
 */
@Module
public class DashboardModule {

    /**
     * getSimpleName gives the bare class name, DashboardModule.
     */
    public static final String TAG = DashboardModule.class.getSimpleName();

    /**
     * Each call constructs a new DashboardPresenter. The eight parameters come from the graph and
     * are passed in the constructor's order. DashboardModule_DashboardPresenterFactory resolves
     * these same eight dependencies, in this order, for every call.
     */
    @Provides
    DashboardMvp.DashboardPresenter dashboardPresenter(AnswearMessagesProvider messagesProvider,
                                                       FCMCommunicationService fcmService,
                                                       ResourceProvider resourceProvider,
                                                       CheckoutExecutor checkoutExecutor,
                                                       UserExecutor userExecutor,
                                                       CoreExecutor coreExecutor,
                                                       AnswearPreferences preferences,
                                                       AnalyticsExecutor analyticsExecutor) {
        return new DashboardPresenter(messagesProvider, fcmService, resourceProvider, checkoutExecutor, userExecutor,
                coreExecutor, preferences, analyticsExecutor);
    }

    /**
     * Each call constructs a new ProfilePresenter. MarketManager and PremiumProgramManager are
     * requested here only for this presenter.
     */
    @Provides
    ProfileMvp.ProfilePresenter profilePresenter(UserExecutor userExecutor,
                                                 CheckoutExecutor checkoutExecutor,
                                                 CoreExecutor coreExecutor,
                                                 MarketManager marketManager,
                                                 PremiumProgramManager premiumProgramManager) {
        return new ProfilePresenter(userExecutor, checkoutExecutor, coreExecutor, marketManager, premiumProgramManager);
    }

    /**
     * Returns its argument unchanged. The graph supplies the ClosetPresenter, so this module lists
     * none of its dependencies.
     */
    @Provides
    ClosetMvp.ClosetPresenter closetPresenter(ClosetPresenter presenter) {
        return presenter;
    }

    /**
     * Like closetPresenter, this only re-exposes the BasketPresenter the graph supplies.
     */
    @Provides
    BasketMvp.BasketPresenter basketPresenter(BasketPresenter presenter) {
        return presenter;
    }

    /**
     * The IndexedAppActivity injected by the dashboard subcomponent gets its presenter through
     * this pass-through binding.
     */
    @Provides
    IndexedAppMvp.IndexedAppPresenter indexedAppPresenter(IndexedAppPresenter presenter) {
        return presenter;
    }

    /**
     * Pass-through as well, so OrderSummaryPresenter's dependencies are resolved by the graph, not
     * here.
     */
    @Provides
    OrderSummaryMvp.OrderSummaryPresenter orderSummaryPresenter(OrderSummaryPresenter presenter) {
        return presenter;
    }

    /**
     * A new presenter per call, so two product lists never share one.
     */
    @Provides
    ProductsListMvp.ProductsListPresenter productListPresenter(ResourceProvider resourceProvider,
                                                              CoreExecutor coreExecutor,
                                                              CheckoutExecutor checkoutExecutor,
                                                              AnswearPreferences preferences) {
        return new ProductsListPresenter(resourceProvider, coreExecutor, checkoutExecutor, preferences);
    }
}
