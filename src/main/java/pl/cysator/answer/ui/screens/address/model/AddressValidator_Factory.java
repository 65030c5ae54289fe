/*
 * Builds AddressValidator instances for Dagger from six providers: five Pattern providers and one
 * AnswearMessagesProvider. get() goes through provideInstance, which asks each provider for its
 * value and passes the values to the AddressValidator constructor. Every call therefore returns a
 * new validator with its own InputValidator and rule set. create and newAddressValidator offer the
 * same construction from static code.
 */
package pl.cysator.answer.ui.screens.address.model;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;

public final class AddressValidator_Factory implements Factory<AddressValidator> {
  private final Provider<Pattern> postCodeProvider;

  private final Provider<Pattern> taxIdProvider;

  private final Provider<Pattern> phoneProvider;

  private final Provider<Pattern> nameProvider;

  private final Provider<Pattern> streetNumberProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  /**
   * All five pattern providers have the same type, so only their position tells them apart. The
   * order here and in provideInstance must match the AddressValidator constructor, or a pattern
   * would be checked against the wrong field without any compile error.
   */
  public AddressValidator_Factory(Provider<Pattern> postCodeProvider,
      Provider<Pattern> taxIdProvider, Provider<Pattern> phoneProvider,
      Provider<Pattern> nameProvider, Provider<Pattern> streetNumberProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    this.postCodeProvider = postCodeProvider;
    this.taxIdProvider = taxIdProvider;
    this.phoneProvider = phoneProvider;
    this.nameProvider = nameProvider;
    this.streetNumberProvider = streetNumberProvider;
    this.messagesProvider = messagesProvider;
  }

  @Override
  public AddressValidator get() {
    return provideInstance(postCodeProvider, taxIdProvider, phoneProvider, nameProvider, streetNumberProvider, messagesProvider);
  }

  public static AddressValidator_Factory create(Provider<Pattern> postCodeProvider,
      Provider<Pattern> taxIdProvider, Provider<Pattern> phoneProvider,
      Provider<Pattern> nameProvider, Provider<Pattern> streetNumberProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    return new AddressValidator_Factory(postCodeProvider, taxIdProvider, phoneProvider, nameProvider, streetNumberProvider, messagesProvider);
  }

  /**
   * Takes already resolved values, for callers that hold plain patterns and a message provider
   * rather than providers.
   */
  public static AddressValidator newAddressValidator(Pattern postCodePattern, Pattern taxIdPattern,
      Pattern phonePattern, Pattern namePattern, Pattern streetNumberPattern,
      AnswearMessagesProvider messagesProvider) {
    return new AddressValidator(postCodePattern, taxIdPattern, phonePattern, namePattern, streetNumberPattern, messagesProvider);
  }

  public static AddressValidator provideInstance(Provider<Pattern> postCodeProvider,
      Provider<Pattern> taxIdProvider, Provider<Pattern> phoneProvider,
      Provider<Pattern> nameProvider, Provider<Pattern> streetNumberProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    // Each provider is queried once per call, in parameter order, and the results go straight into
    // a new validator, so nothing is cached between calls.
    return new AddressValidator(postCodeProvider.get(), taxIdProvider.get(), phoneProvider.get(), nameProvider.get(), streetNumberProvider.get(), messagesProvider.get());
  }
}
