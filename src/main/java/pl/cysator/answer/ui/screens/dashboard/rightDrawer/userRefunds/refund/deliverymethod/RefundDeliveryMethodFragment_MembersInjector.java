/*
 * Sets the dependencies of a RefundDeliveryMethodFragment. create wraps three providers, and
 * injectMembers fetches one value from each. It passes the analytics executor and messages
 * provider to MvpFragment_MembersInjector, then assigns the user executor to the fragment's own
 * field. Unlike the address and bank-account injectors, it writes no second messagesProvider
 * field.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.deliverymethod;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class RefundDeliveryMethodFragment_MembersInjector implements MembersInjector<RefundDeliveryMethodFragment> {
  /**
   * Raw Provider fields mean every get() result is cast in injectMembers; the typed constructor
   * parameters are what keep those casts valid.
   */
  private final Provider analyticsExecutorProvider;
  private final Provider messagesProviderProvider;
  private final Provider userExecutorProvider;
  
  public RefundDeliveryMethodFragment_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider, Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  public static MembersInjector<RefundDeliveryMethodFragment> create(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider, Provider<UserExecutor> userExecutorProvider) {
    return new RefundDeliveryMethodFragment_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, userExecutorProvider);
  }

  @Override
  public void injectMembers(RefundDeliveryMethodFragment instance) {
    // Base-class values are written before userExecutor, and injecting the same fragment again
    // replaces all three with new get() results.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, (AnalyticsExecutor) analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, (AnswearMessagesProvider) messagesProviderProvider.get());
    injectUserExecutor(instance, (UserExecutor) userExecutorProvider.get());
  }

  /**
   * Stores the argument as is, including null, so the fragment's userExecutor is whatever this
   * call received last.
   */
  public static void injectUserExecutor(RefundDeliveryMethodFragment instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
