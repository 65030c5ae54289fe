/*
 * Builds a ProductDetailsPresenter by resolving its four dependencies from their providers.
 * provideInstance does the work for get, create wraps a set of providers in a factory, and
 * newProductDetailsPresenter builds a presenter from ready values without any provider.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;

public final class ProductDetailsPresenter_Factory implements Factory<ProductDetailsPresenter> {
  /**
   * The providers are stored unresolved, so dependencies are fetched only when a presenter is
   * built.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<CoreExecutor> coreExecutor;

  private final Provider<CheckoutExecutor> checkoutExecutor;

  public ProductDetailsPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AnswearMessagesProvider> messagesProvider, Provider<CoreExecutor> coreExecutor,
      Provider<CheckoutExecutor> checkoutExecutor) {
    this.resourceProvider = resourceProvider;
    this.messagesProvider = messagesProvider;
    this.coreExecutor = coreExecutor;
    this.checkoutExecutor = checkoutExecutor;
  }

  @Override
  public ProductDetailsPresenter get() {
    // Nothing is cached, so two get calls give two distinct presenters.
    return provideInstance(resourceProvider, messagesProvider, coreExecutor, checkoutExecutor);
  }

  public static ProductDetailsPresenter provideInstance(
      Provider<ResourceProvider> resourceProvider,
      Provider<AnswearMessagesProvider> messagesProvider, Provider<CoreExecutor> coreExecutor,
      Provider<CheckoutExecutor> checkoutExecutor) {
    // Each provider is resolved once per presenter, in constructor order: resources, messages,
    // core executor, checkout executor; whether those objects are shared depends on the providers.
    return new ProductDetailsPresenter(resourceProvider.get(), messagesProvider.get(), coreExecutor.get(), checkoutExecutor.get());
  }

  public static ProductDetailsPresenter_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<AnswearMessagesProvider> messagesProvider, Provider<CoreExecutor> coreExecutor,
      Provider<CheckoutExecutor> checkoutExecutor) {
    return new ProductDetailsPresenter_Factory(resourceProvider, messagesProvider, coreExecutor, checkoutExecutor);
  }

  public static ProductDetailsPresenter newProductDetailsPresenter(
      ResourceProvider resourceProvider, AnswearMessagesProvider messagesProvider,
      CoreExecutor coreExecutor, CheckoutExecutor checkoutExecutor) {
    // Same construction as provideInstance, for callers that already hold the dependencies.
    return new ProductDetailsPresenter(resourceProvider, messagesProvider, coreExecutor, checkoutExecutor);
  }
}
