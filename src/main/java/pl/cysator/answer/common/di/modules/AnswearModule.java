/*
 * Supplies dashboard presenters and a search store to the Dagger object graph. Some methods build
 * a new object on every call from injected collaborators: the webview payment presenter, the
 * search store and the search presenter. The rest take a concrete presenter that the graph has
 * already resolved and return it unchanged as its MVP contract interface, so screens depend only
 * on the interface. Each of the eight methods is invoked by a matching factory class in this
 * package, which supplies the arguments and rejects a null result.
 */
package pl.cysator.answer.common.di.modules;

import dagger.Module;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.persistence.search.SearchInputStore;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.MyOrdersMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.MyOrdersPresenter;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.OrderDetailsMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.OrderDetailsPresenter;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.ChangeShopMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.ChangeShopPresenter;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.SettingsMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.SettingsPresenter;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.mvp.UserAccountMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.mvp.UserAccountPresenter;
import pl.cysator.answer.ui.screens.dashboard.search.SearchInputPresenter;
import pl.cysator.answer.ui.screens.dashboard.search.SearchInputPresenterImp;
import pl.cysator.answer.ui.screens.webviewpayment.WebviewPaymentPresenter;
import pl.cysator.answer.ui.screens.webviewpayment.WebviewPaymentPresenterImp;

@Module
public class AnswearModule {

    /**
     * Holds the simple class name, "AnswearModule", resolved once when the class loads.
     */
    public static final String TAG = AnswearModule.class.getSimpleName();

    /**
     * Returns a fresh presenter on each call, since nothing here caches it; the factory supplies
     * the resource provider.
     */
    WebviewPaymentPresenter provideWebviewPaymentPresenter(ResourceProvider resourceProvider) {
        return new WebviewPaymentPresenterImp(resourceProvider);
    }

    /**
     * Each call creates a separate store; ApplicationModule builds its own SearchInputStore under
     * the storage interface, and the two are different objects.
     */
    SearchInputStore provideSearchInputStore() {
        return new SearchInputStore();
    }

    /**
     * The four collaborators go to the constructor in this exact order; the factory resolves each
     * from its own provider before calling here.
     */
    SearchInputPresenter provideSearchPresenter(CoreExecutor coreExecutor,
                                                 AnalyticsExecutor analyticsExecutor,
                                                 MarketManager marketManager,
                                                 AnswearPreferences preferences) {
        return new SearchInputPresenterImp(coreExecutor, analyticsExecutor, marketManager, preferences);
    }

    /**
     * From here down, each method returns its argument unchanged: the concrete presenter comes
     * from the graph, and the method exposes it as the narrower contract type the screen injects.
     */
    SettingsMvp.SettingsPresenter provideSettingsPresenter(SettingsPresenter presenter){
        return presenter;
    }

    /**
     * The method name says shop country while both types are ChangeShop; the matching factory is
     * named after the method, not the type.
     */
    ChangeShopMvp.ChangeShopPresenter provideShopCountryPresenter(ChangeShopPresenter presenter){
        return presenter;
    }

    MyOrdersMvp.MyOrdersPresenter provideMyOrdersPresenter(MyOrdersPresenter myOrdersPresenter){
        return myOrdersPresenter;
    }

    OrderDetailsMvp.OrderDetailsPresenter provideOrderDetailsPresenter(OrderDetailsPresenter orderDetailsPresenter){
        return orderDetailsPresenter;
    }

    UserAccountMvp.UserAccountPresenter provideUserAccountPresenter(UserAccountPresenter presenter){
        return presenter;
    }
}
