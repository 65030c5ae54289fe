/*
 * Creates WebviewPaymentPresenterImp instances from a ResourceProvider provider. get goes through
 * provideInstance, which reads the provider on every call, so each get returns a new presenter.
 * newWebviewPaymentPresenterImp serves callers that already hold a ResourceProvider.
 */
package pl.cysator.answer.ui.screens.webviewpayment;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.ResourceProvider;

public final class WebviewPaymentPresenterImp_Factory implements Factory<WebviewPaymentPresenterImp> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public WebviewPaymentPresenterImp_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static WebviewPaymentPresenterImp_Factory create(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new WebviewPaymentPresenterImp_Factory(resourceProviderProvider);
  }

  public static WebviewPaymentPresenterImp newWebviewPaymentPresenterImp(
      ResourceProvider resourceProvider) {
    return new WebviewPaymentPresenterImp(resourceProvider);
  }

  public static WebviewPaymentPresenterImp provideInstance(
      Provider<ResourceProvider> resourceProviderProvider) {
    // The provider is read here rather than in the constructor, so the factory can be built before
    // any ResourceProvider is requested.
    return new WebviewPaymentPresenterImp(resourceProviderProvider.get());
  }

  @Override
  public WebviewPaymentPresenterImp get() {
    return provideInstance(resourceProviderProvider);
  }
}
