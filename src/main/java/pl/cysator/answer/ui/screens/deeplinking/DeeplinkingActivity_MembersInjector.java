/*
 * Fills the injected fields of DeeplinkingActivity from three providers. injectMembers first sets
 * the two fields declared on BaseActivity through BaseActivity_MembersInjector, then the
 * activity's own deep-linking feature. Each call runs get() on every provider again, so what an
 * activity receives depends on how each provider is scoped.
 */
package pl.cysator.answer.ui.screens.deeplinking;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;

public final class DeeplinkingActivity_MembersInjector implements MembersInjector<DeeplinkingActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider;

  public DeeplinkingActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.deepLinkingFeatureProvider = deepLinkingFeatureProvider;
  }

  public static MembersInjector<DeeplinkingActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    // Static factory taking the same three providers as the constructor, typed as the
    // MembersInjector interface rather than this class.
    return new DeeplinkingActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, deepLinkingFeatureProvider);
  }

  @Override
  public void injectMembers(DeeplinkingActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectDeepLinkingFeature(instance, deepLinkingFeatureProvider.get());
  }

  public static void injectDeepLinkingFeature(DeeplinkingActivity instance,
      DeepLinkingPresentationFeature deepLinkingFeature) {
    // Writes the field directly, so deepLinkingFeature must stay visible to this package and not
    // private.
    instance.deepLinkingFeature = deepLinkingFeature;
  }
}
