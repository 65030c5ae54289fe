/*
 * Builds DashboardPresenter instances for Dagger from eight providers, one per constructor
 * argument. The constructor or create stores the providers. get delegates to provideInstance,
 * which asks each provider once and passes the results in the presenter constructor's order.
 * newDashboardPresenter serves callers that already hold the eight dependencies.
 */
package pl.cysator.answer.ui.screens.dashboard.board.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.fcm.FCMCommunicationService;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Holds no presenter itself: every get call constructs a new DashboardPresenter, so sharing one
 * presenter needs the caller to keep the instance it received.
 */
public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<FCMCommunicationService> fcmServiceProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public DashboardPresenter_Factory(
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<FCMCommunicationService> fcmServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.messagesProviderProvider = messagesProviderProvider;
    this.fcmServiceProvider = fcmServiceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  /**
   * Each call reads all eight providers again, so whether dependencies are shared between
   * presenters depends on what those providers return.
   */
  @Override
  public DashboardPresenter get() {
    return provideInstance(messagesProviderProvider, fcmServiceProvider, resourceProviderProvider, checkoutExecutorProvider, userExecutorProvider, coreExecutorProvider, preferencesProvider, analyticsExecutorProvider);
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It does not check the
   * providers, so a null provider only fails when get is called.
   */
  public static DashboardPresenter_Factory create(
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<FCMCommunicationService> fcmServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new DashboardPresenter_Factory(messagesProviderProvider, fcmServiceProvider, resourceProviderProvider, checkoutExecutorProvider, userExecutorProvider, coreExecutorProvider, preferencesProvider, analyticsExecutorProvider);
  }

  /**
   * Takes ready instances rather than providers and forwards them unchanged in the constructor's
   * order: messages provider, FCM service, resource provider, checkout, user and core executors,
   * preferences, analytics executor.
   */
  public static DashboardPresenter newDashboardPresenter(
      AnswearMessagesProvider messagesProvider, FCMCommunicationService fcmService,
      ResourceProvider resourceProvider, CheckoutExecutor checkoutExecutor,
      UserExecutor userExecutor, CoreExecutor coreExecutor, AnswearPreferences preferences,
      AnalyticsExecutor analyticsExecutor) {
    return new DashboardPresenter(messagesProvider, fcmService, resourceProvider, checkoutExecutor, userExecutor, coreExecutor, preferences, analyticsExecutor);
  }

  /**
   * The parameter order must stay in line with DashboardPresenter's constructor. Java evaluates
   * the get calls left to right, so a provider that throws stops the build before later providers
   * are asked.
   */
  public static DashboardPresenter provideInstance(
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<FCMCommunicationService> fcmServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new DashboardPresenter(messagesProviderProvider.get(), fcmServiceProvider.get(), resourceProviderProvider.get(), checkoutExecutorProvider.get(), userExecutorProvider.get(), coreExecutorProvider.get(), preferencesProvider.get(), analyticsExecutorProvider.get());
  }
}
