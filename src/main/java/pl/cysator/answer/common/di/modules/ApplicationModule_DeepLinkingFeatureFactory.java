/*
 * Assembles a DeepLinkingPresentationFeature from four dependencies: a link processor, the
 * preferences, a core executor and the market manager. The constructor stores the module and one
 * Provider per dependency. get hands them to provideInstance, which resolves each Provider and
 * passes the four objects to the module's provideDeepLinkingPresentationFeature. The final null
 * check turns a null feature into an exception. Nothing is kept between calls, so each get
 * resolves all four dependencies again and builds through the module again.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.linkprocessor.LinkProcessor;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;

public final class ApplicationModule_DeepLinkingFeatureFactory
    implements Factory<DeepLinkingPresentationFeature> {
  private final ApplicationModule module;

  /**
   * Each Provider field is resolved only when get runs, not when the factory is created.
   */
  private final Provider<LinkProcessor> linkProcessorProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<CoreExecutor> executorProvider;

  private final Provider<MarketManager> marketManagerProvider;

  public ApplicationModule_DeepLinkingFeatureFactory(
      ApplicationModule module,
      Provider<LinkProcessor> linkProcessorProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<CoreExecutor> executorProvider,
      Provider<MarketManager> marketManagerProvider) {
    this.module = module;
    this.linkProcessorProvider = linkProcessorProvider;
    this.preferencesProvider = preferencesProvider;
    this.executorProvider = executorProvider;
    this.marketManagerProvider = marketManagerProvider;
  }

  @Override
  public DeepLinkingPresentationFeature get() {
    return provideInstance(
        module,
        linkProcessorProvider,
        preferencesProvider,
        executorProvider,
        marketManagerProvider);
  }

  public static ApplicationModule_DeepLinkingFeatureFactory create(
      ApplicationModule module,
      Provider<LinkProcessor> linkProcessorProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<CoreExecutor> executorProvider,
      Provider<MarketManager> marketManagerProvider) {
    return new ApplicationModule_DeepLinkingFeatureFactory(
        module,
        linkProcessorProvider,
        preferencesProvider,
        executorProvider,
        marketManagerProvider);
  }

  public static DeepLinkingPresentationFeature provideInstance(
      ApplicationModule module,
      Provider<LinkProcessor> linkProcessorProvider,
      Provider<AnswearPreferences> preferencesProvider,
      Provider<CoreExecutor> executorProvider,
      Provider<MarketManager> marketManagerProvider) {
    // Dependencies are resolved in parameter order: link processor, preferences, executor, market
    // manager. If one of these get calls throws, the later ones are not resolved and the module is
    // not called.
    return proxyDeepLinkingFeature(
        module,
        linkProcessorProvider.get(),
        preferencesProvider.get(),
        executorProvider.get(),
        marketManagerProvider.get());
  }

  public static DeepLinkingPresentationFeature proxyDeepLinkingFeature(
      ApplicationModule instance,
      LinkProcessor linkProcessor,
      AnswearPreferences preferences,
      CoreExecutor executor,
      MarketManager marketManager) {
    // The argument order must match the parameters of provideDeepLinkingPresentationFeature, and
    // the module receives ready objects, not Providers.
    return Preconditions.checkNotNull(
        instance.provideDeepLinkingPresentationFeature(
            linkProcessor, preferences, executor, marketManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
