/*
 * Hosts the main dashboard: a view pager of container fragments with swiping off, a bottom
 * navigation bar, and a profile drawer on the end side. Navigation bar taps, presenter view
 * callbacks and actions reported by the pager's fragments all end up selecting a page, resetting a
 * page's fragment stack or starting another activity. Some actions are run later through a
 * main-looper WeakHandler, and onStop drops any that are still pending. Checkout and the order
 * summary are chained through onActivityResult. Intents are marked as consumed so that each Intent
 * object is acted on only once.
 */
package pl.cysator.answer.ui.screens.dashboard.board.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.badoo.mobile.util.WeakHandler;

import javax.inject.Inject;

import kotlin.Unit;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.FragmentActions;
import pl.cysator.answer.common.base.BaseFragment;
import pl.cysator.answer.common.callbacks.FragmentCommunicationListener;
import pl.cysator.answer.common.helpers.DialogUtils;
import pl.cysator.answer.common.helpers.apprating.AppRatingService;
import pl.cysator.answer.common.helpers.apprating.HuaweiAppRatingService;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.common.mvp.view.MvpFragment;
import pl.cysator.answer.common.permission.AndroidPermissionsHandler;
import pl.cysator.answer.common.permission.PermissionType;
import pl.cysator.answer.common.permission.PermissionsHandler;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.databinding.ActivityDashboardBinding;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.customviews.navigationbar.AnsNavigationBarView;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;
import pl.cysator.answer.ui.screens.authorization.login.LoginActivity;
import pl.cysator.answer.ui.screens.authorization.registration.email.view.EmailRegistrationActivity;
import pl.cysator.answer.ui.screens.checkout.CheckoutActivity;
import pl.cysator.answer.ui.screens.checkout.blockedclient.BlockedClientActivity;
import pl.cysator.answer.ui.screens.checkout.model.CheckoutResult;
import pl.cysator.answer.ui.screens.common.video.VideoFullScreenActivity;
import pl.cysator.answer.ui.screens.consentform.ConsentFormActivity;
import pl.cysator.answer.ui.screens.dashboard.board.mvp.DashboardMvp;
import pl.cysator.answer.ui.screens.dashboard.board.navigation.ProfileListener;
import pl.cysator.answer.ui.screens.dashboard.categories.view.MenuCategoriesFragment;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.homepage.DashboardHomepageFragment;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.model.OrderSummaryDisplayInfo;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.view.OrderSummaryActivity;
import pl.cysator.answer.ui.screens.dashboard.search.SearchInputFragment;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.view.BasketFragment;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.view.ClosetFragment;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the dashboard MVP view and as the listener for fragment actions from the pager's
 * containers, and takes EasyPermissions rationale callbacks so a denial can be stored.
 */
public class DashboardActivity extends MvpActivity implements DashboardMvp.DashboardView, FragmentCommunicationListener, EasyPermissions.RationaleCallbacks {

    /**
     * A successful checkout result under this code opens the order summary, which is then started
     * under REQUEST_CODE_CHECKOUT_RESULT.
     */
    public final static int REQUEST_CODE_CHECKOUT = 1112;
    public final static int REQUEST_CODE_CHECKOUT_RESULT = 1114;

    @Inject
    DashboardMvp.DashboardPresenter presenter;

    @Inject
    AnswearPreferences preferences;

    @Inject
    AnswearMessagesProvider messagesProvider;

    @Inject
    AppRatingService appRatingService;

    @Inject
    UserExecutor userExecutor;

    @Inject
    PremiumProgramManager premiumProgramManager;

    @Inject
    DeepLinkingPresentationFeature deepLinkingFeature;

    /**
     * Set in inflateLayout, and every view access in this class goes through it.
     */
    private ActivityDashboardBinding binding;

    /**
     * Taken from the application in initInjections, handed to the profile view in onCreate, and
     * released through the application in onDestroy.
     */
    private AnswearActivityComponent activityComponent;

