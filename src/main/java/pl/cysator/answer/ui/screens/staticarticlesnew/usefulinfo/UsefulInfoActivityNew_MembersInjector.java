/*
 * Supplies a UsefulInfoActivityNew with its dependencies for Dagger: the injector keeps three
 * providers, and every injectMembers call asks each of them once for a value and writes it into
 * the activity. The two inherited fields go through the base activity injector's static helpers.
 * coreExecutor goes through this class's own static setter, which assigns it directly and so needs
 * the field to be reachable from this package.
 */
package pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;

/**
 * Sets the inherited analytics executor and messages provider, and this activity's core executor.
 * Nothing else on the instance is touched.
 */
public final class UsefulInfoActivityNew_MembersInjector implements MembersInjector<UsefulInfoActivityNew> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public UsefulInfoActivityNew_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.coreExecutorProvider = coreExecutorProvider;
  }

  /**
   * Equivalent to the constructor; a new injector is returned on each call.
   */
  public static MembersInjector<UsefulInfoActivityNew> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    return new UsefulInfoActivityNew_MembersInjector(analyticsExecutorProvider, messagesProvider,
        coreExecutorProvider);
  }

  @Override
  public void injectMembers(UsefulInfoActivityNew instance) {
    // The inherited fields are written before coreExecutor, so the base part is already filled when
    // this class's field is set.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
  }

  /**
   * Plain assignment with no null check that leaves the inherited fields as they were.
   */
  public static void injectCoreExecutor(UsefulInfoActivityNew instance,
      CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }
}
