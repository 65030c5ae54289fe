/*
 * Fills the injectable fields of a GiftCardsActivity from five Dagger Providers passed to the
 * constructor or to create. injectMembers first hands the analytics and messages values to
 * BaseActivity_MembersInjector for the inherited members. It then sets the activity's own checkout
 * executor, messages provider, price mapper and config provider through the static inject methods.
 * No Provider is asked for a value when the injector is built; each get() call happens during
 * injectMembers. The static setters can also be called directly with ready values.
 */
package pl.cysator.answer.ui.screens.checkout.giftcards;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.config.AnswearConfigProvider;
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;

public final class GiftCardsActivity_MembersInjector implements MembersInjector<GiftCardsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  /**
   * Holds a Provider despite its name; get() is called once per injectMembers run.
   */
  private final Provider<CheckoutExecutor> checkoutExecutor;

  private final Provider<NetworkPriceMapper> priceMapper;

  private final Provider<AnswearConfigProvider> configProvider;

  public GiftCardsActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutor, Provider<NetworkPriceMapper> priceMapper,
      Provider<AnswearConfigProvider> configProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.checkoutExecutor = checkoutExecutor;
    this.priceMapper = priceMapper;
    this.configProvider = configProvider;
  }

  public static MembersInjector<GiftCardsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<CheckoutExecutor> checkoutExecutor, Provider<NetworkPriceMapper> priceMapper,
      Provider<AnswearConfigProvider> configProvider) {
    return new GiftCardsActivity_MembersInjector(analyticsExecutorProvider, messagesProvider, checkoutExecutor, priceMapper, configProvider);
  }

  @Override
  public void injectMembers(GiftCardsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    injectCheckoutExecutor(instance, checkoutExecutor.get());
    // messagesProvider.get() runs a second time here, for the activity's own field, after the
    // inherited field was set above. The two fields are the same object only if the binding
    // returns one instance on every get().
    injectMessagesProvider(instance, messagesProvider.get());
    injectPriceMapper(instance, priceMapper.get());
    injectConfigProvider(instance, configProvider.get());
  }

  /**
   * Plain field assignment, so the activity field must stay visible from this package; a private
   * field would not compile here.
   */
  public static void injectCheckoutExecutor(GiftCardsActivity instance,
      CheckoutExecutor checkoutExecutor) {
    instance.checkoutExecutor = checkoutExecutor;
  }

  public static void injectMessagesProvider(GiftCardsActivity instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectPriceMapper(GiftCardsActivity instance,
      NetworkPriceMapper priceMapper) {
    instance.priceMapper = priceMapper;
  }

  public static void injectConfigProvider(GiftCardsActivity instance,
      AnswearConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
