/*
 * Fills PriceView's formatter field from a Provider, asking it for a value on each injectMembers
 * call. The static injectPriceFormatter writes the package-visible field directly, which is why
 * this class shares PriceView's package.
 */
package pl.cysator.answer.ui.customviews;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.formatter.PriceFormatter;

public final class PriceView_MembersInjector implements MembersInjector<PriceView> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public PriceView_MembersInjector(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  public static MembersInjector<PriceView> create(Provider<PriceFormatter> priceFormatterProvider) {
    return new PriceView_MembersInjector(priceFormatterProvider);
  }

  @Override
  public void injectMembers(PriceView instance) {
    injectPriceFormatter(instance, priceFormatterProvider.get());
  }

  public static void injectPriceFormatter(PriceView instance, PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }
}
