/*
 * Dagger members injector for UserAddressActivity. It keeps one provider for the preferences and
 * one for the presenter. Each injectMembers call takes a fresh value from each provider. It sets
 * the inherited preferences field through AddressActivity's injector and the presenter field
 * directly. create is a static factory that does the same as the constructor.
 */
package pl.cysator.answer.ui.screens.address.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.ui.screens.address.mvp.UserAddressPresenter;

public final class UserAddressActivity_MembersInjector implements MembersInjector<UserAddressActivity> {
    private final Provider<AnswearPreferences> answearPreferencesProvider;
    private final Provider<UserAddressPresenter> presenterProvider;

    public UserAddressActivity_MembersInjector(Provider<AnswearPreferences> answearPreferencesProvider, Provider<UserAddressPresenter> presenterProvider) {
        this.answearPreferencesProvider = answearPreferencesProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserAddressActivity> create(Provider<AnswearPreferences> answearPreferencesProvider, Provider<UserAddressPresenter> presenterProvider) {
        return new UserAddressActivity_MembersInjector(answearPreferencesProvider, presenterProvider);
    }

    @Override
    public void injectMembers(UserAddressActivity instance) {
        // The parent class field is set first, then this class's field; whether get() returns a
        // shared or a new instance depends on how the binding is scoped.
        AddressActivity_MembersInjector.injectAnswearPreferences(instance, answearPreferencesProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(UserAddressActivity instance, UserAddressPresenter presenter) {
        // Writes the package-private field directly, so this class must stay in the activity's
        // package.
        instance.presenter = presenter;
    }
}
