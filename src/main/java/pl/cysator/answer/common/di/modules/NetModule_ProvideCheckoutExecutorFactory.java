/*
 * Builds a CheckoutExecutor for Dagger from a communication service, a session provider and a
 * domain model mapper, delegating construction to NetModule.provideCheckoutExecutor. Calls run
 * get, then provideInstance, then proxyProvideCheckoutExecutor: the first passes in the stored
 * providers, the second calls get() on each of them, and the third invokes the module method and
 * rejects a null result. Nothing is cached in this class, so every get() runs the module method
 * again.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.communication.domain.mapper.DomainModelMapper;
import pl.cysator.answer.communication.internal.CommunicationService;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class NetModule_ProvideCheckoutExecutorFactory implements Factory<CheckoutExecutor> {
  /**
   * Module that does the real construction; it is held for the factory's lifetime and reused on
   * every call.
   */
  private final NetModule module;

  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<DomainModelMapper> domainModelMapperProvider;

  public NetModule_ProvideCheckoutExecutorFactory(NetModule module,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<DomainModelMapper> domainModelMapperProvider) {
    this.module = module;
    this.communicationServiceProvider = communicationServiceProvider;
    this.sessionProvider = sessionProvider;
    this.domainModelMapperProvider = domainModelMapperProvider;
  }

  /**
   * Repeats the whole resolve-and-build chain on each call, so the result is a new module call
   * each time.
   */
  @Override
  public CheckoutExecutor get() {
    return provideInstance(module, communicationServiceProvider, sessionProvider, domainModelMapperProvider);
  }

  public static NetModule_ProvideCheckoutExecutorFactory create(NetModule module,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<DomainModelMapper> domainModelMapperProvider) {
    return new NetModule_ProvideCheckoutExecutorFactory(module, communicationServiceProvider, sessionProvider, domainModelMapperProvider);
  }

  /**
   * Java evaluates arguments left to right, so the communication service is resolved first, then
   * the session provider, then the mapper; if any provider throws, the module method is never
   * reached.
   */
  public static CheckoutExecutor provideInstance(NetModule module,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<DomainModelMapper> domainModelMapperProvider) {
    return proxyProvideCheckoutExecutor(module, communicationServiceProvider.get(), sessionProvider.get(), domainModelMapperProvider.get());
  }

  /**
   * Static entry for callers that already hold the three values; if the module method returns
   * null, Preconditions.checkNotNull throws NullPointerException with this message rather than
   * handing null to consumers.
   */
  public static CheckoutExecutor proxyProvideCheckoutExecutor(NetModule instance,
      CommunicationService communicationService, SessionProvider sessionProvider,
      DomainModelMapper domainModelMapper) {
    return Preconditions.checkNotNull(instance.provideCheckoutExecutor(communicationService, sessionProvider, domainModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
