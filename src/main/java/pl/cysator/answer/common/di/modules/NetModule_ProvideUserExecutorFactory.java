/*
 * Supplies a UserExecutor by calling NetModule.provideUserExecutor with seven dependencies: the
 * Application, a CommunicationService, a SessionProvider, AnswearPreferences, an
 * AnswearUrlProvider, an AnswearMessagesProvider and a NetworkPriceMapper. get() passes the stored
 * providers to provideInstance, which resolves every one and hands the values to the proxy method.
 * The proxy calls the module and throws a NullPointerException if the result is null. The factory
 * keeps no executor itself, so each get() resolves all seven inputs and runs the module method
 * again.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.internal.CommunicationService;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.network.url.AnswearUrlProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.user.UserExecutor;

public final class NetModule_ProvideUserExecutorFactory implements Factory<UserExecutor> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<SessionProvider> sessionProviderProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<AnswearUrlProvider> urlProviderProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<NetworkPriceMapper> priceMapperProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public NetModule_ProvideUserExecutorFactory(NetModule module,
      Provider<Application> applicationProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearUrlProvider> urlProviderProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<NetworkPriceMapper> priceMapperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.sessionProviderProvider = sessionProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.urlProviderProvider = urlProviderProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public UserExecutor get() {
    return provideInstance(module, applicationProvider, communicationServiceProvider, sessionProviderProvider, preferencesProvider, urlProviderProvider, messagesProviderProvider, priceMapperProvider);
  }

  /**
   * Performs no null checks on the providers. A null provider surfaces only as a
   * NullPointerException when get() first calls through it.
   */
  public static NetModule_ProvideUserExecutorFactory create(NetModule module,
      Provider<Application> applicationProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearUrlProvider> urlProviderProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<NetworkPriceMapper> priceMapperProvider) {
    return new NetModule_ProvideUserExecutorFactory(module, applicationProvider, communicationServiceProvider, sessionProviderProvider, preferencesProvider, urlProviderProvider, messagesProviderProvider, priceMapperProvider);
  }

  /**
   * Resolution follows the parameter order: Application, CommunicationService, SessionProvider,
   * preferences, URL provider, messages provider, then price mapper. If any provider throws, the
   * later ones are not asked and the module is not called.
   */
  public static UserExecutor provideInstance(NetModule module,
      Provider<Application> applicationProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<SessionProvider> sessionProviderProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearUrlProvider> urlProviderProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<NetworkPriceMapper> priceMapperProvider) {
    return proxyProvideUserExecutor(module, applicationProvider.get(), communicationServiceProvider.get(), sessionProviderProvider.get(), preferencesProvider.get(), urlProviderProvider.get(), messagesProviderProvider.get(), priceMapperProvider.get());
  }

  /**
   * Static entry for callers that already hold all seven values. It skips the providers but still
   * applies the same null check to the module's result.
   */
  public static UserExecutor proxyProvideUserExecutor(NetModule instance, Application application,
      CommunicationService communicationService, SessionProvider sessionProvider,
      AnswearPreferences preferences, AnswearUrlProvider urlProvider,
      AnswearMessagesProvider messagesProvider, NetworkPriceMapper priceMapper) {
    return Preconditions.checkNotNull(instance.provideUserExecutor(application, communicationService, sessionProvider, preferences, urlProvider, messagesProvider, priceMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
