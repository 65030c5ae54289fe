/*
 * Drives the welcome screen after the shop choice. On attach it asks the view to load error
 * messages for the current market. Each way out of the screen (a category pick, a login or a
 * registration) runs finishFirstLaunch. That method records that the first launch is done and
 * opens the dashboard when a view is attached.
 */
package pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.mvp;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.market.MarketId;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

/**
 * Ends the first launch: a chosen category, a login or a registration marks it done and opens the
 * dashboard.
 */
public class WelcomePresenter extends MvpPresenterImp<WelcomeScreenMvp.WelcomeView> implements WelcomeScreenMvp.WelcomePresenter {

    private AnswearPreferences preferences;
    private UserExecutor userExecutor;
    private MarketManager marketManager;

    public WelcomePresenter(AnswearPreferences preferences, UserExecutor userExecutor, MarketManager marketManager) {
        this.preferences = preferences;
        this.userExecutor = userExecutor;
        this.marketManager = marketManager;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The messages of the market chosen before this screen are loaded, cached under its
        // language code as the application does at start.
        MarketId market = marketManager.getCurrentMarket();
        view.loadErrorMessagesWithLocale(market.getLocaleCode(), market.getLanguageCode());
    }

    @Override
    public void onCategorySelected(MainCategoryType mainCategoryType) {
        // The category is stored before finishFirstLaunch, so it is already saved by the time the
        // dashboard is shown.
        preferences.saveProductsCategory(mainCategoryType);
        finishFirstLaunch();
    }

    @Override
    public void onLoginSuccess() {
        finishFirstLaunch();
    }

    @Override
    public void onRegisterSuccess() {
        finishFirstLaunch();
    }

    private void finishFirstLaunch() {
        // The flag is written even with no view attached; then only the dashboard step is skipped.
        preferences.setFirstLaunchDone();
        if (isViewAttached()) {
            view.showDashboard();
        }
    }
}
