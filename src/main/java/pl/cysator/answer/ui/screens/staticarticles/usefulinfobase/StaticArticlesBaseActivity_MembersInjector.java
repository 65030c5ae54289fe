/*
 * Injects the three dependencies shared by static-article screens into a
 * StaticArticlesBaseActivity of any presenter and view pair. injectMembers sets the analytics
 * executor and messages provider through the base-activity setters, then the deep-linking feature.
 * The static injectDeepLinkingFeature is also called by the linked-articles and useful-info
 * injectors, so a change to it reaches those screens too.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfobase;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;

/**
 * The type parameters only carry the activity's presenter and view types through the signatures;
 * no logic here depends on them.
 */
public final class StaticArticlesBaseActivity_MembersInjector<P extends StaticArticlesBasePresenter<V>,V extends StaticArticlesBaseView> implements MembersInjector<StaticArticlesBaseActivity<P, V>> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> answearMessagesSupplierProvider;

  private final Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider;

  public StaticArticlesBaseActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesSupplierProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.answearMessagesSupplierProvider = answearMessagesSupplierProvider;
    this.deepLinkingFeatureProvider = deepLinkingFeatureProvider;
  }

  /**
   * Generic factory; the diamond lets P and V be inferred from the call site.
   */
  public static <P extends StaticArticlesBasePresenter<V>,V extends StaticArticlesBaseView> MembersInjector<StaticArticlesBaseActivity<P, V>> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesSupplierProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    return new StaticArticlesBaseActivity_MembersInjector<>(analyticsExecutorProvider, answearMessagesSupplierProvider, deepLinkingFeatureProvider);
  }

  /**
   * Each provider is read once, in the order analytics, messages, deep linking.
   */
  @Override
  public void injectMembers(StaticArticlesBaseActivity<P, V> instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, answearMessagesSupplierProvider.get());
    injectDeepLinkingFeature(instance, deepLinkingFeatureProvider.get());
  }

  /**
   * Generic so it accepts any StaticArticlesBaseActivity subclass whatever its presenter and view
   * types; the field it writes must be visible from this package.
   */
  public static <P extends StaticArticlesBasePresenter<V>,V extends StaticArticlesBaseView> void injectDeepLinkingFeature(
      StaticArticlesBaseActivity<P, V> instance,
      DeepLinkingPresentationFeature deepLinkingFeature) {
    instance.deepLinkingFeature = deepLinkingFeature;
  }
}
