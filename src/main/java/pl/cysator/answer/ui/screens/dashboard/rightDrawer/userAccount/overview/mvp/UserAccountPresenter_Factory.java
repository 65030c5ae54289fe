/*
 * Dagger Factory that builds UserAccountPresenter from six Providers, one for each constructor
 * argument in the same order. get resolves every Provider and constructs through provideInstance.
 * newUserAccountPresenter builds from values that are already resolved, and create only stores the
 * Providers. The factory keeps no instance, so each get constructs a new presenter, and any reuse
 * under PerUser must come from whatever caches this factory.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class UserAccountPresenter_Factory implements Factory<UserAccountPresenter> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<SessionProvider> sessionProviderProvider;

  public UserAccountPresenter_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<UserExecutor> userExecutorProvider, Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<SessionProvider> sessionProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.sessionProviderProvider = sessionProviderProvider;
  }

  @Override
  public UserAccountPresenter get() {
    // Delegates to the static provideInstance, so both paths share one resolution order.
    return provideInstance(resourceProviderProvider, userExecutorProvider, coreExecutorProvider, messagesProviderProvider, marketManagerProvider, sessionProviderProvider);
  }

  /**
   * Only stores the Providers; nothing is resolved until get.
   */
  public static UserAccountPresenter_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<UserExecutor> userExecutorProvider, Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<SessionProvider> sessionProviderProvider) {
    return new UserAccountPresenter_Factory(resourceProviderProvider, userExecutorProvider, coreExecutorProvider, messagesProviderProvider, marketManagerProvider, sessionProviderProvider);
  }

  /**
   * Takes ready instances, so no Provider is consulted. The argument order must match the
   * constructor: resources, user, core, messages, market, session.
   */
  public static UserAccountPresenter newUserAccountPresenter(ResourceProvider resourceProvider,
      UserExecutor userExecutor, CoreExecutor coreExecutor,
      AnswearMessagesProvider messagesProvider, MarketManager marketManager,
      SessionProvider sessionProvider) {
    return new UserAccountPresenter(resourceProvider, userExecutor, coreExecutor, messagesProvider, marketManager, sessionProvider);
  }

  public static UserAccountPresenter provideInstance(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<UserExecutor> userExecutorProvider, Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<SessionProvider> sessionProviderProvider) {
    // Each Provider's get is called once per presenter, left to right in constructor order. A
    // Provider that throws stops construction before the presenter exists.
    return new UserAccountPresenter(resourceProviderProvider.get(), userExecutorProvider.get(), coreExecutorProvider.get(), messagesProviderProvider.get(), marketManagerProvider.get(), sessionProviderProvider.get());
  }
}
