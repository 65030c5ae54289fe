/*
 * Fills PremiumProgramInfoActivity's dependencies from providers. injectMembers sets the analytics
 * executor and messages provider through BaseActivity_MembersInjector, then the user executor,
 * premium program manager and core executor through this class's own static methods. Each
 * injectMembers call asks every provider for a value once, so repeated injection may hand out
 * fresh objects unless a provider returns one instance.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class PremiumProgramInfoActivity_MembersInjector implements MembersInjector<PremiumProgramInfoActivity> {
  /**
   * Providers are held unresolved until injectMembers asks each one for its value.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<PremiumProgramManager> premiumProgramManagerProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  public PremiumProgramInfoActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<PremiumProgramManager> premiumProgramManagerProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.premiumProgramManagerProvider = premiumProgramManagerProvider;
    this.coreExecutorProvider = coreExecutorProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor and returning
   * the injector typed as MembersInjector.
   */
  public static MembersInjector<PremiumProgramInfoActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<PremiumProgramManager> premiumProgramManagerProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    return new PremiumProgramInfoActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, userExecutorProvider, premiumProgramManagerProvider, coreExecutorProvider);
  }

  @Override
  public void injectMembers(PremiumProgramInfoActivity instance) {
    // Fields reached through BaseActivity_MembersInjector come first. The rest are written by this
    // class's methods below.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    injectPremiumProgramManager(instance, premiumProgramManagerProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
  }

  /**
   * Each static injector writes one field directly and can be called without an injector instance.
   * It needs the activity field to be reachable from this package.
   */
  public static void injectUserExecutor(PremiumProgramInfoActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  public static void injectPremiumProgramManager(PremiumProgramInfoActivity instance,
      PremiumProgramManager premiumProgramManager) {
    instance.premiumProgramManager = premiumProgramManager;
  }

  /**
   * Sets the core executor, which appears only in this activity's injection list in this set.
   */
  public static void injectCoreExecutor(PremiumProgramInfoActivity instance,
      CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }
}
