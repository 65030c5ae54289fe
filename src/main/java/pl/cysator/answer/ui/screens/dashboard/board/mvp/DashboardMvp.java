/*
 * Contract between the dashboard screen and its presenter. The presenter starts from onViewReady
 * and gets the logo, search, closet and basket clicks. It drives the view through the two badges,
 * tab switches, the consent form, the profile drawer and the two ways of rating the app.
 */
package pl.cysator.answer.ui.screens.dashboard.board.mvp;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.ui.screens.dashboard.board.navigation.ProfileListener;

/**
 * Contract between the dashboard activity and its presenter.
 */
public interface DashboardMvp {

    interface DashboardView extends MvpView {

        /**
         * numberText is shown on the badge only while visible is true.
         */
        void setBasketNotification(String numberText, boolean visible);
        void setClosetNotification(String numberText, boolean visible);

        void showDashboardTiles();
        void showCloset();
        void showBasket();
        void openSearchView();

        void displayConsentForm();

        /**
         * The view hands this listener the profile drawer's logo, back and rate clicks.
         */
        void setProfileListener(ProfileListener listener);
        void onUserLoginStateChanged(boolean isLoggedIn);
        void closeRightDrawer();

        void openStoreRateSite();
        void startRateAppFlow();
    }

    interface DashboardPresenter extends MvpPresenter<DashboardView> {

        /**
         * isSessionExpired is true when the dashboard was started after the session ended.
         */
        void onViewReady(boolean isSessionExpired);

        void checkConsentFormAgreement();
        void refreshPersonalizationConsent();

        void onLogoClicked();
        void onSearchClick();
        void onClosetIconClick();
        void onBasketClick();

        /**
         * Receives the counts from the orders summary when it closes.
         */
        void onOrdersSummaryClosed(int orderToCompleteCount, boolean productFromLastOrderExists);
    }
}