    private AnswearPagerAdapter pagerAdapter;

    /**
     * Passed to the profile view only once, in onCreate, so a value set through setProfileListener
     * after that point only updates this field.
     */
    private ProfileListener profileListener;

    /**
     * Runs the delayed page switches and result handling on the main thread; onStop removes every
     * pending callback.
     */
    private WeakHandler handler = new WeakHandler(Looper.getMainLooper());

    private DashboardDeeplinkHandler deeplinkHandler;

    private PermissionsHandler permissionsHandler;

    /**
     * Called when a container fragment's view exists; it adds that page's root fragment. The
     * reported position is compared with getId(), while the container is looked up by ordinal(). A
     * position that matches none of the five items adds nothing.
     */
    private ContainerFragment.OnViewCreatedListener onViewCreatedListener = fragmentPosition -> {

        if (fragmentPosition == DashboardPagerItem.HOME.getId()) {
            ((ContainerFragment) pagerAdapter.getFragmentAt(DashboardPagerItem.HOME.ordinal()))
                    .addFragment(DashboardHomepageFragment.Companion.getInstance(), MvpFragment.TAG);

        } else if (fragmentPosition == DashboardPagerItem.CLOSET.getId()) {
            ((ContainerFragment) pagerAdapter.getFragmentAt(DashboardPagerItem.CLOSET.ordinal()))
                    .addFragment(ClosetFragment.getInstance(), ClosetFragment.TAG);

        } else if (fragmentPosition == DashboardPagerItem.CATEGORIES.getId()) {
            ((ContainerFragment) pagerAdapter.getFragmentAt(DashboardPagerItem.CATEGORIES.ordinal()))
                    .addFragment(
                            MenuCategoriesFragment.getInstance(preferences.getSavedProductsCategory()),
                            MvpFragment.TAG
                    );
        } else if (fragmentPosition == DashboardPagerItem.BASKET.getId()) {
            ((ContainerFragment) pagerAdapter.getFragmentAt(DashboardPagerItem.BASKET.ordinal()))
                    .addFragment(BasketFragment.getInstance(), BasketFragment.TAG);

        } else if (fragmentPosition == DashboardPagerItem.SEARCH.getId()) {
            ((ContainerFragment) pagerAdapter.getFragmentAt(DashboardPagerItem.SEARCH.ordinal()))
                    .addFragment(SearchInputFragment.Companion.getInstance(), "SEARCH_INPUT");
        }
    };

    /**
     * Equivalent to a start without the invalid-session flag.
     */
    public static Intent getStartingIntent(Context context) {
        return getStartingIntent(context, false);
    }

    public static Intent getStartingIntent(Context context, boolean withInvalidSession) {
        Intent intent = new Intent(context, DashboardActivity.class);
        // Clearing the task makes this dashboard the only activity in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Read back by handleIntent and passed to presenter.onViewReady when the intent carries no
        // navigation item.
        intent.putExtra("INVALID_SESSION", withInvalidSession);

        return intent;
    }

    /**
     * Sets no flags; the navigation item sent here is routed to the deep link handler instead of
     * onViewReady.
     */
    public static Intent getStartingNavigationIntent(Context context, AppNavigationItem navigationItem) {
        Intent intent = new Intent(context, DashboardActivity.class);
        intent.putExtra("KEY_NAVIGATION_ITEM", navigationItem);

        return intent;
    }

