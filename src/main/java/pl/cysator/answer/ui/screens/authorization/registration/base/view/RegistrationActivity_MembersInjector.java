/*
 * A Dagger members injector for RegistrationActivity that keeps the two providers it was built
 * with and resolves them only when injectMembers runs. Each injection asks each provider for one
 * value and assigns it to the given activity.
 */
package pl.cysator.answer.ui.screens.authorization.registration.base.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.authorization.registration.base.mvp.RegistrationMvp;

/**
 * Injects the analytics executor and the messages provider, the only members injected here. The
 * fields belong to the base activity, so the work is handed to BaseActivity_MembersInjector.
 */
public final class RegistrationActivity_MembersInjector<V extends RegistrationMvp.RegistrationView>
    implements MembersInjector<RegistrationActivity<V>> {
  /**
   * The providers are held instead of values, so each injection gets whatever the provider returns
   * at that moment.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  public RegistrationActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
  }

  /**
   * Static factory, with V inferred from the call site.
   */
  public static <V extends RegistrationMvp.RegistrationView> MembersInjector<RegistrationActivity<V>> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    return new RegistrationActivity_MembersInjector<V>(analyticsExecutorProvider, messagesProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity<V> instance) {
    // The analytics executor is assigned first and the messages provider second, both through the
    // base activity's static setters.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
  }
}
