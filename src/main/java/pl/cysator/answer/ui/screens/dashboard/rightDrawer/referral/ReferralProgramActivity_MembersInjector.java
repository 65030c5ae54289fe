/*
 * Fills ReferralProgramActivity's dependencies from providers. injectMembers sets the base
 * activity's analytics executor and messages provider through BaseActivity_MembersInjector. It
 * then sets this activity's user executor, market manager, preferences and its own
 * analyticsExecutor field through the static methods below. The analytics provider is therefore
 * asked for a value twice in every injectMembers call.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.referral;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class ReferralProgramActivity_MembersInjector implements MembersInjector<ReferralProgramActivity> {
  /**
   * Used twice per injection: once for the base injector and once for this activity's own field.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  public ReferralProgramActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.userExecutorProvider = userExecutorProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory matching the constructor argument for argument, in the same order.
   */
  public static MembersInjector<ReferralProgramActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> userExecutorProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    return new ReferralProgramActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, userExecutorProvider, marketManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ReferralProgramActivity instance) {
    // Base values go first through BaseActivity_MembersInjector; this call and the one at the end
    // both read analyticsExecutorProvider.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    // Calls the analytics provider a second time to set this activity's own analyticsExecutor
    // field. It is the same object as the base value only if the provider returns one shared
    // instance.
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  /**
   * Each static method writes one field and works without an injector instance, so the field must
   * be visible from this package.
   */
  public static void injectUserExecutor(ReferralProgramActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }

  public static void injectMarketManager(ReferralProgramActivity instance,
      MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  public static void injectPreferences(ReferralProgramActivity instance,
      AnswearPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Writes the analyticsExecutor field of ReferralProgramActivity, separately from the base
   * injector's method of the same name.
   */
  public static void injectAnalyticsExecutor(ReferralProgramActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
