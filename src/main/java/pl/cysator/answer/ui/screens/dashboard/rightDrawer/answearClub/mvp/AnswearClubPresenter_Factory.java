/*
 * Dagger factory for the club presenter: get() resolves a UserExecutor from the provider and
 * constructs a new presenter on every call. The static helpers build one from a provider or from
 * an executor already in hand.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearClub.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.domain.user.UserExecutor;

public final class AnswearClubPresenter_Factory implements Factory<AnswearClubPresenter> {
  private final Provider<UserExecutor> provider;

  public AnswearClubPresenter_Factory(Provider<UserExecutor> provider) {
    this.provider = provider;
  }

  @Override
  public AnswearClubPresenter get() {
    return provideInstance(provider);
  }

  public static AnswearClubPresenter_Factory create(Provider<UserExecutor> provider) {
    return new AnswearClubPresenter_Factory(provider);
  }

  /**
   * Skips the provider, for callers that already hold the executor.
   */
  public static AnswearClubPresenter newAnswearClubPresenter(UserExecutor userExecutor) {
    return new AnswearClubPresenter(userExecutor);
  }

  public static AnswearClubPresenter provideInstance(Provider<UserExecutor> provider) {
    return new AnswearClubPresenter(provider.get());
  }
}
