/*
 * Injects a RefundBankAccountNumberFragment from five providers. create only wraps them, and
 * injectMembers does the work when called. It first passes the analytics executor and messages
 * provider to MvpFragment_MembersInjector. It then sets the fragment's userExecutor,
 * messagesProvider, marketManager and patternsProvider in that order. The messages provider is
 * read from its provider twice, so the two writes come from separate get() results.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.common.validationPattern.PatternsProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class RefundBankAccountNumberFragment_MembersInjector implements MembersInjector<RefundBankAccountNumberFragment> {
  /**
   * Because these fields are raw Provider, assigning one to the wrong field compiles and fails
   * only at runtime, as a ClassCastException at the cast in injectMembers.
   */
  private final Provider analyticsExecutorProvider;
  private final Provider messagesProviderProvider;
  private final Provider userExecutorProvider;
  private final Provider marketManagerProvider;
  private final Provider patternsProviderProvider;
  
  /**
   * The parameters are typed, unlike the fields, so a provider of the wrong type is rejected here
   * at compile time rather than at injection.
   */
  public RefundBankAccountNumberFragment_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider, Provider<UserExecutor> userExecutorProvider, Provider<MarketManager> marketManagerProvider, Provider<PatternsProvider> patternsProviderProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.patternsProviderProvider = patternsProviderProvider;
  }

  public static MembersInjector<RefundBankAccountNumberFragment> create(Provider<AnalyticsExecutor> analyticsExecutorProvider, Provider<AnswearMessagesProvider> messagesProviderProvider, Provider<UserExecutor> userExecutorProvider, Provider<MarketManager> marketManagerProvider, Provider<PatternsProvider> patternsProviderProvider) {
    return new RefundBankAccountNumberFragment_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, userExecutorProvider, marketManagerProvider, patternsProviderProvider);
  }

  @Override
  public void injectMembers(RefundBankAccountNumberFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, (AnalyticsExecutor) analyticsExecutorProvider.get());
    // This get() and the one below are separate calls; how the provider is bound decides whether
    // they return the same instance.
    MvpFragment_MembersInjector.injectMessagesProvider(instance, (AnswearMessagesProvider) messagesProviderProvider.get());
    injectUserExecutor(instance, (UserExecutor) userExecutorProvider.get());
    // Writes messagesProvider through this class's helper, after the MvpFragment_MembersInjector
    // write of the same value source.
    injectMessagesProvider(instance, (AnswearMessagesProvider) messagesProviderProvider.get());
    // The market manager and patterns provider are set last; each helper stores its value directly
    // without any check.
    injectMarketManager(instance, (MarketManager) marketManagerProvider.get());
    injectPatternsProvider(instance, (PatternsProvider) patternsProviderProvider.get());
  }

  public static void injectUserExecutor(RefundBankAccountNumberFragment instance, UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  /**
   * Assigns instance.messagesProvider with no null check, so a null argument is stored unchanged.
   */
  public static void injectMessagesProvider(RefundBankAccountNumberFragment instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectMarketManager(RefundBankAccountNumberFragment instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  /**
   * A direct field write; the field must be accessible from this package for the assignment to
   * compile.
   */
  public static void injectPatternsProvider(RefundBankAccountNumberFragment instance,
      PatternsProvider patternsProvider) {
    instance.patternsProvider = patternsProvider;
  }
}
