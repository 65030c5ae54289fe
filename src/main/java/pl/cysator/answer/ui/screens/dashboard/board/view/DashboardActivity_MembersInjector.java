/*
 * Sets every injected field of DashboardActivity from Dagger providers. create only wraps the
 * constructor. injectMembers calls get on a provider once for each field, and each static inject
 * method assigns a single field, so those methods can also be called on their own. Because
 * messagesProvider.get is called twice, an unscoped binding may give the two fields different
 * instances, while a scoped binding gives them the same one.
 */
package pl.cysator.answer.ui.screens.dashboard.board.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.helpers.apprating.AppRatingService;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;
import pl.cysator.answer.ui.screens.dashboard.board.mvp.DashboardMvp;

/**
 * Sets DashboardActivity's injected fields: the two BaseActivity fields first, then the
 * activity's own. The messages provider goes to both, from the same provider.
 */
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  /**
   * Serves both BaseActivity's field and DashboardActivity's own messagesProvider field.
   */
  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<DashboardMvp.DashboardPresenter> presenterProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<AppRatingService> appRatingServiceProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<PremiumProgramManager> premiumProgramManagerProvider;

  private final Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider;

  public DashboardActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<DashboardMvp.DashboardPresenter> presenterProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AppRatingService> appRatingServiceProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<PremiumProgramManager> premiumProgramManagerProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.appRatingServiceProvider = appRatingServiceProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.premiumProgramManagerProvider = premiumProgramManagerProvider;
    this.deepLinkingFeatureProvider = deepLinkingFeatureProvider;
  }

  /**
   * Same as the constructor; the arguments must keep this order, because the arguments are passed
   * on by position.
   */
  public static MembersInjector<DashboardActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<DashboardMvp.DashboardPresenter> presenterProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AppRatingService> appRatingServiceProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<PremiumProgramManager> premiumProgramManagerProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    return new DashboardActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, presenterProvider, preferencesProvider, appRatingServiceProvider, userExecutorProvider, premiumProgramManagerProvider, deepLinkingFeatureProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Fields declared in BaseActivity are set through BaseActivity_MembersInjector's static
    // methods.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    // Each get runs at injection time, so a provider that builds objects gives this activity its
    // own instance unless the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    // Second get on the same provider, after the one for BaseActivity.
    injectMessagesProvider(instance, messagesProvider.get());
    injectAppRatingService(instance, appRatingServiceProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    injectPremiumProgramManager(instance, premiumProgramManagerProvider.get());
    injectDeepLinkingFeature(instance, deepLinkingFeatureProvider.get());
  }

  public static void injectPresenter(DashboardActivity instance,
      DashboardMvp.DashboardPresenter presenter) {
    // The field is assigned directly, so it must be visible from this class's package.
    instance.presenter = presenter;
  }

  public static void injectPreferences(DashboardActivity instance,
      AnswearPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMessagesProvider(DashboardActivity instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectAppRatingService(DashboardActivity instance,
      AppRatingService appRatingService) {
    instance.appRatingService = appRatingService;
  }

  public static void injectUserExecutor(DashboardActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  public static void injectPremiumProgramManager(DashboardActivity instance,
      PremiumProgramManager premiumProgramManager) {
    instance.premiumProgramManager = premiumProgramManager;
  }

  public static void injectDeepLinkingFeature(DashboardActivity instance,
      DeepLinkingPresentationFeature deepLinkingFeature) {
    instance.deepLinkingFeature = deepLinkingFeature;
  }
}
