/*
 * Fills AnswearClubPremiumProgramActivity's dependencies from providers. injectMembers first sets
 * the analytics executor and messages provider through BaseActivity_MembersInjector, then the
 * premium program manager, price mapper and user executor through this class's static methods.
 * Every provider's get() runs once per injectMembers call, so whether instances are shared depends
 * on each provider.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.user.UserExecutor;

public final class AnswearClubPremiumProgramActivity_MembersInjector implements MembersInjector<AnswearClubPremiumProgramActivity> {
  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<PremiumProgramManager> premiumProgramManagerProvider;

  private final Provider<NetworkPriceMapper> priceMapperProvider;

  private final Provider<UserExecutor> userExecutorProvider;

  public AnswearClubPremiumProgramActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<PremiumProgramManager> premiumProgramManagerProvider,
      Provider<NetworkPriceMapper> priceMapperProvider,
      Provider<UserExecutor> userExecutorProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.premiumProgramManagerProvider = premiumProgramManagerProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.userExecutorProvider = userExecutorProvider;
  }

  /**
   * Static factory that does the same as the constructor. Its arguments are in the constructor's
   * order.
   */
  public static MembersInjector<AnswearClubPremiumProgramActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<PremiumProgramManager> premiumProgramManagerProvider,
      Provider<NetworkPriceMapper> priceMapperProvider,
      Provider<UserExecutor> userExecutorProvider) {
    return new AnswearClubPremiumProgramActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, premiumProgramManagerProvider, priceMapperProvider, userExecutorProvider);
  }

  @Override
  public void injectMembers(AnswearClubPremiumProgramActivity instance) {
    // These two values go through the base injector's static methods, not through methods of this
    // class.
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    // The order of these calls does not matter, since each one writes a separate field.
    injectPremiumProgramManager(instance, premiumProgramManagerProvider.get());
    injectPriceMapper(instance, priceMapperProvider.get());
    injectUserExecutor(instance, userExecutorProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building this injector or calling its
   * other providers. It assigns the field directly, which needs the field to be visible from this
   * package.
   */
  public static void injectPremiumProgramManager(AnswearClubPremiumProgramActivity instance,
      PremiumProgramManager premiumProgramManager) {
    instance.premiumProgramManager = premiumProgramManager;
  }

  public static void injectPriceMapper(AnswearClubPremiumProgramActivity instance,
      NetworkPriceMapper priceMapper) {
    instance.priceMapper = priceMapper;
  }

  public static void injectUserExecutor(AnswearClubPremiumProgramActivity instance,
      UserExecutor userExecutor) {
    instance.userExecutor = userExecutor;
  }
}
