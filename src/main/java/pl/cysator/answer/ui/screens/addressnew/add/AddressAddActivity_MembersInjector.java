/*
 * Injects AddressAddActivity by filling fields declared at three levels: the analytics executor on
 * the base activity, the messages provider and market manager on AddressActivityNew, and its own
 * user executor. Each field is written through the static helper of the class that declares it, so
 * this injector keeps its own provider for every field, inherited ones included.
 */
package pl.cysator.answer.ui.screens.addressnew.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.screens.addressnew.AddressActivityNew_MembersInjector;

public final class AddressAddActivity_MembersInjector implements MembersInjector<AddressAddActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderSource;

  private final Provider<MarketManager> marketManagerProvider;

  /**
   * The only provider for a field that AddressAddActivity itself declares.
   */
  private final Provider<UserExecutor> userExecutorProvider;

  public AddressAddActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderSource,
      Provider<MarketManager> marketManagerProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderSource = messagesProviderSource;
    this.marketManagerProvider = marketManagerProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  /**
   * Takes the providers in the same order injectMembers uses them.
   */
  public static MembersInjector<AddressAddActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderSource,
      Provider<MarketManager> marketManagerProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new AddressAddActivity_MembersInjector(analyticsExecutorProvider, messagesProviderSource, marketManagerProvider, userExecutorProvider);
  }

  @Override
  public void injectMembers(AddressAddActivity instance) {
    // Inherited fields are filled base first, then the AddressActivityNew ones, and the subclass's
    // own field last.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    AddressActivityNew_MembersInjector.injectMessagesProvider(instance, messagesProviderSource.get());
    AddressActivityNew_MembersInjector.injectMarketManager(instance, marketManagerProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }

  /**
   * Assigns the given executor directly, with no check, so a null value is stored as it is.
   */
  public static void injectUserExecutor(AddressAddActivity instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
