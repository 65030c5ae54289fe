/*
 * Supplies the file downloader by resolving an OkHttpClient, the Application and the market
 * manager and passing them to NetModule.provideAnswearFileDownloader. get() forwards the stored
 * providers to provideInstance, which unwraps them in that order, and the proxy method then calls
 * the module method and rejects a null result. Nothing is stored between calls, so each get()
 * repeats the module call.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.filedownloader.AnswearFileDownloader;

public final class NetModule_ProvideFileDownloaderFactory implements Factory<AnswearFileDownloader> {
  private final NetModule module;

  /**
   * Supplies the HTTP client the downloader receives; which client that is depends on how this
   * provider is wired.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public NetModule_ProvideFileDownloaderFactory(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Application> applicationProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationProvider = applicationProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  @Override
  public AnswearFileDownloader get() {
    return provideInstance(module, okHttpClientProvider, applicationProvider, marketManagerProvider);
  }

  public static NetModule_ProvideFileDownloaderFactory create(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Application> applicationProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new NetModule_ProvideFileDownloaderFactory(module, okHttpClientProvider, applicationProvider, marketManagerProvider);
  }

  public static AnswearFileDownloader provideInstance(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Application> applicationProvider,
      Provider<MarketManager> marketManagerProvider) {
    // The OkHttpClient is resolved first, then the Application, then the market manager; an
    // exception from any of them stops construction.
    return proxyProvideFileDownloader(module, okHttpClientProvider.get(), applicationProvider.get(), marketManagerProvider.get());
  }

  /**
   * Delegates to provideAnswearFileDownloader, whose name differs from this method's, with
   * arguments in the order client, application, market manager. A null result throws
   * NullPointerException with this message.
   */
  public static AnswearFileDownloader proxyProvideFileDownloader(NetModule instance,
      OkHttpClient okHttpClient, Application application, MarketManager marketManager) {
    return Preconditions.checkNotNull(instance.provideAnswearFileDownloader(okHttpClient, application, marketManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
