package pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfobase;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

/**
 * P and V only repeat the activity's own type bounds. Injection ignores them and sets just the
 * inherited analytics executor and messages provider.
 */
public final class StaticArticlesBaseActivity_MembersInjector<P extends StaticArticlesBasePresenter<V>, V extends StaticArticlesBaseView> implements MembersInjector<StaticArticlesBaseActivity<P, V>> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  public StaticArticlesBaseActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
  }

  public static <P extends StaticArticlesBasePresenter<V>, V extends StaticArticlesBaseView> MembersInjector<StaticArticlesBaseActivity<P, V>> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    // Each call builds a new injector that holds the given providers.
    return new StaticArticlesBaseActivity_MembersInjector<P, V>(analyticsExecutorProvider,
        messagesProvider);
  }

  @Override
  public void injectMembers(StaticArticlesBaseActivity<P, V> instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
  }
}
