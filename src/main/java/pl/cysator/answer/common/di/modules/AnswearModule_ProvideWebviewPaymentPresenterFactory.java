/*
 * Produces the webview payment presenter by calling AnswearModule. get calls the static
 * provideInstance, which fetches a ResourceProvider from the stored provider and passes it to
 * proxyProvideWebviewPaymentPresenter. Because the module builds a new presenter each time, every
 * get yields a new instance.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.ui.screens.webviewpayment.WebviewPaymentPresenter;

public final class AnswearModule_ProvideWebviewPaymentPresenterFactory implements Factory<WebviewPaymentPresenter> {
  private final AnswearModule module;

  /**
   * Supplies the resource helper, fetched again on each get rather than once at construction.
   */
  private final Provider<ResourceProvider> provider;

  public AnswearModule_ProvideWebviewPaymentPresenterFactory(
      AnswearModule module, Provider<ResourceProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public WebviewPaymentPresenter get() {
    return provideInstance(module, provider);
  }

  public static AnswearModule_ProvideWebviewPaymentPresenterFactory create(
      AnswearModule module, Provider<ResourceProvider> provider) {
    return new AnswearModule_ProvideWebviewPaymentPresenterFactory(module, provider);
  }

  public static WebviewPaymentPresenter provideInstance(
      AnswearModule module, Provider<ResourceProvider> provider) {
    return proxyProvideWebviewPaymentPresenter(module, provider.get());
  }

  public static WebviewPaymentPresenter proxyProvideWebviewPaymentPresenter(
      AnswearModule instance, ResourceProvider resourceProvider) {
    // A null result from the module causes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideWebviewPaymentPresenter(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
