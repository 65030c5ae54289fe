/*
 * Fills the dependency fields of a RefundProductsSelectionFragment from four providers kept since
 * construction. injectMembers hands the analytics executor and messages provider to the
 * MvpFragment setters first, then sets this class's user executor, deep-linking feature and
 * messages provider through the static setters below. Providers are read only inside
 * injectMembers, once per get() call, so the same injector can be reused for every fragment
 * instance it is given.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productselection;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature;

public final class RefundProductsSelectionFragment_MembersInjector
    implements MembersInjector<RefundProductsSelectionFragment> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  /**
   * The only provider here that the final-confirmation injector does not have; it replaces the
   * price mapper that screen receives.
   */
  private final Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider;

  public RefundProductsSelectionFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.deepLinkingFeatureProvider = deepLinkingFeatureProvider;
  }

  @Override
  public void injectMembers(RefundProductsSelectionFragment instance) {
    // Supertype members go first, as Dagger injects base-class fields before subclass fields.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    injectDeepLinkingFeature(instance, deepLinkingFeatureProvider.get());
    // A second get() on the messages provider, this time for the field this class assigns
    // directly; the base-class setter above took the first result.
    injectMessagesProvider(instance, messagesProvider.get());
  }

  /**
   * Builds an injector around the given providers without resolving any of them, so a failing
   * provider only surfaces when injectMembers runs.
   */
  public static MembersInjector<RefundProductsSelectionFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<DeepLinkingPresentationFeature> deepLinkingFeatureProvider) {
    return new RefundProductsSelectionFragment_MembersInjector(
        analyticsExecutorProvider,
        messagesProvider,
        userExecutorProvider,
        deepLinkingFeatureProvider);
  }

  public static void injectMessagesProvider(
      RefundProductsSelectionFragment instance, AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectUserExecutor(
      RefundProductsSelectionFragment instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  /**
   * Plain field assignment with no checks; a null argument leaves deepLinkingFeature null on the
   * fragment.
   */
  public static void injectDeepLinkingFeature(
      RefundProductsSelectionFragment instance,
      DeepLinkingPresentationFeature deepLinkingFeature) {
    instance.deepLinkingFeature = deepLinkingFeature;
  }
}
