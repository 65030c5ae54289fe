/*
 * Declares the contract between the profile drawer screen and its presenter. The presenter
 * receives drawer item clicks, login, logout, registration and test-view clicks, and a visibility
 * signal. The view exposes navigation targets, logged-in and logged-out states, the points
 * balance, the premium badge, the referral-program entry and user info, so the presenter can
 * decide what to show without touching any UI.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.mvp;

import pl.cysator.answer.common.mvp.model.User;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;
import pl.cysator.answer.communication.internal.model.DashboardDrawerItem;
import pl.cysator.answer.communication.internal.model.UserPremiumProgram;
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType;

public interface ProfileMvp {


	interface ProfilePresenter extends MvpPresenter<ProfileView> {

		void onActionClicked(DashboardDrawerItem drawerItem);

		void onLoginClick();

		void onLogoutClick();

		void onRegistrationClick();

		void onTestAppViewsClick();

		void onViewVisible();
	}

	interface ProfileView extends MvpView {

		void hideAnswearClubPremiumBadge();

		void hideLoggedInState();

		void loginUser();

		void openAcInfoArticle();

		void openAnswearClubActivity();

		/**
		 * Receives the premium program held in the presenter's cached user data, so it is only
		 * called once that data has loaded.
		 */
		void openAnswearClubPremiumProgram(UserPremiumProgram premiumProgramData);

		void openContactAnswearActivity();

		void openUsefulInfo();

		void openUserAccount();

		void registerUser();

		void showAcPoints(int pointsAmount);

		void showAnswearClubPremiumBadge(AnswearClubGroupType primaryGroupType, boolean isPremiumBonusUsed);

		/**
		 * The flag comes from the current market's refund support at the moment the login state
		 * turns true.
		 */
		void showLoggedInState(boolean refundSupported);

		void showPremiumProgramInfo();

		void showReferralProgram(boolean isUsingReferralProgram);

		void showReferralProgramView();

		void showSettings();

		void showTestingAppView();

		void showUserInfo(User user);

		void showUserOrders();

		void showUserReturns();
	}
}
