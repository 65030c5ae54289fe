/*
 * Fills a RefundAddressFragment in two stages. First the analytics executor and messages provider
 * go to MvpFragment_MembersInjector. Then this class's own static helpers set userExecutor,
 * resourceProvider and messagesProvider on the fragment. The messages provider is fetched twice
 * from the same provider, once per stage, and create only wraps the four providers for that
 * sequence.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.address;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class RefundAddressFragment_MembersInjector implements MembersInjector<RefundAddressFragment> {
  private final Provider analyticsExecutorProvider;
  private final Provider messagesProviderProvider;
  private final Provider userExecutorProvider;
  /**
   * Holds the ResourceProvider source; like the other raw fields, its get() result is cast in
   * injectMembers.
   */
  private final Provider resourceProviderProvider;
  
  public RefundAddressFragment_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider, Provider<UserExecutor> userExecutorProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static MembersInjector<RefundAddressFragment> create(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider, Provider<UserExecutor> userExecutorProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new RefundAddressFragment_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, userExecutorProvider, resourceProviderProvider);
  }

  @Override
  public void injectMembers(RefundAddressFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, (AnalyticsExecutor) analyticsExecutorProvider.get());
    // This get() and the one passed to injectMessagesProvider below are separate calls, so whether
    // both writes receive the same object depends on how the provider is bound.
    MvpFragment_MembersInjector.injectMessagesProvider(instance, (AnswearMessagesProvider) messagesProviderProvider.get());
    injectUserExecutor(instance, (UserExecutor) userExecutorProvider.get());
    injectResourceProvider(instance, (ResourceProvider) resourceProviderProvider.get());
    // Runs last, so this value is the one left in messagesProvider as assigned through this class.
    injectMessagesProvider(instance, (AnswearMessagesProvider) messagesProviderProvider.get());
  }

  public static void injectUserExecutor(RefundAddressFragment instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  /**
   * Stores the reference without checking it; a null ResourceProvider ends up in the field
   * unchanged.
   */
  public static void injectResourceProvider(RefundAddressFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Assigns instance.messagesProvider as seen from RefundAddressFragment, independent of the
   * MvpFragment_MembersInjector call made earlier.
   */
  public static void injectMessagesProvider(RefundAddressFragment instance, AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }
}
