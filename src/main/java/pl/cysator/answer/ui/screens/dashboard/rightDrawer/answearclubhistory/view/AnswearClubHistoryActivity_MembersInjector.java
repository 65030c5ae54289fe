/*
 * Fills the injected fields of AnswearClubHistoryActivity from Dagger providers. The base activity
 * fields are set through BaseActivity_MembersInjector, and then the fields declared for this
 * activity are set through the static inject methods below. Each call to injectMembers asks every
 * provider for a value at that moment, so the activity holds whatever the providers return.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

/**
 * Dagger calls injectMembers on an existing activity instance, so field injection works without a
 * constructor.
 */
public final class AnswearClubHistoryActivity_MembersInjector implements MembersInjector<AnswearClubHistoryActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<NetworkPriceMapper> priceMapperProvider;

  public AnswearClubHistoryActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<NetworkPriceMapper> priceMapperProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  public static MembersInjector<AnswearClubHistoryActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<NetworkPriceMapper> priceMapperProvider) {
    return new AnswearClubHistoryActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, userExecutorProvider, priceMapperProvider);
  }

  @Override
  public void injectMembers(AnswearClubHistoryActivity instance) {
    // The base fields are set first, then the fields of the activity itself.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    // analyticsExecutorProvider is read a second time here, once for the base field and once for
    // this field. Whether both get the same object depends on the provider's scope.
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectPriceMapper(instance, priceMapperProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, so those fields must stay
   * non-private for this to compile.
   */
  public static void injectUserExecutor(AnswearClubHistoryActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  public static void injectAnalyticsExecutor(AnswearClubHistoryActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectPriceMapper(AnswearClubHistoryActivity instance,
      NetworkPriceMapper priceMapper) {
    instance.priceMapper = priceMapper;
  }
}
