/*
 * Dagger MembersInjector that fills ProfileView's two package-visible @Inject fields from
 * providers. injectMembers calls get on each provider, presenter first and then the analytics
 * executor, and assigns each result through a static helper that sets the field directly, with no
 * checks.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.mvp.ProfileMvp;

public final class ProfileView_MembersInjector implements MembersInjector<ProfileView> {
  /**
   * Providers are kept and queried on each injectMembers call, so their bindings decide whether
   * views share an instance.
   */
  private final Provider<ProfileMvp.ProfilePresenter> profilePresenterProvider;

  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  public ProfileView_MembersInjector(
      Provider<ProfileMvp.ProfilePresenter> profilePresenterProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    this.profilePresenterProvider = profilePresenterProvider;
    this.analyticsExecutorProvider = analyticsExecutorProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ProfileView> create(
      Provider<ProfileMvp.ProfilePresenter> profilePresenterProvider,
      Provider<AnalyticsExecutor> analyticsExecutorProvider) {
    return new ProfileView_MembersInjector(
        profilePresenterProvider, analyticsExecutorProvider);
  }

  @Override
  public void injectMembers(ProfileView instance) {
    injectProfilePresenter(instance, profilePresenterProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  public static void injectProfilePresenter(
      ProfileView instance, ProfileMvp.ProfilePresenter profilePresenter) {
    instance.profilePresenter = profilePresenter;
  }

  public static void injectAnalyticsExecutor(
      ProfileView instance, AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
