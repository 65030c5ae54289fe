/*
 * Produces the Gson instance by resolving a date-time serializer, a URL generator, a price mapper,
 * a resource provider and a network model mapper, then calling NetModule.provideGson with them.
 * get() passes the stored providers to provideInstance, which unwraps all five before
 * proxyProvideGson calls the module and rejects null. Because other factories in this module take
 * Gson as an input, a failure in any of these five lookups also stops those objects from being
 * built. Every get() calls provideGson again.
 */
package pl.cysator.answer.common.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.communication.network.mapper.NetworkModelMapper;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;
import pl.cysator.answer.communication.network.serialization.DateTimeSerializer;
import pl.cysator.answer.communication.network.url.UrlGenerator;

public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * Module whose provideGson method assembles the Gson from the five resolved collaborators.
   */
  private final NetModule module;

  /**
   * The five providers below match the module method's parameters one for one and keep the same
   * order throughout this class.
   */
  private final Provider<DateTimeSerializer> dateTimeSerializerProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  private final Provider<NetworkPriceMapper> networkPriceMapperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<NetworkModelMapper> networkModelMapperProvider;

  /**
   * Stores the providers without resolving them, so a dependency that fails only fails when get()
   * is called.
   */
  public NetModule_ProvideGsonFactory(NetModule module,
      Provider<DateTimeSerializer> dateTimeSerializerProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<NetworkPriceMapper> networkPriceMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<NetworkModelMapper> networkModelMapperProvider) {
    this.module = module;
    this.dateTimeSerializerProvider = dateTimeSerializerProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.networkPriceMapperProvider = networkPriceMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.networkModelMapperProvider = networkModelMapperProvider;
  }

  @Override
  public Gson get() {
    // Calls provideInstance with the stored providers each time, so nothing from an earlier call
    // is reused.
    return provideInstance(module, dateTimeSerializerProvider, urlGeneratorProvider, networkPriceMapperProvider, resourceProviderProvider, networkModelMapperProvider);
  }

  public static NetModule_ProvideGsonFactory create(NetModule module,
      Provider<DateTimeSerializer> dateTimeSerializerProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<NetworkPriceMapper> networkPriceMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<NetworkModelMapper> networkModelMapperProvider) {
    return new NetModule_ProvideGsonFactory(module, dateTimeSerializerProvider, urlGeneratorProvider, networkPriceMapperProvider, resourceProviderProvider, networkModelMapperProvider);
  }

  public static Gson provideInstance(NetModule module,
      Provider<DateTimeSerializer> dateTimeSerializerProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<NetworkPriceMapper> networkPriceMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<NetworkModelMapper> networkModelMapperProvider) {
    // Resolution runs left to right: serializer, URL generator, price mapper, resource provider,
    // network model mapper. If the third lookup throws, the last two are never requested and no
    // Gson is built.
    return proxyProvideGson(module, dateTimeSerializerProvider.get(), urlGeneratorProvider.get(), networkPriceMapperProvider.get(), resourceProviderProvider.get(), networkModelMapperProvider.get());
  }

  /**
   * For callers that already hold all five values. The module method is called once per
   * invocation, and a null from it becomes a NullPointerException with this message, so the Gson
   * passed on to consumers is never null.
   */
  public static Gson proxyProvideGson(NetModule instance, DateTimeSerializer dateTimeSerializer,
      UrlGenerator urlGenerator, NetworkPriceMapper networkPriceMapper,
      ResourceProvider resourceProvider, NetworkModelMapper networkModelMapper) {
    return Preconditions.checkNotNull(instance.provideGson(dateTimeSerializer, urlGenerator, networkPriceMapper, resourceProvider, networkModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
