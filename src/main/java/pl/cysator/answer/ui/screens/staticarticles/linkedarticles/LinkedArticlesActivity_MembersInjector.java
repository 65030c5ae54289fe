/*
 * Injects an analytics executor, a messages provider and a deep-linking feature into a
 * LinkedArticlesActivity. It keeps only the three providers and has no setters of its own.
 * injectMembers routes every value through the base-activity setters and the static setter of the
 * static-articles base injector, so every field it fills is one that those shared setters write.
 */
package pl.cysator.answer.ui.screens.staticarticles.linkedarticles;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;
import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.StaticArticlesBaseActivity_MembersInjector;

public final class LinkedArticlesActivity_MembersInjector implements MembersInjector<LinkedArticlesActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> answearMessagesSupplierProvider;

  private final Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider;

  public LinkedArticlesActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesSupplierProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.answearMessagesSupplierProvider = answearMessagesSupplierProvider;
    this.deepLinkingFeatureProvider = deepLinkingFeatureProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored as given and are not queried until
   * injectMembers runs.
   */
  public static MembersInjector<LinkedArticlesActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesSupplierProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    return new LinkedArticlesActivity_MembersInjector(analyticsExecutorProvider, answearMessagesSupplierProvider, deepLinkingFeatureProvider);
  }

  /**
   * Base-activity fields are set first, then the deep-linking feature. Each provider is queried
   * once per call, so a null provider fails here with a NullPointerException.
   */
  @Override
  public void injectMembers(LinkedArticlesActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, answearMessagesSupplierProvider.get());
    StaticArticlesBaseActivity_MembersInjector.injectDeepLinkingFeature(instance, deepLinkingFeatureProvider.get());
  }
}
