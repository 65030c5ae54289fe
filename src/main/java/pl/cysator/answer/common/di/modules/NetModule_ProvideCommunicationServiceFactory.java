/*
 * Supplies a CommunicationService by resolving eleven collaborators and passing them to
 * NetModule.provideCommunicationService. The collaborators are the Application, two Retrofit
 * service interfaces, a URL generator, a resource provider, a persistence store, three mappers, a
 * market manager and a premium program manager. get() forwards the stored providers to
 * provideInstance, which unwraps every provider before proxyProvideCommunicationService calls the
 * module method and throws on a null result. The class keeps no instance, so every get() builds
 * through the module again.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.communication.domain.mapper.DomainModelMapper;
import pl.cysator.answer.communication.internal.CommunicationService;
import pl.cysator.answer.communication.network.NetworkRetrofitService;
import pl.cysator.answer.communication.network.luigisbox.LuigisBoxRetrofitService;
import pl.cysator.answer.communication.network.mapper.NetworkModelMapper;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;
import pl.cysator.answer.communication.network.url.UrlGenerator;
import pl.cysator.answer.communication.persistence.PersistenceStore;

public final class NetModule_ProvideCommunicationServiceFactory implements Factory<CommunicationService> {
  /**
   * Module whose provideCommunicationService method performs the construction; this class only
   * gathers its arguments.
   */
  private final NetModule module;

  /**
   * The eleven providers below are kept in the same order as the module method's parameters, and
   * each later method passes them in that order.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkRetrofitService> networkRetrofitServiceProvider;

  private final Provider<LuigisBoxRetrofitService> luigisBoxRetrofitServiceProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  private final Provider<DomainModelMapper> domainModelMapperProvider;

  private final Provider<NetworkModelMapper> networkModelMapperProvider;

  private final Provider<NetworkPriceMapper> networkPriceMapperProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<PremiumProgramManager> premiumProgramManagerProvider;

  public NetModule_ProvideCommunicationServiceFactory(NetModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkRetrofitService> networkRetrofitServiceProvider,
      Provider<LuigisBoxRetrofitService> luigisBoxRetrofitServiceProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<DomainModelMapper> domainModelMapperProvider,
      Provider<NetworkModelMapper> networkModelMapperProvider,
      Provider<NetworkPriceMapper> networkPriceMapperProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<PremiumProgramManager> premiumProgramManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkRetrofitServiceProvider = networkRetrofitServiceProvider;
    this.luigisBoxRetrofitServiceProvider = luigisBoxRetrofitServiceProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
    this.domainModelMapperProvider = domainModelMapperProvider;
    this.networkModelMapperProvider = networkModelMapperProvider;
    this.networkPriceMapperProvider = networkPriceMapperProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.premiumProgramManagerProvider = premiumProgramManagerProvider;
  }

  @Override
  public CommunicationService get() {
    // Passes the stored providers on unchanged, so the values are looked up only when this method
    // runs, not when the factory is built.
    return provideInstance(module, applicationProvider, networkRetrofitServiceProvider, luigisBoxRetrofitServiceProvider, urlGeneratorProvider, resourceProviderProvider, persistenceStoreProvider, domainModelMapperProvider, networkModelMapperProvider, networkPriceMapperProvider, marketManagerProvider, premiumProgramManagerProvider);
  }

  /**
   * Static creation point that takes the same twelve arguments as the constructor, in the same
   * order, and wraps them in a new factory.
   */
  public static NetModule_ProvideCommunicationServiceFactory create(NetModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkRetrofitService> networkRetrofitServiceProvider,
      Provider<LuigisBoxRetrofitService> luigisBoxRetrofitServiceProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<DomainModelMapper> domainModelMapperProvider,
      Provider<NetworkModelMapper> networkModelMapperProvider,
      Provider<NetworkPriceMapper> networkPriceMapperProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<PremiumProgramManager> premiumProgramManagerProvider) {
    return new NetModule_ProvideCommunicationServiceFactory(module, applicationProvider, networkRetrofitServiceProvider, luigisBoxRetrofitServiceProvider, urlGeneratorProvider, resourceProviderProvider, persistenceStoreProvider, domainModelMapperProvider, networkModelMapperProvider, networkPriceMapperProvider, marketManagerProvider, premiumProgramManagerProvider);
  }

  public static CommunicationService provideInstance(NetModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkRetrofitService> networkRetrofitServiceProvider,
      Provider<LuigisBoxRetrofitService> luigisBoxRetrofitServiceProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PersistenceStore> persistenceStoreProvider,
      Provider<DomainModelMapper> domainModelMapperProvider,
      Provider<NetworkModelMapper> networkModelMapperProvider,
      Provider<NetworkPriceMapper> networkPriceMapperProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<PremiumProgramManager> premiumProgramManagerProvider) {
    // All eleven provider lookups finish, left to right from the Application to the premium
    // program manager, before the module method runs. An exception from any lookup, such as the
    // persistence store, stops the chain before a CommunicationService is built.
    return proxyProvideCommunicationService(module, applicationProvider.get(), networkRetrofitServiceProvider.get(), luigisBoxRetrofitServiceProvider.get(), urlGeneratorProvider.get(), resourceProviderProvider.get(), persistenceStoreProvider.get(), domainModelMapperProvider.get(), networkModelMapperProvider.get(), networkPriceMapperProvider.get(), marketManagerProvider.get(), premiumProgramManagerProvider.get());
  }

  /**
   * Usable without providers when the caller already holds every argument. A null from the module
   * method becomes a NullPointerException carrying this message, so consumers never receive a null
   * service.
   */
  public static CommunicationService proxyProvideCommunicationService(NetModule instance,
      Application application, NetworkRetrofitService networkRetrofitService,
      LuigisBoxRetrofitService luigisBoxRetrofitService, UrlGenerator urlGenerator,
      ResourceProvider resourceProvider, PersistenceStore persistenceStore,
      DomainModelMapper domainModelMapper, NetworkModelMapper networkModelMapper,
      NetworkPriceMapper networkPriceMapper, MarketManager marketManager,
      PremiumProgramManager premiumProgramManager) {
    return Preconditions.checkNotNull(instance.provideCommunicationService(application, networkRetrofitService, luigisBoxRetrofitService, urlGenerator, resourceProvider, persistenceStore, domainModelMapper, networkModelMapper, networkPriceMapper, marketManager, premiumProgramManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
