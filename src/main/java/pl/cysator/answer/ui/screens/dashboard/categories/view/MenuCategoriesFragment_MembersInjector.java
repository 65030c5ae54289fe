/*
 * Fills the fragment's injected fields from four Dagger providers. injectMembers first sets the
 * MvpFragment base fields through that class's injector, then this class's presenter, preferences
 * and analyticsExecutor fields. Each value comes from its provider's get call at the moment of
 * injection.
 */
package pl.cysator.answer.ui.screens.dashboard.categories.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.categories.mvp.MenuCategoriesPresenter;

public final class MenuCategoriesFragment_MembersInjector implements MembersInjector<MenuCategoriesFragment> {
  /**
   * Provides analyticsExecutor. injectMembers reads it twice, once for the base class and once for
   * the fragment's own field.
   */
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  /**
   * Used only for the base class field; the fragment declares no messages field of its own.
   */
  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<MenuCategoriesPresenter> presenterProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  public MenuCategoriesFragment_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<MenuCategoriesPresenter> presenterProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.messagesProvider = messagesProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory that takes the same four providers as the constructor, in the same order.
   */
  public static MembersInjector<MenuCategoriesFragment> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<MenuCategoriesPresenter> presenterProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    return new MenuCategoriesFragment_MembersInjector(analyticsExecutorProvider, messagesProvider, presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MenuCategoriesFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    MvpFragment_MembersInjector.injectMessagesProvider(instance, messagesProvider.get());
    // The static helpers assign the fragment's fields directly, which is why those @Inject fields
    // cannot be private.
    MenuCategoriesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    // This is a separate get call from the base class one, so the two fields match only if the
    // provider returns the same instance.
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  public static void injectAnalyticsExecutor(MenuCategoriesFragment instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }

  public static void injectPreferences(MenuCategoriesFragment instance,
      AnswearPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPresenter(MenuCategoriesFragment instance,
      MenuCategoriesPresenter presenter) {
    instance.presenter = presenter;
  }
}
