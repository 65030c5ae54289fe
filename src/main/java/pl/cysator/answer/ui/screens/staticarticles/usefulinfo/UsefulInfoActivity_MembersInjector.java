/*
 * Supplies a UsefulInfoActivity with its analytics executor, messages provider, deep-linking
 * feature and core executor. injectMembers chains three levels of setters. It uses the
 * base-activity setters, then the static-articles base setter for the deep-linking feature, then
 * this class's own setters for the core executor and a second analytics executor write. Providers
 * are stored at construction and read only inside injectMembers, with one get() per assignment.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;
import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.StaticArticlesBaseActivity_MembersInjector;

public final class UsefulInfoActivity_MembersInjector implements MembersInjector<UsefulInfoActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> answearMessagesSupplierProvider;

  private final Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  public UsefulInfoActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesSupplierProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.answearMessagesSupplierProvider = answearMessagesSupplierProvider;
    this.deepLinkingFeatureProvider = deepLinkingFeatureProvider;
    this.coreExecutorProvider = coreExecutorProvider;
  }

  /**
   * Same effect as the constructor; no provider is checked or read here.
   */
  public static MembersInjector<UsefulInfoActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesSupplierProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider,
      Provider<CoreExecutor> coreExecutorProvider) {
    return new UsefulInfoActivity_MembersInjector(analyticsExecutorProvider, answearMessagesSupplierProvider, deepLinkingFeatureProvider, coreExecutorProvider);
  }

  /**
   * Order runs from the most general setter to this class's own. The analytics provider is read
   * twice, in the first and the last step, so each write gets whatever that provider returns on
   * that call.
   */
  @Override
  public void injectMembers(UsefulInfoActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, answearMessagesSupplierProvider.get());
    StaticArticlesBaseActivity_MembersInjector.injectDeepLinkingFeature(instance, deepLinkingFeatureProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  /**
   * A direct field write like this needs the field to be visible from this package.
   */
  public static void injectCoreExecutor(UsefulInfoActivity instance, CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  /**
   * Fed by the same provider as the base-activity analytics setter at the start of injectMembers;
   * it runs last, so its value is the one that stays if both write one field.
   */
  public static void injectAnalyticsExecutor(UsefulInfoActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
