/*
 * Produces the my-orders presenter contract by routing through AnswearModule. get delegates to the
 * static provideInstance, which pulls a concrete MyOrdersPresenter from the stored provider and
 * passes it to proxyMyOrdersPresenter. That method calls the module's binding method and throws if
 * the result is null.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.MyOrdersMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.MyOrdersPresenter;

public final class AnswearModule_MyOrdersPresenterFactory implements Factory<MyOrdersMvp.MyOrdersPresenter> {
  private final AnswearModule module;

  /**
   * Asked once per get call, so whether callers share a presenter depends on this provider, not on
   * this factory.
   */
  private final Provider<MyOrdersPresenter> provider;

  public AnswearModule_MyOrdersPresenterFactory(
      AnswearModule module, Provider<MyOrdersPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MyOrdersMvp.MyOrdersPresenter get() {
    return provideInstance(module, provider);
  }

  public static AnswearModule_MyOrdersPresenterFactory create(
      AnswearModule module, Provider<MyOrdersPresenter> provider) {
    return new AnswearModule_MyOrdersPresenterFactory(module, provider);
  }

  public static MyOrdersMvp.MyOrdersPresenter provideInstance(
      AnswearModule module, Provider<MyOrdersPresenter> provider) {
    return proxyMyOrdersPresenter(module, provider.get());
  }

  public static MyOrdersMvp.MyOrdersPresenter proxyMyOrdersPresenter(
      AnswearModule instance, MyOrdersPresenter myOrdersPresenter) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null.
    return Preconditions.checkNotNull(instance.provideMyOrdersPresenter(myOrdersPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
