/*
 * Injects an analytics executor and a messages provider into a FormsActivity. It takes one
 * instance from each Provider and hands it to the base activity's static injection methods. The
 * two providers are stored when the injector is built, through the constructor or create. They are
 * queried again on every injectMembers call, so one injector can serve many activities.
 */
package pl.cysator.answer.common.forms;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class FormsActivity_MembersInjector<
                P extends FormsMvp.FormsPresenter<V>,
                V extends FormsMvp.FormsView>
        implements MembersInjector<FormsActivity<P, V>> {
  private final Provider<AnalyticsExecutor> analyticsProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  @Override
  public void injectMembers(FormsActivity<P, V> instance) {
    // Provider.get is called once per injection, so whether two activities get the same executor
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(
        instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(
        instance, messagesProvider.get());
  }

  public FormsActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.messagesProvider = messagesProvider;
  }

  /**
   * Static factory whose type arguments are inferred from the call site; it is the same as calling
   * the constructor.
   */
  public static <P extends FormsMvp.FormsPresenter<V>, V extends FormsMvp.FormsView> MembersInjector<FormsActivity<P, V>> create(Provider<AnalyticsExecutor> analyticsProvider, Provider<AnswearMessagesProvider> messagesProvider) {
    return new FormsActivity_MembersInjector<>(analyticsProvider, messagesProvider);
  }
}