    @Override
    protected View inflateLayout() {
        binding = ActivityDashboardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjections() {
        // The dashboard component comes from the application, and inject fills the @Inject fields
        // that onCreate uses right after super.onCreate.
        activityComponent = AnswearApp.get(this).getDashboardComponent();
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The last closed menu banner is cleared on every creation of the dashboard.
        preferences.setLastClosedMenuBanner(null);
        // Both handlers must exist before handleIntent and requestNotificationPermission, which
        // use them.
        deeplinkHandler = new DashboardDeeplinkHandler(this, userExecutor, premiumProgramManager);
        permissionsHandler = new AndroidPermissionsHandler(this, null, messagesProvider);

        binding.profileView.withComponent(activityComponent);
        binding.profileView.setProfileListener(profileListener);

        // The pager and navigation bar are set up before the intent and presenter calls, so view
        // callbacks such as showBasket find the adapter already set.
        setupViewPager();
        setupNavigationBar();
        handleIntent(getIntent());
        presenter.checkConsentFormAgreement();
        // A deep link stored in preferences is processed here once and then cleared.
        handlePendingDeeplink();
        requestNotificationPermission();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        AnswearApp.get(this).resetDashboardComponent();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // A null token removes all callbacks and messages, so delayed actions queued by
        // onActivityResult or handleDefaultFragmentAction do not run after the activity stops.
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The consent form check also runs on every new intent, not just on creation.
        handleIntent(intent);
        presenter.checkConsentFormAgreement();
    }

    private void handleIntent(Intent intent) {
        // The flag set at the end marks the intent as handled, so a second pass over the same
        // Intent object returns here.
        if (intent.getBooleanExtra("KEY_INTENT_CONSUMED", false)) {
            return;
        }

        // A navigation item takes priority; the invalid-session extra is only read when there is
        // none.
        AppNavigationItem navigationItem = intent.getParcelableExtra("KEY_NAVIGATION_ITEM");

        if (navigationItem != null) {
            deeplinkHandler.handleNavigationItem(navigationItem);
        } else {
            presenter.onViewReady(intent.getBooleanExtra("INVALID_SESSION", false));
        }

        intent.putExtra("KEY_INTENT_CONSUMED", true);
    }

    private void setupViewPager() {
        pagerAdapter = new AnswearPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragmentCommunicationListener(this);
        pagerAdapter.setOnFragmentCreatedListener(onViewCreatedListener);

        // An offscreen limit equal to the page count keeps every container alive, so each page
        // keeps its fragment stack when another page is shown.
        binding.dashboardVp.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.dashboardVp.setAdapter(pagerAdapter);
        // Paging is off, so pages change through the setCurrentItem calls in selectPage and
        // navigateToPage.
        binding.dashboardVp.setPagingEnabled(false);
        binding.dashboardVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change refreshes which bar item is active and whether it shows a back
                // state.
                updateNavigationBarItem();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.dashboardVp.setCurrentItem(DashboardPagerItem.HOME.ordinal());
    }

    private void setupNavigationBar() {
        // The bar takes Unit-returning callbacks, so both handlers below adapt void behaviour and
        // return null.
        binding.ansNavigationBarView.setOnItemClick(this::onNavigationItemClick);
        binding.ansNavigationBarView.setOnBackClick(this::onBackClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CHECKOUT) {
            // A checkout that ends with any other result code opens nothing.
            if (resultCode == RESULT_OK) {
                CheckoutResult result = CheckoutActivity.Companion.getResultFromData(data);
                openOrderSummary(result);
            }
        } else if (requestCode == REQUEST_CODE_CHECKOUT_RESULT) {
            // The order summary result is handled 200 ms later whatever its result code, and data
            // may be null; the post is dropped if onStop runs first.
            handler.postDelayed(() -> handleOrdersSummaryResult(data), 200);
        } else if (requestCode == HuaweiAppRatingService.HUAWEI_RATING_REQUEST_CODE) {
            appRatingService.onRatingResult(this, resultCode);
        } else {
            // Any other request code goes to the base class, which lets fragments receive their
            // own results.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void openOrderSummary(CheckoutResult result) {
        // A checkout result that is null opens no order summary.
        if (result != null) {
            startActivityForResult(
                    OrderSummaryActivity.getStartingIntent(this, OrderSummaryDisplayInfo.Companion.fromCheckoutResult(result)),
                    REQUEST_CODE_CHECKOUT_RESULT
            );
        }
    }

    private void handleOrdersSummaryResult(Intent data) {
        // Missing extras default to a count of 0 and no discount, and the switch to home with its
        // stack reset still happens when data is null.
        if (data != null) {
            presenter.onOrdersSummaryClosed(
                    data.getIntExtra("order_summary_orders_count", 0),
                    data.getBooleanExtra("order_summary_purchase_discount", false)
            );
        }

        selectPage(DashboardPagerItem.HOME);
        popCurrentStackToRoot();
    }

    private Unit onNavigationItemClick(AnsNavigationBarView.ItemType itemType) {
        handleNavigationItemClick(itemType);
        return null;
    }

    private Unit onBackClick() {
        onBackPressed();
        return null;
    }

    /**
     * Homepage, search, favourite and cart are routed to the presenter, while categories and
     * profile are acted on here directly.
     */
    private void handleNavigationItemClick(AnsNavigationBarView.ItemType itemType) {
        switch (itemType) {
            case HOMEPAGE:
                presenter.onLogoClicked();
                break;
            case CATEGORIES:
                openCategories();
                break;
            case SEARCH:
                presenter.onSearchClick();
                break;
            case FAVOURITE:
                presenter.onClosetIconClick();
                break;
            case CART:
                presenter.onBasketClick();
                break;
            case PROFILE:
                openRightDrawer();
                break;
            default:
                // do nothing
        }
    }

    private void openCategories() {
        navigateToPage(DashboardPagerItem.CATEGORIES);
    }

    /**
     * Returns null before setupViewPager has created the adapter.
     */
    private Fragment getFragmentAt(int position) {
        if (pagerAdapter != null) {
            return pagerAdapter.getFragmentAt(position);
        }

        return null;
    }

    private Fragment getCurrentFragment() {
        return getFragmentAt(binding.dashboardVp.getCurrentItem());
    }

    private void selectPage(DashboardPagerItem item) {
        binding.dashboardVp.setCurrentItem(item.ordinal());
    }

    // Switches to the page, or resets its stack when it is already selected
    private void navigateToPage(DashboardPagerItem item) {
        // Tapping the item of the page that is already shown, such as home while on home, pops
        // that container back to its first fragment instead of switching.
        if (binding.dashboardVp.getCurrentItem() != item.ordinal()) {
            selectPage(item);
        } else {
            ContainerFragment container = (ContainerFragment) getCurrentFragment();

            if (container != null) {
                container.popStackToRoot();
            }
        }
    }

    /**
     * The instanceof guard skips fragments that are not containers, where navigateToPage casts
     * without checking.
     */
    private void popCurrentStackToRoot() {
        Fragment fragment = getCurrentFragment();

        if (fragment != null && fragment instanceof ContainerFragment) {
            ((ContainerFragment) fragment).popStackToRoot();
        }
    }

    /**
     * hasBackStack is true when the current container shows something above its first fragment.
     * Positions 1 to 4 map to categories, search, favourite and cart, and any other position
     * leaves HOMEPAGE; for example, position 4 with a product screen pushed gives CART with a back
     * state.
     */
    private void updateNavigationBarItem() {
        Fragment fragment = getCurrentFragment();
        boolean hasBackStack = fragment instanceof ContainerFragment && !((ContainerFragment) fragment).isFirstFragmentVisible();
        AnsNavigationBarView.ItemType itemType = AnsNavigationBarView.ItemType.HOMEPAGE;

        switch (binding.dashboardVp.getCurrentItem()) {
            case 1:
                itemType = AnsNavigationBarView.ItemType.CATEGORIES;
                break;
            case 2:
                itemType = AnsNavigationBarView.ItemType.SEARCH;
                break;
            case 3:
                itemType = AnsNavigationBarView.ItemType.FAVOURITE;
                break;
            case 4:
                itemType = AnsNavigationBarView.ItemType.CART;
                break;
            default:
                break;
        }

        binding.ansNavigationBarView.updateActiveItem(itemType, hasBackStack);
    }

    /**
     * Used as a method reference for the delayed refresh in handleDefaultFragmentAction.
     */
    private void refreshNavigationBar() {
        updateNavigationBarItem();
    }

    @Override
    public void onFragmentAction(FragmentActions action, Bundle data) {
        switch (action) {
            case FRAGMENT_BACK_STACK_CHANGED:
                updateNavigationBarItem();
                break;
            case SHOW_PRODUCTS_DETAILS_VIDEO:
                openVideoFullScreen(data.getString("videoUrlKey"));
                break;
            case SHOW_TILES:
                // Selection comes first because popCurrentStackToRoot acts on whichever page is
                // current at that moment.
                selectPage(DashboardPagerItem.HOME);
                popCurrentStackToRoot();
                break;
            case SHOW_SEARCH:
                selectPage(DashboardPagerItem.SEARCH);
                focusSearchInput();
                break;
            case SHOW_CLOSET:
                selectPage(DashboardPagerItem.CLOSET);
                popCurrentStackToRoot();
                break;
            case SHOW_BASKET:
                selectPage(DashboardPagerItem.BASKET);
                popCurrentStackToRoot();
                break;
            case SHOW_LOGIN:
                startLoginActivity(
                        data != null ? data.getString("message_key") : null
                );
                break;
            case SHOW_REGISTER:
                startRegisterActivity();
                break;
            case SHOW_CHECKOUT:
                startCheckoutActivity();
                break;
            case SHOW_PASSWORD_RESET:
                showResetPasswordOnLoginActivity(data.getString("reset_password_token_key"));
                break;
            case SHOW_BLOCKED_USER:
                startBlockedClientActivity();
                break;

            case SHOW_SEARCH_BY_IMAGE_VIEW:
                // The image sheet is requested on the search container before the search page is
                // selected.
                showImageSearchSheet();
                selectPage(DashboardPagerItem.SEARCH);
                break;

            default:
                // Every action not listed above is forwarded to the home container.
                handleDefaultFragmentAction(action, data);
                break;
        }
    }

    /**
     * Home is shown, with its stack reset if already current, and the drawer is closed; 300 ms
     * later the current container is reset and given the action, and at 600 ms the bar is
     * refreshed. Both posts are dropped if onStop runs in between.
     */
    private void handleDefaultFragmentAction(FragmentActions action, Bundle data) {
        showDashboardTiles();
        selectPage(DashboardPagerItem.HOME);
        closeRightDrawer();
        handler.postDelayed(() -> dispatchFragmentAction(action, data), 300);
        handler.postDelayed(this::refreshNavigationBar, 600);
    }

    private void dispatchFragmentAction(FragmentActions action, Bundle data) {
        // The container is read when the post runs, so it is whichever page is current then.
        ContainerFragment container = (ContainerFragment) getCurrentFragment();

        if (container != null) {
            container.popStackToRoot();
            container.onFragmentAction(action, data);
        }
    }

    private void openVideoFullScreen(String videoUrl) {
        startActivity(VideoFullScreenActivity.getStartingIntent(this, videoUrl, "dedicated_player_screen"));
    }

    private void focusSearchInput() {
        // The keyboard opens only when the search container's visible fragment is the search
        // input; otherwise nothing happens.
        ContainerFragment searchContainer = (ContainerFragment) getFragmentAt(DashboardPagerItem.SEARCH.getId());

        if (searchContainer != null && searchContainer.getVisibleFragment() instanceof SearchInputFragment) {
            ((SearchInputFragment) searchContainer.getVisibleFragment()).openKeyboardWithSearchInputFocus();
        }
    }

    @Override
    public void setBasketNotification(String numberText, boolean visible) {
        AnsNavigationBarView.ItemType itemType = AnsNavigationBarView.ItemType.CART;
        // When visible is false the bar receives null text instead of the count.
        numberText = visible ? numberText : null;

        binding.ansNavigationBarView.setItemNotificationBadge(itemType, numberText);
    }

    @Override
    public void setClosetNotification(String numberText, boolean visible) {
        AnsNavigationBarView.ItemType itemType = AnsNavigationBarView.ItemType.FAVOURITE;
        numberText = visible ? numberText : null;

        binding.ansNavigationBarView.setItemNotificationBadge(itemType, numberText);
    }

    @Override
    public void showDashboardTiles() {
        // All four show methods go through navigateToPage, so asking for the page already shown
        // resets its stack.
        navigateToPage(DashboardPagerItem.HOME);
    }

    @Override
    public void showCloset() {
        navigateToPage(DashboardPagerItem.CLOSET);
    }

    @Override
    public void showBasket() {
        navigateToPage(DashboardPagerItem.BASKET);
    }

    @Override
    public void openSearchView() {
        navigateToPage(DashboardPagerItem.SEARCH);
    }

    public void startLoginActivity(String loginIntentMessage) {
        startActivity(LoginActivity.Companion.getStartingIntent(this, loginIntentMessage, null));
    }

    public void startRegisterActivity() {
        Intent intent = new Intent(this, EmailRegistrationActivity.class);

        startActivity(intent);
    }

    public void startCheckoutActivity() {
        Intent intent = CheckoutActivity.Companion.getStartingIntent(this);

        startActivityForResult(intent, REQUEST_CODE_CHECKOUT);
    }

    @Override
    public void displayConsentForm() {
        Intent intent = ConsentFormActivity.Companion.getStartingIntent(this);

        startActivity(intent);
    }

    @Override
    public void setProfileListener(ProfileListener listener) {
        profileListener = listener;
    }

    @Override
    public void onUserLoginStateChanged(boolean isLoggedIn) {
        // Selects the logged-in or logged-out icon pair for the profile item.
        binding.ansNavigationBarView
            .setItemIcons(
                AnsNavigationBarView.ItemType.PROFILE,
                isLoggedIn ? R.drawable.user_log_menu_black_strong : R.drawable.user_menu_black_strong,
                isLoggedIn ? R.drawable.user_log_menu_grey_strong : R.drawable.user_menu_gray_strong
            );
    }

    public void openRightDrawer() {
        // The early return keeps an open drawer from notifying the profile view a second time.
        if (isRightDrawerOpen()) {
            return;
        }

        binding.drawerLayout.openDrawer(GravityCompat.END);
        binding.profileView.onViewVisible();
    }

    @Override
    public void closeRightDrawer() {
        if (!isRightDrawerOpen()) {
            return;
        }

        binding.drawerLayout.closeDrawer(GravityCompat.END);
    }

    public boolean isRightDrawerOpen() {
        return binding.drawerLayout.isDrawerOpen(GravityCompat.END);
    }

    @Override
    public void onBackPressed() {
        // Back handling runs in order: an open drawer is closed, then the current page's fragment
        // may consume the press, and only then is the close confirmation shown.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
            return;
        }

        Fragment fragment = getCurrentFragment();

        // A null or non-BaseFragment page, or a fragment that does not consume the press, leads to
        // the dialog.
        if (fragment == null || !(fragment instanceof BaseFragment) || !((BaseFragment) fragment)
            .onBackPressed()) {
            DashboardActivity activity = this;
            DialogUtils.createConfirmationDialog(
                this,
                messagesProvider.getActionMessage("CONFIRM_CLOSE_APP_DESCRIPTION_MESSAGE_HEADER"),
                messagesProvider.getActionMessage("CONFIRM_CLOSE_APP_DESCRIPTION_MESSAGE"),
                messagesProvider.getActionMessage("CONFIRM_CLOSE_APP_DESCRIPTION_MESSAGE_ACTION_TITLE"),
                messagesProvider.getActionMessage("CONFIRM_CLOSE_APP_DESCRIPTION_MESSAGE_CANCEL_TITLE"),
                () -> activity.superOnBackPressed(),
                null
            ).show();
        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The profile view is told it is visible again when the activity resumes with the drawer
        // still open.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.profileView.onViewVisible();
        }

        presenter.refreshPersonalizationConsent();
    }

    @Override
    public void openStoreRateSite() {
        try {
            // Opens the store listing for this app's own package id, and when no app can handle
            // the URI the failure is only logged.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Log.i("DashboardActivity", " unable to find market app");
        }
    }

    @Override
    public void startRateAppFlow() {
        appRatingService.startRateAppFlow(this);
    }

    private void startBlockedClientActivity() {
        startActivity(new Intent(DashboardActivity.this, BlockedClientActivity.class));
    }

    public void showResetPasswordOnLoginActivity(String resetPasswordToken) {
        startActivity(LoginActivity.Companion.getStartingResetPasswordIntent(this, resetPasswordToken));
    }

    private void requestNotificationPermission() {
        // The request runs only when the permission is missing and the once-a-day gate allows it,
        // and the time of the request is stored for that gate.
        if (!permissionsHandler.arePermissionsGranted(new PermissionType[]{PermissionType.POST_NOTIFICATION}) && shouldShowNotificationRationale()) {
            permissionsHandler.requestPermissions(
                new PermissionType[]{PermissionType.POST_NOTIFICATION},
                DashboardActivity::onNotificationPermissionGranted,
                DashboardActivity::onNotificationPermissionDenied
            );

            preferences.saveNotificationPermissionDisplayTimeMillis(System.currentTimeMillis());
        }
    }

    /**
     * Both permission outcomes are no-ops that only satisfy the Unit-returning callback type.
     */
    private static Unit onNotificationPermissionGranted() {
        return null;
    }

    private static Unit onNotificationPermissionDenied() {
        return null;
    }

    // Asks again at most once a day, unless the rationale was denied
    private boolean shouldShowNotificationRationale() {
        long displayTimeMillis = preferences.getNotificationPermissionDisplayTimeMillis();

        // 86400000 ms is 24 hours, and a stored time of 0 counts as never asked. For example, with
        // a last request at T, a call at T plus 23 hours returns false and one at T plus 25 hours
        // returns true.
        return !preferences.isNotificationPermissionRationalDenied()
            && (displayTimeMillis == 0 || System.currentTimeMillis() - displayTimeMillis > 86400000L);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        permissionsHandler.onRequestRationaleResult(requestCode, true);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        permissionsHandler.onRequestRationaleResult(requestCode, false);
        // The denial flag stays set, so shouldShowNotificationRationale returns false from then on
        // and no further request is made.
        preferences.setNotificationPermissionRationalDenied();
    }

    private void handlePendingDeeplink() {
        if (preferences.getUnhandledDeeplink() != null) {
            // The stored deep link is processed with a null second argument and then cleared, so
            // it is handled only once.
            deepLinkingFeature.processDeepLink(preferences.getUnhandledDeeplink(), null);
            preferences.setUnhandledDeeplink(null);
        }
    }

    private void showImageSearchSheet() {

        ContainerFragment searchContainer = (ContainerFragment) getFragmentAt(DashboardPagerItem.SEARCH.getId());

        if (searchContainer != null) {
            // Resetting the search stack first leaves its root fragment visible, and the sheet is
            // shown only if that fragment is the search input.
            searchContainer.popStackToRoot();
            if (searchContainer.getVisibleFragment() instanceof SearchInputFragment) {
                ((SearchInputFragment) searchContainer.getVisibleFragment()).showImageSelectionBottomSheet();
            }
        }
    }

}
