/*
 * Defines what the welcome presenter asks of its view, namely message loading and the dashboard,
 * and the three events that end the first launch.
 */
package pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.mvp;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

/**
 * Contract of the welcome screen: pick a main category, log in or register, then the dashboard.
 */
public interface WelcomeScreenMvp {

    interface WelcomeView extends MvpView {

        /**
         * Loads the server error messages of the given locale and caches them under the given key.
         */
        void loadErrorMessagesWithLocale(String locale, String locationCacheKey);

        void showDashboard();
    }

    interface WelcomePresenter extends MvpPresenter<WelcomeView> {

        /**
         * Each of these three ends the first launch in the presenter and leads to showDashboard.
         */
        void onCategorySelected(MainCategoryType mainCategoryType);

        void onLoginSuccess();

        void onRegisterSuccess();
    }
}
