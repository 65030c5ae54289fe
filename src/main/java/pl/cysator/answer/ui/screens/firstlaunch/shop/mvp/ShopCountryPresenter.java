/*
 * Links the shop-choice view to MarketManager. On attach it reads the current market to preselect
 * a shop, and on a pick it saves the market by locale code before moving on.
 */
package pl.cysator.answer.ui.screens.firstlaunch.shop.mvp;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;

/**
 * Saves the shop chosen on first launch as the market, then hands over to the welcome screen.
 */
public class ShopCountryPresenter extends MvpPresenterImp<ShopCountryMvp.ShopCountryView> implements ShopCountryMvp.ShopCountryPresenter {

    private MarketManager marketManager;

    public ShopCountryPresenter(MarketManager marketManager) {
        this.marketManager = marketManager;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Before a choice is saved, the current market is the one detected from the device.
        view.selectShop(marketManager.getCurrentMarket().getLocaleCode());
    }

    @Override
    public void onShopSelected(String localeCode) {
        // The market is saved even when no view is attached; only the navigation is skipped then.
        marketManager.setCurrentMarketByLocaleCode(localeCode);
        if (isViewAttached()) {
            view.showWelcomeScreen();
        }
    }
}
