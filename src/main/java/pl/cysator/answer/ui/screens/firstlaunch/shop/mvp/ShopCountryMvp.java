/*
 * Pairs the shop-choice view with its presenter. The presenter preselects a shop on attach, saves
 * the pick, then sends the view on.
 */
package pl.cysator.answer.ui.screens.firstlaunch.shop.mvp;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;

/**
 * Contract of the first-launch shop choice: one shop country out of the list, saved as the market.
 */
public interface ShopCountryMvp {

    interface ShopCountryView extends MvpView {

        /**
         * Preselects the shop whose locale code is given, when the list holds it.
         */
        void selectShop(String localeCode);

        void showWelcomeScreen();
    }

    interface ShopCountryPresenter extends MvpPresenter<ShopCountryView> {

        /**
         * Takes a locale code, not a list position; the view maps the spinner position to the
         * code.
         */
        void onShopSelected(String localeCode);
    }
}
