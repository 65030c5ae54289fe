/*
 * Dagger factory that builds an Authorizator from the preferences and API configuration providers.
 * get() and provideInstance resolve both providers and construct a new Authorizator on every call,
 * with no caching here. newAuthorizator does the same from values already in hand, and create only
 * stores the two providers.
 */
package pl.cysator.answer.common.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.network.config.AnswearAPIConfigurationProvider;

public final class Authorizator_Factory implements Factory<Authorizator> {
  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<AnswearAPIConfigurationProvider> configurationProvider;

  public Authorizator_Factory(
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearAPIConfigurationProvider> configurationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Authorizator get() {
    return provideInstance(preferencesProvider, configurationProvider);
  }

  public static Authorizator_Factory create(
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearAPIConfigurationProvider> configurationProvider) {
    return new Authorizator_Factory(preferencesProvider, configurationProvider);
  }

  public static Authorizator newAuthorizator(
      AnswearPreferences preferences,
      AnswearAPIConfigurationProvider configurationProvider) {
    return new Authorizator(preferences, configurationProvider);
  }

  public static Authorizator provideInstance(
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearAPIConfigurationProvider> configurationProvider) {
    // Both Provider.get() calls run on each invocation, in argument order, so any sharing of the
    // returned objects is up to the providers themselves.
    return new Authorizator(preferencesProvider.get(), configurationProvider.get());
  }
}
