/*
 * Supplies a PaymentsClient from ApplicationModule.providePaymentsClient, which takes no
 * dependencies, so get() only forwards the module through provideInstance to the proxy method.
 */
package pl.cysator.answer.common.di.modules;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesPaymentsClientFactory implements Factory<PaymentsClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesPaymentsClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PaymentsClient get() {
    return provideInstance(module);
  }

  public static ApplicationModule_ProvidesPaymentsClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesPaymentsClientFactory(module);
  }

  public static PaymentsClient provideInstance(ApplicationModule module) {
    return proxyProvidesPaymentsClient(module);
  }

  public static PaymentsClient proxyProvidesPaymentsClient(ApplicationModule instance) {
    // A null client raises NullPointerException with this message. Nothing is stored here, so each
    // call invokes the module method again.
    return Preconditions.checkNotNull(instance.providePaymentsClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
