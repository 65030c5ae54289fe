/*
 * Fills SettingsActivity's injected fields. The base activity's analytics executor and messages
 * provider go through the base injector helpers, and then the presenter and the activity's own
 * analytics executor field are assigned directly. Each injectMembers call resolves each provider
 * once, except the analytics provider.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.SettingsMvp;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  private final Provider<SettingsMvp.SettingsPresenter> presenterProvider;

  public SettingsActivity_MembersInjector(Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<SettingsMvp.SettingsPresenter> presenterProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<SettingsMvp.SettingsPresenter> presenterProvider) {
    return new SettingsActivity_MembersInjector(analyticsExecutorProvider, messagesProviderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, messagesProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  /**
   * Assigns directly; this works because the field is package-visible and this class is in the
   * same package.
   */
  public static void injectAnalyticsExecutor(SettingsActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  /**
   * Same direct assignment as above. This presenter is what createPresenter returns.
   */
  public static void injectPresenter(SettingsActivity instance,
      SettingsMvp.SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
