/*
 * Supplies a GooglePayService by combining a PaymentsClient and a GooglePayPaymentDataMapper
 * through ApplicationModule.provideGooglePayService. get() passes both providers to
 * provideInstance, which resolves them and calls the proxy method. The proxy method refuses a null
 * service. Both inputs are themselves bindings, so each request for the service also triggers
 * their resolution.
 */
package pl.cysator.answer.common.di.modules;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.communication.googlepay.GooglePayPaymentDataMapper;
import pl.cysator.answer.communication.googlepay.GooglePayService;

public final class ApplicationModule_ProvidesPayuGooglePayServiceFactory implements Factory<GooglePayService> {
  private final ApplicationModule module;

  /**
   * Payments client binding the service is built on; it is resolved only when get() runs.
   */
  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<GooglePayPaymentDataMapper> mapperProvider;

  public ApplicationModule_ProvidesPayuGooglePayServiceFactory(ApplicationModule module,
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<GooglePayPaymentDataMapper> mapperProvider) {
    this.module = module;
    this.paymentsClientProvider = paymentsClientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GooglePayService get() {
    return provideInstance(module, paymentsClientProvider, mapperProvider);
  }

  public static ApplicationModule_ProvidesPayuGooglePayServiceFactory create(
      ApplicationModule module, Provider<PaymentsClient> paymentsClientProvider,
      Provider<GooglePayPaymentDataMapper> mapperProvider) {
    return new ApplicationModule_ProvidesPayuGooglePayServiceFactory(module, paymentsClientProvider, mapperProvider);
  }

  public static GooglePayService provideInstance(ApplicationModule module,
      Provider<PaymentsClient> paymentsClientProvider,
      Provider<GooglePayPaymentDataMapper> mapperProvider) {
    // The client is resolved before the mapper, following argument order, and both are resolved
    // before the module method is called.
    return proxyProvidesPayuGooglePayService(module, paymentsClientProvider.get(), mapperProvider.get());
  }

  public static GooglePayService proxyProvidesPayuGooglePayService(ApplicationModule instance,
      PaymentsClient paymentsClient, GooglePayPaymentDataMapper mapper) {
    // A null service throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGooglePayService(paymentsClient, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
