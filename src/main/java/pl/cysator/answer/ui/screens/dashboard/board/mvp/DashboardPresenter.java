/*
 * Drives the dashboard screen: it keeps the basket and closet badges and the login state in step
 * with the checkout and user streams, and handles toolbar and drawer clicks. It also decides when
 * the consent form is shown and when consents are synced. onViewAttached wires the profile
 * listener and starts each subscription through execute. checkConsentFormAgreement and
 * refreshPersonalizationConsent read timestamps and flags from AnswearPreferences to decide
 * whether to load tools config or legal consents. The consentFormDisposable field is shared by
 * attach, detach and loadUserLegalConsents, so only one legal-consents request runs at a time.
 */
package pl.cysator.answer.ui.screens.dashboard.board.mvp;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.fcm.FCMCommunicationService;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.communication.internal.model.AppConfig;
import pl.cysator.answer.communication.internal.model.Cart;
import pl.cysator.answer.communication.internal.model.UserLegalConsents;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.board.navigation.ProfileListener;

public class DashboardPresenter extends MvpPresenterImp<DashboardMvp.DashboardView>
    implements DashboardMvp.DashboardPresenter {

  private AnswearMessagesProvider messagesProvider;
  private FCMCommunicationService fcmService;
  private ResourceProvider resourceProvider;
  private AnswearPreferences preferences;
  private CheckoutExecutor checkoutExecutor;
  private UserExecutor userExecutor;
  private CoreExecutor coreExecutor;
  private AnalyticsExecutor analyticsExecutor;

  /**
   * Tracks the running legal-consents request. A null or disposed value means no request is
   * running, and loadUserLegalConsents checks this before starting another.
   */
  private Disposable consentFormDisposable;
  /**
   * Handed to the view on every attach, and each callback does nothing while no view is attached.
   * A logo click here both shows the tiles and closes the right drawer, while onLogoClicked only
   * shows the tiles.
   */
  private ProfileListener profileListener = new ProfileListener() {
    @Override
    public void onLogoClick() {
      if (isViewAttached()) {
        view.showDashboardTiles();
        view.closeRightDrawer();
      }
    }

    @Override
    public void onBackClick() {
      if (isViewAttached()) {
        view.closeRightDrawer();
      }
    }

    @Override
    public void onRateApplicationClick() {
      if (isViewAttached()) {
        view.openStoreRateSite();
      }
    }
  };

  @Inject
  public DashboardPresenter(AnswearMessagesProvider messagesProvider,
      FCMCommunicationService fcmService, ResourceProvider resourceProvider,
      CheckoutExecutor checkoutExecutor, UserExecutor userExecutor, CoreExecutor coreExecutor,
      AnswearPreferences preferences, AnalyticsExecutor analyticsExecutor) {
    this.checkoutExecutor = checkoutExecutor;
    this.userExecutor = userExecutor;
    this.coreExecutor = coreExecutor;
    this.messagesProvider = messagesProvider;
    this.fcmService = fcmService;
    this.resourceProvider = resourceProvider;
    this.preferences = preferences;
    this.analyticsExecutor = analyticsExecutor;
  }

  @Override
  protected void onError(Throwable throwable) {
    super.onError(throwable);
  }

  @Override
  public void onViewAttached() {
    super.onViewAttached();
    view.setProfileListener(profileListener);
    // Cleared before loadUserLegalConsents runs below, so a fresh attach never treats a request
    // from an earlier attach as still active.
    consentFormDisposable = null;
    subscribeToNotificationTopic();
    observeClosetItems();
    observeCart();
    observeLoginStateBehavior();
    observeLoginStatePublish();
    loadUserLegalConsents();
  }

  @Override
  public void onViewDetached() {
    // Disposes the tracked legal-consents request before the base class detaches, then nulls the
    // field so isLegalConsentsRequestActive reads false afterwards.
    if (consentFormDisposable != null && !consentFormDisposable.isDisposed()) {
      consentFormDisposable.dispose();
      consentFormDisposable = null;
    }

    super.onViewDetached();
  }

  @Override
  public void onViewReady(boolean isSessionExpired) {
    if (isSessionExpired) {
      view.showAlertView(messagesProvider.getActionMessage("SESSION_ENDED_LOGGED_OUT_MESSAGE"),
          false);
    }
  }

  private void observeCart() {
    execute(checkoutExecutor.getCartObservable(), this::showBasketNotification,
        DashboardPresenter::onCartLoadError);
  }

  private static void onCartLoadError(Throwable throwable) {
    return;
  }

  private void observeClosetItems() {
    execute(checkoutExecutor.getClipboardItemIdsObservable(), this::showClosetNotification,
        DashboardPresenter::onClosetLoadError);
  }

  private static void onClosetLoadError(Throwable throwable) {
    return;
  }

  private void observeLoginStatePublish() {
    execute(userExecutor.getLoginStatePublishObservable(), this::updateMarketingConsentIfLoggedIn,
        DashboardPresenter::onLoginStatePublishError);
  }

  private static void onLoginStatePublishError(Throwable throwable) {
    return;
  }

  private void observeLoginStateBehavior() {
    execute(userExecutor.getLoginStateBehaviorObservable(), this::handleLoginStateBehavior,
        DashboardPresenter::onLoginStateBehaviorError);
  }

  private static void onLoginStateBehaviorError(Throwable throwable) {
    return;
  }

  /**
   * The badge text is the raw quantity, and the badge is shown only when the quantity is above
   * zero; for example, quantity 0 gives the text "0" with the badge hidden.
   */
  private void showBasketNotification(Cart cart) {
    if (isViewAttached()) {
      view.setBasketNotification(String.valueOf(cart.getQuantity()), cart.getQuantity() > 0);
    }
  }

  /**
   * The closet follows the same rule: the text is the number of ids, and the badge shows only for
   * a non-empty list.
   */
  private void showClosetNotification(List<?> itemIds) {
    if (isViewAttached()) {
      view.setClosetNotification(String.valueOf(itemIds.size()), !itemIds.isEmpty());
    }
  }

  private void handleLoginStateBehavior(boolean isLoggedIn) {
    if (isViewAttached()) {
      view.onUserLoginStateChanged(isLoggedIn);
    }
  }

  /**
   * Runs on each value of the publish stream, and only true passes the stored personalization
   * consent to updateUserMarketingConsent. A null Boolean would throw on unboxing.
   */
  private void updateMarketingConsentIfLoggedIn(Boolean newLoginStatus) {
    if (newLoginStatus) {
      execute(userExecutor.updateUserMarketingConsent(preferences.getUserConsentPersonalization()),
          DashboardPresenter::onConsentUpdated, DashboardPresenter::onConsentUpdateError);
    }
  }

  private static void onConsentUpdateError(Throwable throwable) {
    return;
  }

  /**
   * When the config enables the form, the accepted flag is reset to false before the form is
   * shown. Until the flag is true again, checkConsentFormAgreement keeps loading config, and
   * consent sync and legal-consents loading stay off. With no view attached, nothing changes.
   */
  private void handleToolsConfig(AppConfig.ToolsConfig toolsConfig) {
    boolean showConsentForm = toolsConfig.getConsentMode().getConsentFormEnabled();

    if (showConsentForm && isViewAttached()) {
      preferences.setUserConsentFormAccepted(false);
      view.displayConsentForm();
    }
  }

  private static void onConsentUpdated() {
    return;
  }

  private void subscribeToNotificationTopic() {
    fcmService.subscribeToTopic(
        resourceProvider.getString(R.string.push_notifications_channel_name));
  }

  /**
   * Sends the personalization consent only for a logged-in user who has accepted the form and
   * whose shared consent is not yet marked as sent. It refreshes consents in analytics right after
   * starting the request, without waiting for its result.
   */
  private void syncPersonalizationConsent() {
    if (userExecutor.isUserLoggedIn()
        && preferences.isUserConsentFormAccepted()
        && !preferences.isSharedUserPersonalizationConsentSent()) {
      execute(userExecutor.updateUserMarketingConsent(preferences.getUserConsentPersonalization()),
          DashboardPresenter::onPersonalizationConsentUpdated,
          DashboardPresenter::onPersonalizationConsentUpdateError);
      analyticsExecutor.refreshUserConsents();
    }
  }

  private static void onPersonalizationConsentUpdated() {
    return;
  }

  private static void onPersonalizationConsentUpdateError(Throwable throwable) {
    return;
  }

  private void loadToolsConfig() {
    execute(coreExecutor.getToolsConfig(), this::handleToolsConfig,
        DashboardPresenter::onToolsConfigError);
  }

  private static void onToolsConfigError(Throwable throwable) {
    return;
  }

  /**
   * Example: a form accepted 91 days ago gives a difference of 7,862,400,000 ms, which is above
   * 7,776,000,000 ms (90 days), so tools config is loaded. A form never accepted loads it on every
   * call. The personalization sync below runs whatever the outcome.
   */
  @Override
  public void checkConsentFormAgreement() {
    long lastAcceptedAt = preferences.getConsentFormDisplayTimeMillis();
    long now = System.currentTimeMillis();
    // The consent form is shown again after 90 days
    boolean shouldLoadConfig = !preferences.isUserConsentFormAccepted()
        || now - lastAcceptedAt > 7776000000L;

    if (shouldLoadConfig) {
      loadToolsConfig();
    }

    syncPersonalizationConsent();
  }

  @Override
  public void refreshPersonalizationConsent() {
    // Example: a last refresh three hours ago gives 10,800,000 ms, which is above the 7,200,000 ms
    // limit, so a load is attempted. loadUserLegalConsents still skips it if a request is active
    // or the form is not accepted.
    long lastRefreshAt = preferences.getConsentStateRefreshTimeMillis();
    long now = System.currentTimeMillis();
    // Consents are refreshed at most every two hours
    boolean shouldRefresh = userExecutor.isUserLoggedIn() && (now - lastRefreshAt) > 2L * 60L * 60L * 1000L;

    if (shouldRefresh) {
      loadUserLegalConsents();
    }
  }

  @Override
  public void onSearchClick() {
    if (isViewAttached()) {
      view.openSearchView();
    }
  }

  @Override
  public void onBasketClick() {
    if (isViewAttached()) {
      view.showBasket();
    }
  }

  @Override
  public void onClosetIconClick() {
    if (isViewAttached()) {
      view.showCloset();
    }
  }

  @Override
  public void onLogoClicked() {
    if (isViewAttached()) {
      view.showDashboardTiles();
    }
  }

  @Override
  public void onOrdersSummaryClosed(int orderToCompleteCount, boolean productFromLastOrderExists) {
    boolean shouldStartRateFlow = shouldStartRateAppFlow(orderToCompleteCount, productFromLastOrderExists);
    if (shouldStartRateFlow && isViewAttached()) {
      view.startRateAppFlow();
    }
  }

  /**
   * && binds tighter than ||, so this reads as count 1, or count 3 with a product from the last
   * order, or count 4. For example, count 3 without that product gives false, while count 4 gives
   * true either way.
   */
  private boolean shouldStartRateAppFlow(int orderToCompleteCount,
      boolean productFromLastOrderExists) {
    return orderToCompleteCount == 1 ||
        orderToCompleteCount == 3 && productFromLastOrderExists
        || orderToCompleteCount == 4;
  }

  /**
   * Skips while an earlier request is still live. Otherwise it starts one only for a logged-in
   * user who has accepted the form, and keeps its Disposable so detach can cancel it.
   */
  private void loadUserLegalConsents() {
    if (isLegalConsentsRequestActive()) {
      return;
    }

    if (userExecutor.isUserLoggedIn() && preferences.isUserConsentFormAccepted()) {
      consentFormDisposable = execute(userExecutor.getUserLegalConsents(),
          DashboardPresenter::onLegalConsentsLoaded, DashboardPresenter::onLegalConsentsError);
    }
  }

  private boolean isLegalConsentsRequestActive() {
    return consentFormDisposable != null && !consentFormDisposable.isDisposed();
  }

  private static void onLegalConsentsLoaded(UserLegalConsents consents) {
    return;
  }

  private static void onLegalConsentsError(Throwable throwable) {
    return;
  }

}
