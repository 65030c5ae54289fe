/*
 * Fills ChangeShopActivity's injected fields. The analytics executor and messages provider go
 * through the base activity's injector helpers, and the presenter is assigned directly. Each
 * injectMembers call resolves each provider once.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.ChangeShopMvp;

public final class ChangeShopActivity_MembersInjector implements MembersInjector<ChangeShopActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<ChangeShopMvp.ChangeShopPresenter> presenterProvider;

  public ChangeShopActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<ChangeShopMvp.ChangeShopPresenter> presenterProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeShopActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<ChangeShopMvp.ChangeShopPresenter> presenterProvider) {
    return new ChangeShopActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, presenterProvider);
  }

  /**
   * Base activity fields are filled first, then the activity's own presenter, which
   * createPresenter later returns.
   */
  @Override
  public void injectMembers(ChangeShopActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly. This works because the field is package-visible and this class is
   * in the same package.
   */
  public static void injectPresenter(ChangeShopActivity instance, ChangeShopMvp.ChangeShopPresenter presenter) {
    instance.presenter = presenter;
  }
}
