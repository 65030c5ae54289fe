/*
 * Fills the dependency fields of a RefundSummaryActivity from five providers kept since
 * construction. injectMembers sets the analytics executor and messages provider through the
 * BaseActivity setters, then assigns this class's user executor, file downloader, resource
 * provider and its own messages provider through the static setters below. Each provider is read
 * only when injectMembers runs, so the injector holds no resolved objects and can be used on many
 * activity instances. The static setters assign one field each and can be called on their own.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.refundsummary;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.communication.filedownloader.AnswearFileDownloader;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class RefundSummaryActivity_MembersInjector
    implements MembersInjector<RefundSummaryActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<AnswearFileDownloader> fileDownloaderProvider;

  /**
   * Holds a Provider of ResourceProvider; the same name is used for the plain ResourceProvider
   * parameter of injectResourceProvider, where it is the resolved object rather than this
   * provider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public RefundSummaryActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<AnswearFileDownloader> fileDownloaderProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(RefundSummaryActivity instance) {
    // Base-class fields are injected before this class's fields, following Dagger's
    // supertype-first order.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    // Only this screen's injector takes a file downloader; it is resolved from its provider on
    // each injectMembers call like the rest.
    injectFileDownloader(instance, fileDownloaderProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    // The messages provider is asked again for this class's own field after the base-class setter
    // already received one result; whether both match depends on the provider's scoping.
    injectMessagesProvider(instance, messagesProvider.get());
  }

  public static MembersInjector<RefundSummaryActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<AnswearFileDownloader> fileDownloaderProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Wraps the five providers in constructor order; none is called until injectMembers.
    return new RefundSummaryActivity_MembersInjector(
        analyticsExecutorProvider,
        messagesProvider,
        userExecutorProvider,
        fileDownloaderProvider,
        resourceProvider);
  }

  public static void injectMessagesProvider(
      RefundSummaryActivity instance, AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectUserExecutor(
      RefundSummaryActivity instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  public static void injectFileDownloader(
      RefundSummaryActivity instance, AnswearFileDownloader fileDownloader) {
    instance.fileDownloader = fileDownloader;
  }

  /**
   * Here resourceProvider is the ResourceProvider itself, already taken from the injector's
   * Provider field; it is stored without a null check.
   */
  public static void injectResourceProvider(
      RefundSummaryActivity instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
