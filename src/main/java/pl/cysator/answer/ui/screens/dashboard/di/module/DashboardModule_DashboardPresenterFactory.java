/*
 * Connects the graph to DashboardModule.dashboardPresenter. create stores the module and one
 * provider per parameter. get() hands these to provideInstance, which resolves each provider and
 * calls proxyDashboardPresenter, and that method calls the module and rejects a null result. The
 * providers are held, and passed on at every step, in the exact order of the module method's
 * parameters.
 */
package pl.cysator.answer.ui.screens.dashboard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.fcm.FCMCommunicationService;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.dashboard.board.mvp.DashboardMvp;

/**
 * Supplies the dashboard presenter by resolving the eight providers and passing them to the
 * module's dashboardPresenter on every get(). Nothing is cached here.
 */
public final class DashboardModule_DashboardPresenterFactory implements Factory<DashboardMvp.DashboardPresenter> {
  /**
   * This is the module instance whose dashboardPresenter is called, and it is never replaced after
   * construction.
   */
  private final DashboardModule module;

  /**
   * Each provider matches one parameter of dashboardPresenter and is asked once per get(). Whether
   * the presenter shares these dependencies with other objects depends on each provider's own
   * scoping.
   */
  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<FCMCommunicationService> fcmServiceProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<CheckoutExecutor> checkoutExecutorProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  /**
   * The arguments are stored without null checks, so a null provider fails only when get() first
   * resolves it.
   */
  public DashboardModule_DashboardPresenterFactory(DashboardModule module,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<FCMCommunicationService> fcmServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.module = module;
    this.messagesProviderProvider = messagesProviderProvider;
    this.fcmServiceProvider = fcmServiceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.checkoutExecutorProvider = checkoutExecutorProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  @Override
  public DashboardMvp.DashboardPresenter get() {
    // Every call yields a new presenter, because DashboardModule.dashboardPresenter constructs one
    // each time.
    return provideInstance(module, messagesProviderProvider, fcmServiceProvider, resourceProviderProvider, checkoutExecutorProvider, userExecutorProvider, coreExecutorProvider, preferencesProvider, analyticsExecutorProvider);
  }

  /**
   * Returns a new factory on each call. Two factories over the same providers still build separate
   * presenters.
   */
  public static DashboardModule_DashboardPresenterFactory create(DashboardModule module,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<FCMCommunicationService> fcmServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new DashboardModule_DashboardPresenterFactory(module, messagesProviderProvider, fcmServiceProvider, resourceProviderProvider, checkoutExecutorProvider, userExecutorProvider, coreExecutorProvider, preferencesProvider, analyticsExecutorProvider);
  }

  public static DashboardMvp.DashboardPresenter provideInstance(DashboardModule module,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<FCMCommunicationService> fcmServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CheckoutExecutor> checkoutExecutorProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    // Java evaluates the arguments left to right, so the providers are resolved in parameter order
    // before the module is called. If one throws, the providers after it are never asked and no
    // presenter is made.
    return proxyDashboardPresenter(module, messagesProviderProvider.get(), fcmServiceProvider.get(), resourceProviderProvider.get(), checkoutExecutorProvider.get(), userExecutorProvider.get(), coreExecutorProvider.get(), preferencesProvider.get(), analyticsExecutorProvider.get());
  }

  /**
   * Takes dependencies that are already resolved. All eight parameter types differ, so passing
   * them in the wrong order fails to compile rather than mixing them up.
   */
  public static DashboardMvp.DashboardPresenter proxyDashboardPresenter(DashboardModule instance,
      AnswearMessagesProvider messagesProvider, FCMCommunicationService fcmService, ResourceProvider resourceProvider, CheckoutExecutor checkoutExecutor, UserExecutor userExecutor, CoreExecutor coreExecutor, AnswearPreferences preferences, AnalyticsExecutor analyticsExecutor) {
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNull(instance.dashboardPresenter(messagesProvider, fcmService, resourceProvider, checkoutExecutor, userExecutor, coreExecutor, preferences, analyticsExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
