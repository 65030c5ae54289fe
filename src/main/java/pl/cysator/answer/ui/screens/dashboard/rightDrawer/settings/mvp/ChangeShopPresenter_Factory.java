/*
 * Builds ChangeShopPresenter instances for dependency injection. It holds one Provider per
 * constructor dependency, and on each get it resolves every provider and calls the constructor.
 * The static create helper builds a factory from providers, and newChangeShopPresenter builds a
 * presenter directly from dependencies that are already resolved. The factory caches nothing
 * itself, so every get constructs a new presenter.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.user.UserExecutor;

public final class ChangeShopPresenter_Factory implements Factory<ChangeShopPresenter> {
  /**
   * The five providers mirror ChangeShopPresenter's constructor parameters, and provideInstance
   * passes their values in that same order.
   */
  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public ChangeShopPresenter_Factory(Provider<AnswearPreferences> preferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider, Provider<UserExecutor> userExecutorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  @Override
  public ChangeShopPresenter get() {
    // Delegates to provideInstance, so resolving and constructing happen in one static place.
    return provideInstance(preferencesProvider, resourceProviderProvider, messagesProviderProvider, marketManagerProvider, userExecutorProvider);
  }

  /**
   * Only wraps the providers. No dependency is resolved and no presenter is built until get is
   * called.
   */
  public static ChangeShopPresenter_Factory create(
      Provider<AnswearPreferences> preferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider, Provider<UserExecutor> userExecutorProvider) {
    return new ChangeShopPresenter_Factory(preferencesProvider, resourceProviderProvider, messagesProviderProvider, marketManagerProvider, userExecutorProvider);
  }

  /**
   * Bypasses the providers and calls the constructor with values the caller already holds.
   */
  public static ChangeShopPresenter newChangeShopPresenter(AnswearPreferences preferences,
      ResourceProvider resourceProvider, AnswearMessagesProvider messagesProvider,
      MarketManager marketManager, UserExecutor userExecutor) {
    return new ChangeShopPresenter(preferences, resourceProvider, messagesProvider, marketManager, userExecutor);
  }

  public static ChangeShopPresenter provideInstance(
      Provider<AnswearPreferences> preferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider, Provider<UserExecutor> userExecutorProvider) {
    // Calls get on all five providers in parameter order and then constructs. Whether those values
    // are shared or new on each call is decided by the providers.
    return new ChangeShopPresenter(preferencesProvider.get(), resourceProviderProvider.get(), messagesProviderProvider.get(), marketManagerProvider.get(), userExecutorProvider.get());
  }
}
