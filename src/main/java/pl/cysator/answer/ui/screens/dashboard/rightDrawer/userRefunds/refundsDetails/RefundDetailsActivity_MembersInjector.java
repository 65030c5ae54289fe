/*
 * Fills the dependency fields of a RefundDetailsActivity from four providers kept since
 * construction. injectMembers passes the analytics executor and messages provider to the
 * BaseActivity setters, then sets this class's user executor, resource provider and own messages
 * provider through the static setters below. Providers are resolved only inside injectMembers, one
 * get() per field set, so a single injector serves every instance passed to it.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class RefundDetailsActivity_MembersInjector
    implements MembersInjector<RefundDetailsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  /**
   * Provider of ResourceProvider; injectResourceProvider receives the object it yields, not this
   * Provider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public RefundDetailsActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(RefundDetailsActivity instance) {
    // Supertype members come first, matching Dagger's base-class-before-subclass injection order.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    // Second get() on the messages provider, assigned to the field this class sets directly.
    injectMessagesProvider(instance, messagesProvider.get());
  }

  public static MembersInjector<RefundDetailsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Creates the injector from the providers in constructor order without resolving them.
    return new RefundDetailsActivity_MembersInjector(
        analyticsExecutorProvider,
        messagesProvider,
        userExecutorProvider,
        resourceProvider);
  }

  public static void injectMessagesProvider(
      RefundDetailsActivity instance, AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectUserExecutor(
      RefundDetailsActivity instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  /**
   * Stores the given ResourceProvider as is; a null argument is not rejected.
   */
  public static void injectResourceProvider(
      RefundDetailsActivity instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
