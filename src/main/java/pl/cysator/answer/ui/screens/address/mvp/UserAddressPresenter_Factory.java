/*
 * Builds UserAddressPresenter instances for Dagger, holding one Provider for each constructor
 * dependency. Each get() call asks every provider for a value and passes the values to the
 * constructor in repository, validator, messages, preferences order. Static helpers build the
 * factory itself or a presenter straight from ready dependencies.
 */
package pl.cysator.answer.ui.screens.address.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.ui.screens.address.model.AddressRepository;
import pl.cysator.answer.ui.screens.address.model.AddressValidator;

public final class UserAddressPresenter_Factory implements Factory<UserAddressPresenter> {
  private final Provider<AddressRepository> repositoryProvider;

  private final Provider<AddressValidator> validatorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<AnswearPreferences> preferencesProvider;

  public UserAddressPresenter_Factory(
      Provider<AddressRepository> repositoryProvider,
      Provider<AddressValidator> validatorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.validatorProvider = validatorProvider;
    this.messagesProvider = messagesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserAddressPresenter get() {
    return provideInstance(
        repositoryProvider, validatorProvider, messagesProvider, preferencesProvider);
  }

  /**
   * Only wraps the four providers; no provider is called until get().
   */
  public static UserAddressPresenter_Factory create(
      Provider<AddressRepository> repositoryProvider,
      Provider<AddressValidator> validatorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    return new UserAddressPresenter_Factory(
        repositoryProvider, validatorProvider, messagesProvider, preferencesProvider);
  }

  /**
   * Builds a presenter from dependencies already at hand, without going through providers.
   */
  public static UserAddressPresenter newUserAddressPresenter(
      AddressRepository addressRepository,
      AddressValidator addressValidator,
      AnswearMessagesProvider messagesProvider,
      AnswearPreferences answearPreferences) {
    return new UserAddressPresenter(
        addressRepository, addressValidator, messagesProvider, answearPreferences);
  }

  /**
   * Calls get() on each provider once, in parameter order, then calls the constructor.
   */
  public static UserAddressPresenter provideInstance(
      Provider<AddressRepository> repositoryProvider,
      Provider<AddressValidator> validatorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<AnswearPreferences> preferencesProvider) {
    return new UserAddressPresenter(
        repositoryProvider.get(),
        validatorProvider.get(),
        messagesProvider.get(),
        preferencesProvider.get());
  }
}
