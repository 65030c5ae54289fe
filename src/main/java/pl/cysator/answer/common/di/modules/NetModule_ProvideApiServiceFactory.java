/*
 * Produces the AnswearApiService by handing a Retrofit instance to NetModule.provideApiService.
 * Each get() resolves Retrofit from its provider first, so building the service pulls in whatever
 * Retrofit needs at that moment. The module's result is null-checked and is not stored between
 * calls.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.api.AnswearApiService;

import retrofit2.Retrofit;

public final class NetModule_ProvideApiServiceFactory implements Factory<AnswearApiService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideApiServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetModule_ProvideApiServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static AnswearApiService provideInstance(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved here on each call, not in the constructor, so constructing this factory
    // never touches the Retrofit provider.
    return proxyProvideApiService(module, retrofitProvider.get());
  }

  public static AnswearApiService proxyProvideApiService(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnswearApiService get() {
    return provideInstance(module, retrofitProvider);
  }
}
