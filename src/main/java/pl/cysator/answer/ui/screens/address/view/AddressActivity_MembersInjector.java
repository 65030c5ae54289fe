/*
 * Fills AddressActivity's preferences field. injectMembers takes one instance from the provider on
 * each call and assigns it through the static helper, which writes the package-private field
 * directly.
 */
package pl.cysator.answer.ui.screens.address.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<AnswearPreferences> preferencesProvider;

  public AddressActivity_MembersInjector(Provider<AnswearPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<AnswearPreferences> preferencesProvider) {
    return new AddressActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // The field must be filled before AddressActivity.initViews runs, since that method reads the
    // saved locale from it.
    injectAnswearPreferences(instance, preferencesProvider.get());
  }

  public static void injectAnswearPreferences(AddressActivity instance,
      AnswearPreferences preferences) {
    instance.preferences = preferences;
  }
}
