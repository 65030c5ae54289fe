/*
 * Dagger factory that creates a new HeaderInterceptor from the current preferences on every get()
 * call. newHeaderInterceptor does the same from preferences already resolved, and create only
 * stores the provider.
 */
package pl.cysator.answer.common.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<AnswearPreferences> preferencesProvider;

  public HeaderInterceptor_Factory(Provider<AnswearPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideInstance(preferencesProvider);
  }

  public static HeaderInterceptor_Factory create(Provider<AnswearPreferences> preferencesProvider) {
    return new HeaderInterceptor_Factory(preferencesProvider);
  }

  public static HeaderInterceptor newHeaderInterceptor(AnswearPreferences preferences) {
    return new HeaderInterceptor(preferences);
  }

  /**
   * The preferences provider is asked once for each interceptor built, and the interceptor keeps
   * that instance in its field.
   */
  public static HeaderInterceptor provideInstance(
      Provider<AnswearPreferences> preferencesProvider) {
    return new HeaderInterceptor(preferencesProvider.get());
  }
}
