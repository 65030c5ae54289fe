/*
 * A Dagger members injector that sets FormFieldContainerView's marketManager field. injectMembers
 * takes a value from the provider each time it runs and hands it to the static setter, which
 * assigns the field directly. For that reason the view must expose the field as non-private.
 */
package pl.cysator.answer.ui.customviews.forms;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.market.MarketManager;

public final class FormFieldContainerView_MembersInjector implements MembersInjector<FormFieldContainerView> {
  private final Provider<MarketManager> marketManagerProvider;

  public FormFieldContainerView_MembersInjector(Provider<MarketManager> marketManagerProvider) {
    this.marketManagerProvider = marketManagerProvider;
  }

  public static MembersInjector<FormFieldContainerView> create(Provider<MarketManager> marketManagerProvider) {
    return new FormFieldContainerView_MembersInjector(marketManagerProvider);
  }

  @Override
  public void injectMembers(FormFieldContainerView instance) {
    injectMarketManager(instance, marketManagerProvider.get());
  }

  public static void injectMarketManager(FormFieldContainerView instance, MarketManager marketManager) {
    instance.marketManager = marketManager;
  }
}
