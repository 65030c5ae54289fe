/*
 * Injects the dependencies of a card payment activity. The two providers are stored at
 * construction or through create. injectMembers reads an analytics executor and a messages
 * provider and hands both to BaseActivity_MembersInjector, so only base-activity fields are set
 * here.
 */
package pl.cysator.answer.ui.screens.checkout.summary.card;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class CardPaymentActivity_MembersInjector implements MembersInjector<CardPaymentActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  public CardPaymentActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
  }

  public static MembersInjector<CardPaymentActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider) {
    return new CardPaymentActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider);
  }

  @Override
  public void injectMembers(CardPaymentActivity instance) {
    // Each injection calls get on both providers again, so whether activities share instances
    // depends on how each provider is scoped.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
  }
}
