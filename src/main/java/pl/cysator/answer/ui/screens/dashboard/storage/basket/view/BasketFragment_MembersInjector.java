/*
 * Fills the @Inject fields of BasketFragment from seven Providers supplied at construction.
 * injectMembers first hands the analytics executor and the messages provider to the MvpFragment
 * base through its injector. It then sets the presenter and this class's own fields through the
 * static inject helpers, which write the package-visible fields directly. Each helper can also be
 * called alone to set a single field.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.mvp.BasketMvp;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  /**
   * Read twice in injectMembers, once for the base class and once for BasketFragment's own field,
   * so get is called two times per injection.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  /**
   * Used only for the MvpFragment base, because BasketFragment declares no field of this type.
   */
  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<BasketMvp.BasketPresenter> presenterProvider;

  private final Provider<AnswearPreferences> answearPreferencesProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<NetworkPriceMapper> priceMapperProvider;

  private final Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider;

  public BasketFragment_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<BasketMvp.BasketPresenter> presenterProvider,
      Provider<AnswearPreferences> answearPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<NetworkPriceMapper> priceMapperProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.presenterProvider = presenterProvider;
    this.answearPreferencesProvider = answearPreferencesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.deepLinkingFeatureProvider = deepLinkingFeatureProvider;
  }

  /**
   * Static factory that takes the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<BasketFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<BasketMvp.BasketPresenter> presenterProvider,
      Provider<AnswearPreferences> answearPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<NetworkPriceMapper> priceMapperProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    return new BasketFragment_MembersInjector(analyticsExecutorProvider, messagesProvider, presenterProvider, answearPreferencesProvider, resourceProviderProvider, priceMapperProvider, deepLinkingFeatureProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // Base class members are set before the subclass's own fields.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    // Each get call asks its Provider for an instance at injection time, not when this injector is
    // built.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    injectAnswearPreferences(instance, answearPreferencesProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectPriceMapper(instance, priceMapperProvider.get());
    injectDeepLinkingFeature(instance, deepLinkingFeatureProvider.get());
  }

  /**
   * Assigns the field directly, which works only because this class shares BasketFragment's
   * package and the fields are package-visible.
   */
  public static void injectAnalyticsExecutor(BasketFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectAnswearPreferences(BasketFragment instance,
      AnswearPreferences answearPreferences) {
    instance.answearPreferences = answearPreferences;
  }

  public static void injectDeepLinkingFeature(BasketFragment instance,
      DeepLinkingPresentationFeature deepLinkingFeature) {
    instance.deepLinkingFeature = deepLinkingFeature;
  }

  public static void injectPresenter(BasketFragment instance, BasketMvp.BasketPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPriceMapper(BasketFragment instance, NetworkPriceMapper priceMapper) {
    instance.priceMapper = priceMapper;
  }

  public static void injectResourceProvider(BasketFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
