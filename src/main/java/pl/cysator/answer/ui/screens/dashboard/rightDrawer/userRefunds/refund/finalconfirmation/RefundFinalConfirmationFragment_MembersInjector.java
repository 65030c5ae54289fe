/*
 * Fills the dependency fields of a RefundFinalConfirmationFragment from four providers kept since
 * construction. injectMembers first passes the analytics executor and messages provider to the
 * MvpFragment setters, then sets this class's user executor, price mapper and messages provider
 * fields through the static setters below. No provider is read in the constructor or in create,
 * only inside injectMembers, so one injector can fill any number of fragment instances, each
 * through its own get() calls.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.finalconfirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class RefundFinalConfirmationFragment_MembersInjector
    implements MembersInjector<RefundFinalConfirmationFragment> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<NetworkPriceMapper> priceMapperProvider;

  public RefundFinalConfirmationFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<NetworkPriceMapper> priceMapperProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public void injectMembers(RefundFinalConfirmationFragment instance) {
    // Base-class members are set before this class's own fields, matching Dagger's supertype-first
    // order for members injection.
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    injectPriceMapper(instance, priceMapperProvider.get());
    // The messages provider is asked a second time, here for the field this class assigns itself;
    // whether this and the base-class setter receive the same object depends on how the provider
    // is scoped.
    injectMessagesProvider(instance, messagesProvider.get());
  }

  /**
   * Static factory taking the providers in the constructor's order; it only wraps them and calls
   * get() on none.
   */
  public static MembersInjector<RefundFinalConfirmationFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<NetworkPriceMapper> priceMapperProvider) {
    return new RefundFinalConfirmationFragment_MembersInjector(
        analyticsExecutorProvider,
        messagesProvider,
        userExecutorProvider,
        priceMapperProvider);
  }

  /**
   * Assigns the argument straight to the field with no null check, so passing null leaves the
   * fragment's field null.
   */
  public static void injectMessagesProvider(
      RefundFinalConfirmationFragment instance, AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectUserExecutor(
      RefundFinalConfirmationFragment instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  public static void injectPriceMapper(
      RefundFinalConfirmationFragment instance, NetworkPriceMapper priceMapper) {
    instance.priceMapper = priceMapper;
  }
}
