/*
 * Drives the profile drawer from the login state stream. On attach it refreshes the
 * referral-program entry and subscribes to the login and cart streams. A login emission loads user
 * info, points and user data, then shows the logged-in state. A logout emission clears the cached
 * userData and hides that state. Each cart emission refreshes the points while logged in.
 * onViewVisible refetches the market config and, when logged in, the user data. Drawer clicks map
 * to view navigation, and the club item picks its target from the login state and the cached
 * userData.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.mvp;

import javax.inject.Inject;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.model.User;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.communication.internal.model.ACPointsResponse;
import pl.cysator.answer.communication.internal.model.AppConfig;
import pl.cysator.answer.communication.internal.model.Cart;
import pl.cysator.answer.communication.internal.model.DashboardDrawerItem;
import pl.cysator.answer.communication.internal.model.UserData;
import pl.cysator.answer.communication.internal.model.UserPremiumProgram;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.di.PerUser;

@PerUser
public class ProfilePresenter extends MvpPresenterImp<ProfileMvp.ProfileView> implements ProfileMvp.ProfilePresenter {
    public static final String TAG = "ProfilePresenter";

    private CheckoutExecutor checkoutExecutor;
    private CoreExecutor coreExecutor;
    private MarketManager marketManager;
    private PremiumProgramManager premiumProgramManager;
    /**
     * Cached result of getUserDataLayer. It is set in onUserDataLoaded and reset to null when the
     * login state turns false. openAnswearClub reads it to decide whether the premium program
     * screen can be opened.
     */
    private UserData userData;
    private UserExecutor userExecutor;

    @Inject
    public ProfilePresenter(UserExecutor userExecutor, CheckoutExecutor checkoutExecutor, CoreExecutor coreExecutor, MarketManager marketManager, PremiumProgramManager premiumProgramManager) {
        this.userExecutor = userExecutor;
        this.checkoutExecutor = checkoutExecutor;
        this.coreExecutor = coreExecutor;
        this.marketManager = marketManager;
        this.premiumProgramManager = premiumProgramManager;
    }

    private static void onAcPointsError(Throwable e) {

    }

    private static void onCartError(Throwable throwable) {

    }

    private static void onLoginStateError(Throwable throwable) {

    }

    private static void onLogoutError(Throwable e) {

    }

    private static void onLogoutSuccess() {

    }

    private static void onMarketConfigError(Throwable e) {

    }

    /**
     * Static, so the presenter is passed in explicitly and the failure goes to its onError.
     */
    private static void onUserDataError(ProfilePresenter profilePresenter, Throwable throwable) {
        profilePresenter.onError(throwable);
    }

    private static void onUserDataLayerError(ProfilePresenter profilePresenter, Throwable throwable) {
        profilePresenter.onError(throwable);
    }

    private void loadAcPoints() {
        execute(userExecutor.getACPoints(), acPointsResponse -> onAcPointsLoaded(acPointsResponse), throwable -> onAcPointsError(throwable));
    }

    /**
     * The local alias hands this presenter to the static error handler from inside the lambda.
     */
    private void loadUserData() {
        ProfilePresenter profilePresenter = this;

        execute(userExecutor.getUserDataLayer(), userData -> onUserDataLoaded(userData), throwable -> onUserDataLayerError(profilePresenter, throwable));
    }

    private void loadUserInfo() {
        ProfilePresenter profilePresenter = this;

        execute(userExecutor.getUserData(), user -> onUserInfoLoaded(user), throwable -> onUserDataError(profilePresenter, throwable));
    }

    private void observeCart() {
        execute(checkoutExecutor.getCartObservable(), cart -> onCartChanged(cart), throwable -> onCartError(throwable));
    }

    private void observeLoginState() {
        execute(userExecutor.getLoginStateBehaviorObservable(), isLoggedIn -> onLoginStateChanged(isLoggedIn), throwable -> onLoginStateError(throwable));
    }

    /**
     * Shows only the available points from the response. The callback is dropped if the view has
     * detached while the request ran.
     */
    private void onAcPointsLoaded(ACPointsResponse response) {
        if (isViewAttached()) {
            view.showAcPoints(response.getPointsAvailable());
        }
    }

    /**
     * Each cart emission reloads the points, but only while the user is logged in.
     */
    private void onCartChanged(Cart cart) {
        if (userExecutor.isUserLoggedIn()) {
            loadAcPoints();
        }
    }

    /**
     * The three loads run in parallel through execute and do not wait for each other. The
     * logged-in state is shown at once, without waiting for their results.
     */
    private void onLoginStateChanged(boolean isLoggedIn) {
        if (isLoggedIn) {
            loadUserInfo();
            loadAcPoints();
            loadUserData();

            if (isViewAttached()) {
                view.showLoggedInState(isRefundSupported());
            }
        } else {
            // Clearing here means openAnswearClub, after a logout, cannot reuse the previous
            // user's premium program.
            userData = null;

            if (isViewAttached()) {
                view.hideLoggedInState();
            }
        }
    }

    private void onMarketConfigLoaded(AppConfig.MarketConfig response) {
        updateReferralProgram();
    }

    private void onUserDataLoaded(UserData userData) {
        this.userData = userData;
        updatePremiumBadge(userData);
    }

    private void onUserInfoLoaded(User user) {
        if (isViewAttached()) {
            view.showUserInfo(user);
        }
    }

    /**
     * Branches are tried in order. Example: a logged-in user whose user data has loaded with a
     * premium program gets the premium screen. If that user's data is still null, for example
     * before getUserDataLayer returns, the club activity opens instead. A logged-out user sees the
     * premium info only when the program is available; otherwise the info article opens. There is
     * no attach check because its only caller, onActionClicked, has already checked.
     */
    private void openAnswearClub() {
        if (userExecutor.isUserLoggedIn() && userData != null && userData.getPremiumProgram() != null) {
            view.openAnswearClubPremiumProgram(userData.getPremiumProgram());
        } else if (userExecutor.isUserLoggedIn()) {
            view.openAnswearClubActivity();
        } else if (premiumProgramManager.isPremiumProgramAvailable()) {
            view.showPremiumProgramInfo();
        } else {
            view.openAcInfoArticle();
        }
    }

    private void performLogout() {
        execute(userExecutor.logoutUser(), () -> onLogoutSuccess(), throwable -> onLogoutError(throwable));
    }

    /**
     * The badge is hidden when there is no premium program or it has no group type. Otherwise the
     * group type and the bonus-used flag from premiumProgramManager are passed on.
     */
    private void updatePremiumBadge(UserData data) {
        if (!isViewAttached()) {
            return;
        }

        UserPremiumProgram premiumProgram = data.getPremiumProgram();
        if (premiumProgram == null || premiumProgram.getGroupType() == null) {
            view.hideAnswearClubPremiumBadge();
        } else {
            view.showAnswearClubPremiumBadge(premiumProgram.getGroupType(), premiumProgramManager.isPremiumBonusUsed(premiumProgram));
        }
    }

    private void updateReferralProgram() {
        if (!isViewAttached()) {
            return;
        }

        // Either market flag enables the entry. Example: a market using only the referral alert,
        // with a user who is not blocked, shows it; the same market with a blocked user hides it.
        boolean isUsingReferralProgram = marketManager.isCurrentMarketUsingReferralProgram() || marketManager.isCurrentMarketUsingReferralProgramAlert();
        view.showReferralProgram(isUsingReferralProgram && !userExecutor.isUserBlocked());
    }

    private boolean isRefundSupported() {
        return marketManager.isCurrentMarketSupportingRefunds();
    }

    public void onActionClicked(DashboardDrawerItem item) {
        if (!isViewAttached()) {
            return;
        }

        // Drawer items without a case here are ignored.
        switch(item) {
            case settings:
                view.showSettings();
                break;
            case myAccount:
                view.openUserAccount();
                break;
            case referralProgram:
                view.showReferralProgramView();
                break;
            case answerClub:
                openAnswearClub();
                break;
            case usefulInfo:
                view.openUsefulInfo();
                break;
            case writeToUs:
                view.openContactAnswearActivity();
                break;
            case myOrders:
                view.showUserOrders();
                break;
            case myReturns:
                view.showUserReturns();
                break;
        }
    }

    public void onLoginClick() {
        view.loginUser();
    }

    public void onLogoutClick() {
        performLogout();
    }

    public void onRegistrationClick() {
        view.registerUser();
    }

    public void onTestAppViewsClick() {
        if (isViewAttached()) {
            view.showTestingAppView();
        }
    }

    /**
     * Runs on every attach, so the subscriptions are started again each time. The login stream is
     * what triggers the user loads.
     */
    public void onViewAttached() {
        super.onViewAttached();
        updateReferralProgram();
        observeLoginState();
        observeCart();
    }

    public void onViewVisible() {
        // The config value itself is not read. Its arrival only reruns updateReferralProgram,
        // which takes the flags from marketManager.
        execute(coreExecutor.getMarketConfig(), marketConfig -> onMarketConfigLoaded(marketConfig), throwable -> onMarketConfigError(throwable));
        if (userExecutor.isUserLoggedIn()) {
            loadUserData();
        }
    }
}
