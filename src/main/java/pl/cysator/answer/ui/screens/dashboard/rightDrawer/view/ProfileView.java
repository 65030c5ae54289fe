/*
 * Renders the profile section of the dashboard's right drawer as a LinearLayout and acts as the
 * passive view for ProfileMvp.ProfilePresenter. The constructor inflates the layout through a view
 * binding and wires each clickable item to a handler. Most handlers forward a DashboardDrawerItem
 * or an event to the presenter; back, logo and rate-app taps go to the optional ProfileListener
 * instead. The presenter calls back into the interface methods, which either start another
 * activity from the view's context or switch and animate the drawer items between logged-in and
 * logged-out layouts. withComponent must run before any click or visibility call reaches the
 * presenter, and the presenter is attached only once the view is both injected and attached to a
 * window.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.animation.AnimationUtils;
import pl.cysator.answer.common.mvp.model.User;
import pl.cysator.answer.communication.internal.model.DashboardDrawerItem;
import pl.cysator.answer.communication.internal.model.UserPremiumProgram;
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType;
import pl.cysator.answer.databinding.ViewProfileDashboardBinding;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.customviews.CustomizableSnackbar;
import pl.cysator.answer.ui.screens.authorization.login.LoginActivity;
import pl.cysator.answer.ui.screens.authorization.registration.email.view.EmailRegistrationActivity;
import pl.cysator.answer.ui.screens.dashboard.board.navigation.ProfileListener;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.models.AnswearClubHistoryDisplayMode;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.view.AnswearClubHistoryActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.view.ContactAnswearActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.mvp.ProfileMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view.MyOrdersActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.AnswearClubPremiumProgramActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.PremiumProgramInfoActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.referral.ReferralProgramActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view.SettingsActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.testappviews.TestAppViewsActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view.UserAccountActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.UserRefundsSettingsActivity;
import pl.cysator.answer.ui.screens.staticarticles.articlewebview.ArticlesWebviewActivity;
import pl.cysator.answer.ui.screens.staticarticles.usefulinfo.UsefulInfoActivity;
import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIType;

public class ProfileView extends LinearLayout implements ProfileMvp.ProfileView {

    /**
     * Layout height in pixels that marks an account item as collapsed. isAccountItemCollapsed
     * compares userAccountPiv's height with it to choose between expanding items with an animation
     * and simply making them visible.
     */
    public static final int COLLAPSED_VIEW_HEIGHT = 1;
    public static final String TAG = "ProfileView";
    /**
     * Set only by withComponent through injection and null until then, so every handler that calls
     * the presenter relies on withComponent having run first.
     */
    @Inject
    ProfileMvp.ProfilePresenter profilePresenter;
    /**
     * Also injected by withComponent; only the referral program click uses it, to report the tap.
     */
    @Inject
    AnalyticsExecutor analyticsExecutor;
    /**
     * Optional host callback for back, logo and rate-app taps; each of those handlers does nothing
     * while it is null.
     */
    private ProfileListener profileListener;

    private ViewProfileDashboardBinding binding;

    /**
     * Delegates with no attributes and then default style 0, so every construction path inflates
     * the layout and wires the clicks.
     */
    public ProfileView(Context context) {
        this(context, null);
    }

    public ProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates the layout and attaches it to this view, so the binding's child views sit
        // directly inside this LinearLayout; initView runs after this because the listeners need
        // the binding.
        binding = ViewProfileDashboardBinding.inflate(LayoutInflater.from(context), this, true);
        initView();
    }

    /**
     * This view ignores the server-unavailable and update-required screens, loading states and
     * generic errors.
     */
    @Override
    public void displayUnavailableServerView(UnavailableAPIType type) {
        //noop
    }

    @Override
    public void displayUpdateRequiredView() {
        //noop
    }

    @Override
    public void hideAnswearClubPremiumBadge() {
        binding.answearClubPiv.hideAnswearClubPremiumBadge();
    }

    @Override
    public void hideLoading() {
        //no op
    }

    /**
     * isShown is true only when this view and all its ancestors are visible and attached. On
     * screen, the switch to the logged-out layout is animated. Off screen,
     * updateLoggedInViews(false, false) sets the views directly with no animation.
     */
    @Override
    public void hideLoggedInState() {
        if (isShown()) {
            updateLoggedOutViews();
        } else {
            updateLoggedInViews(false, false);
        }
        // Runs after the views are updated, in both branches, to reset the app's user-scoped
        // components.
        resetUserComponents();
    }

    @Override
    public void loginUser() {
        getContext().startActivity(LoginActivity.Companion.getStartingIntent(getContext()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Injection happens in withComponent, so the presenter can still be null when the view is
        // attached (withComponent then attaches it); edit mode covers the layout preview, where
        // nothing is injected.
        if (!isInEditMode() && profilePresenter != null) {
            profilePresenter.attachView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the attachView call made in onAttachedToWindow or in withComponent.
        profilePresenter.detachView(this);
    }

    /**
     * Public hook for the host to call when the drawer becomes visible; it forwards straight to
     * the presenter, which must already be injected.
     */
    public void onViewVisible() {
        profilePresenter.onViewVisible();
    }

    @Override
    public void openAcInfoArticle() {
        Intent intent = new Intent(getContext(), ArticlesWebviewActivity.class);
        // The article to show is passed as a string extra under the "typeKey" key.
        intent.putExtra("typeKey", "SAVE_WITH_ANSWEAR_CLUB");
        getContext().startActivity(intent);
    }

    @Override
    public void openAnswearClubActivity() {
        getContext().startActivity(AnswearClubHistoryActivity.Companion.getStartingIntent(getContext(),
                AnswearClubHistoryDisplayMode.ALL));
    }

    @Override
    public void openAnswearClubPremiumProgram(UserPremiumProgram premiumProgram) {
        getContext().startActivity(AnswearClubPremiumProgramActivity.Companion.getStartingIntent(getContext(), premiumProgram));
    }

    @Override
    public void openContactAnswearActivity() {
        getContext().startActivity(ContactAnswearActivity.getStartingIntent(getContext(), null));
    }

    @Override
    public void openUsefulInfo() {
        getContext().startActivity(new Intent(getContext(), UsefulInfoActivity.class));
    }

    @Override
    public void openUserAccount() {
        getContext().startActivity(UserAccountActivity.getStartingIntent(getContext()));
    }

    @Override
    public void registerUser() {
        getContext().startActivity(new Intent(getContext(), EmailRegistrationActivity.class));
    }

    /**
     * Stored without a null check; passing null turns off back, logo and rate-app handling.
     */
    public void setProfileListener(ProfileListener profileListener) {
        this.profileListener = profileListener;
    }

    @Override
    public void showAcPoints(int acPoints) {
        // Formats the points into the profile_ac_count string resource as answearClubPiv's
        // optional text; updateLoggedOutViews clears this text again by setting an empty string.
        binding.answearClubPiv.setOptionalText(getContext().getString(R.string.profile_ac_count, acPoints));
    }

    @Override
    public void showAlertView(String message, boolean shouldDisplay) {
        CustomizableSnackbar.showAlertFromContext(getContext(), message, shouldDisplay);
    }

    @Override
    public void showAnswearClubPremiumBadge(AnswearClubGroupType answearClubGroupType, boolean isPremiumLoading) {
        binding.answearClubPiv.showAnswearClubPremiumBadge(answearClubGroupType, isPremiumLoading);
    }

    @Override
    public void showError(Throwable error) {
        //noop
    }

    @Override
    public void showErrorMessage(String message) {
        // Shown as a short Toast, while showAlertView goes through CustomizableSnackbar instead.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        //no op
    }

    @Override
    public void showLoadingImmediately() {
        //noop
    }

    /**
     * Passes isUserLoggedIn as true. Unlike hideLoggedInState, this path never depends on whether
     * the view is shown, so the logged-in switch is never run through the logged-out animations.
     */
    @Override
    public void showLoggedInState(boolean isPickUpAtStoreEnabled) {
        updateLoggedInViews(true, isPickUpAtStoreEnabled);
    }

    @Override
    public void showPremiumProgramInfo() {
        getContext().startActivity(PremiumProgramInfoActivity.Companion.getStartingIntent(getContext()));
    }

    @Override
    public void showReferralProgram(boolean shouldDisplay) {
        // GONE rather than INVISIBLE, so the hidden item takes no space in the list.
        binding.referralProgramPiv.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showReferralProgramView() {
        getContext().startActivity(ReferralProgramActivity.Companion.getStartingIntent(getContext(), null));
    }

    @Override
    public void showSettings() {
        getContext().startActivity(SettingsActivity.getStartingIntent(getContext()));
    }

    @Override
    public void showTestingAppView() {
        getContext().startActivity(new Intent(getContext(), TestAppViewsActivity.class));
    }

    @Override
    public void showUserInfo(User user) {
        // Joins first and last name with one space; first name "A" and last name "B" give "A B".
        // String.format prints a null part as the text "null".
        binding.userNameTv.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));
    }

    @Override
    public void showUserOrders() {
        getContext().startActivity(MyOrdersActivity.getStartingIntent(getContext()));
    }

    @Override
    public void showUserReturns() {
        getContext().startActivity(new Intent(getContext(), UserRefundsSettingsActivity.class));
    }

    /**
     * Must be called before the first click reaches a handler, since most handlers use the
     * injected presenter. The test-app item is hidden here on every call, after injection.
     */
    public void withComponent(AnswearActivityComponent component) {
        component.inject(this);
        // onAttachedToWindow skipped the presenter when the view was attached before injection.
        if (isAttachedToWindow()) {
            profilePresenter.attachView(this);
        }
        hideTestAppViews();
    }

    private boolean isAccountItemCollapsed() {
        // Only userAccountPiv's height is checked, yet updateAccountItems and
        // setUserRefundsVisible also use the result for the orders, refunds and answearClubPiv
        // items.
        return binding.userAccountPiv.getLayoutParams().height == COLLAPSED_VIEW_HEIGHT;
    }

    private void hideTestAppViews() {
        binding.testAppViewsPiv.setVisibility(GONE);
    }

    private void initView() {
        setupClickListeners();
    }

    private void onAnswearClubClick(View view) {
        // Like the other drawer item handlers, this passes a DashboardDrawerItem to
        // presenter.onActionClicked and leaves the resulting navigation to the presenter.
        profilePresenter.onActionClicked(DashboardDrawerItem.answerClub);
    }

    private void onBackClick(View view) {
        if (profileListener != null) {
            profileListener.onBackClick();
        }
    }

    private void onLogoClick(View view) {
        if (profileListener != null) {
            profileListener.onLogoClick();
        }
    }

    /**
     * Perform actions after Referral Program item from drawer is clicked. Send analytics and open
     * ReferralProgram screen.
     *
     * @param view the referral program view in Drawer
     */
    private void onReferralProgramClick(View view) {
        // Only this drawer item reports its click to analytics from the view; the event is sent
        // before the presenter is told.
        analyticsExecutor.sendDashboardDrawerMenuItemClick(DashboardDrawerItem.referralProgram);
        profilePresenter.onActionClicked(DashboardDrawerItem.referralProgram);
    }

    private void onLoginClick(View view) {
        profilePresenter.onLoginClick();
    }

    private void onLogoutClick(View view) {
        profilePresenter.onLogoutClick();
    }

    private void onMyAccountClick(View view) {
        profilePresenter.onActionClicked(DashboardDrawerItem.myAccount);
    }

    private void onMyOrdersClick(View view) {
        profilePresenter.onActionClicked(DashboardDrawerItem.myOrders);
    }

    private void onMyReturnsClick(View view) {
        profilePresenter.onActionClicked(DashboardDrawerItem.myReturns);
    }

    private void onSettingsClick(View view) {
        profilePresenter.onActionClicked(DashboardDrawerItem.settings);
    }

    private void onUsefulInfoClick(View view) {
        profilePresenter.onActionClicked(DashboardDrawerItem.usefulInfo);
    }

    private void onWriteToUsClick(View view) {
        profilePresenter.onActionClicked(DashboardDrawerItem.writeToUs);
    }

    private void onRegistrationClick(View view) {
        profilePresenter.onRegistrationClick();
    }

    private void onRateAppClick(View view) {
        if (profileListener != null) {
            profileListener.onRateApplicationClick();
        }
    }

    /**
     * Perform actions after Test your app views item from drawer is clicked. Open TestAppViews.
     *
     * @param view the test app views item in Drawer
     */
    private void onTestAppViewsClick(View view) {
        profilePresenter.onTestAppViewsClick();
    }

    private void resetUserComponents() {
        AnswearApp.get(getContext()).resetUserComponents();
    }

    /**
     * Display User Refunds on "User is logged in" view state.
     *
     * @param isPickUpAtStoreEnabled set PickUpAtStore component visibility.
     */
    private void setUserRefundsVisible(boolean isPickUpAtStoreEnabled) {
        // The refunds item is shown only when pick-up at store is enabled; otherwise it is hidden
        // at once, with no animation.
        if (!isPickUpAtStoreEnabled) {
            binding.userRefundsPiv.setVisibility(View.GONE);
            return;
        }
        // Expands with duration argument 400, the same value every animation in this view uses,
        // only when the account item is at the collapsed height; otherwise only visibility
        // changes.
        if (isAccountItemCollapsed()) {
            AnimationUtils.expandView(binding.userRefundsPiv, 400);
        } else {
            binding.userRefundsPiv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each clickable binding view gets its method reference once, at construction.
     */
    private void setupClickListeners() {
        binding.answearClubPiv.setOnClickListener(this::onAnswearClubClick);
        binding.referralProgramPiv.setOnClickListener(this::onReferralProgramClick);
        binding.userAccountPiv.setOnClickListener(this::onMyAccountClick);
        binding.userOrdersPiv.setOnClickListener(this::onMyOrdersClick);
        binding.userRefundsPiv.setOnClickListener(this::onMyReturnsClick);
        binding.settingsPiv.setOnClickListener(this::onSettingsClick);
        binding.usefullInformationPiv.setOnClickListener(this::onUsefulInfoClick);
        binding.answearContactPiv.setOnClickListener(this::onWriteToUsClick);
        binding.textLogout.setOnClickListener(this::onLogoutClick);
        binding.buttonRegistration.setOnClickListener(this::onRegistrationClick);
        binding.buttonLogin.setOnClickListener(this::onLoginClick);
        binding.imageBack.setOnClickListener(this::onBackClick);
        binding.imageLogo.setOnClickListener(this::onLogoClick);
        binding.rateAppLayout.setOnClickListener(this::onRateAppClick);
        binding.testAppViewsPiv.setOnClickListener(this::onTestAppViewsClick);
    }

    /**
     * For a logged-out user, the account, orders, refunds and rate-app items are hidden at once
     * while answearClubPiv is left as it is. For a logged-in user, account, orders and
     * answearClubPiv are expanded if collapsed or otherwise made visible, and refunds then follow
     * setUserRefundsVisible.
     */
    private void updateAccountItems(boolean isUserLoggedIn, boolean isPickUpAtStoreEnabled) {
        if (!isUserLoggedIn) {
            binding.userAccountPiv.setVisibility(View.GONE);
            binding.userOrdersPiv.setVisibility(View.GONE);
            binding.userRefundsPiv.setVisibility(View.GONE);
            binding.rateAppLayout.setVisibility(View.GONE);
            return;
        }
        if (isAccountItemCollapsed()) {
            AnimationUtils.expandView(binding.userAccountPiv, 400);
            AnimationUtils.expandView(binding.userOrdersPiv, 400);
            AnimationUtils.expandView(binding.answearClubPiv, 400);
        } else {
            binding.userAccountPiv.setVisibility(View.VISIBLE);
            binding.userOrdersPiv.setVisibility(View.VISIBLE);
            binding.answearClubPiv.setVisibility(View.VISIBLE);
        }
        setUserRefundsVisible(isPickUpAtStoreEnabled);
    }

    private void updateLoggedInViews(boolean isUserLoggedIn, boolean isPickUpAtStoreEnabled) {
        // The name label and the login buttons always take opposite states, so exactly one of them
        // is visible.
        binding.userNameTv.setVisibility(isUserLoggedIn ? VISIBLE : GONE);
        binding.linearLoginButtons.setVisibility(isUserLoggedIn ? GONE : VISIBLE);
        binding.rateAppLayout.setVisibility(isUserLoggedIn ? View.VISIBLE : View.GONE);
        binding.textLogout.setVisibility(isUserLoggedIn ? View.VISIBLE : View.GONE);
        binding.bottomSeparator.setVisibility(isUserLoggedIn ? View.VISIBLE : View.GONE);
        // Runs after the header rows and, when logged out, sets rateAppLayout to GONE a second
        // time.
        updateAccountItems(isUserLoggedIn, isPickUpAtStoreEnabled);
    }

    private void updateLoggedOutViews() {
        // Cross-fades from the name label to the login buttons, then collapses only the account
        // items that are still visible, so items already hidden are not animated.
        AnimationUtils.crossFadeViews(binding.userNameTv, binding.linearLoginButtons, 400);
        if (binding.userAccountPiv.getVisibility() == View.VISIBLE) {
            AnimationUtils.collapseView(binding.userAccountPiv, 400);
        }
        if (binding.userOrdersPiv.getVisibility() == View.VISIBLE) {
            AnimationUtils.collapseView(binding.userOrdersPiv, 400);
        }
        if (binding.userRefundsPiv.getVisibility() == View.VISIBLE) {
            AnimationUtils.collapseView(binding.userRefundsPiv, 400);
        }
        // Clears the points text and the premium badge so no earlier user's data stays on
        // answearClubPiv, which itself stays visible.
        binding.answearClubPiv.setOptionalText("");
        binding.answearClubPiv.hideAnswearClubPremiumBadge();
        AnimationUtils.fadeOutView(binding.rateAppLayout, 400);
        AnimationUtils.fadeOutView(binding.textLogout, 400);
        AnimationUtils.fadeOutView(binding.bottomSeparator, 400);
    }
}
