/*
 * Creates UserDataValidator instances for Dagger from five providers: a resource provider, three
 * Pattern providers and a message provider. Each get() resolves all five and builds a new
 * validator, whose constructor registers its rules immediately. The static helpers offer the same
 * construction from providers or from ready values.
 */
package pl.cysator.answer.ui.screens.authorization.registration.base;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.helpers.ResourceProvider;

public final class UserDataValidator_Factory implements Factory<UserDataValidator> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * The three Pattern providers share a type and are told apart only by position, so the password,
   * phone and name-surname order must be kept in every method here.
   */
  private final Provider<Pattern> passwordPatternProvider;

  private final Provider<Pattern> phonePatternProvider;

  private final Provider<Pattern> nameSurnamePatternProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  public UserDataValidator_Factory(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Pattern> passwordPatternProvider,
      Provider<Pattern> phonePatternProvider,
      Provider<Pattern> nameSurnamePatternProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.passwordPatternProvider = passwordPatternProvider;
    this.phonePatternProvider = phonePatternProvider;
    this.nameSurnamePatternProvider = nameSurnamePatternProvider;
    this.messagesProvider = messagesProvider;
  }

  @Override
  public UserDataValidator get() {
    // Delegates to provideInstance so instance creation and static creation share one construction
    // path.
    return provideInstance(resourceProviderProvider, passwordPatternProvider, phonePatternProvider, nameSurnamePatternProvider, messagesProvider);
  }

  public static UserDataValidator_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Pattern> passwordPatternProvider,
      Provider<Pattern> phonePatternProvider,
      Provider<Pattern> nameSurnamePatternProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    return new UserDataValidator_Factory(resourceProviderProvider, passwordPatternProvider, phonePatternProvider, nameSurnamePatternProvider, messagesProvider);
  }

  public static UserDataValidator provideInstance(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Pattern> passwordPatternProvider,
      Provider<Pattern> phonePatternProvider,
      Provider<Pattern> nameSurnamePatternProvider,
      Provider<AnswearMessagesProvider> messagesProvider) {
    // Passes values in the order of the constructor's @PasswordRegExp, @PhoneRegExp and
    // @NameSurnameRegExp parameters. Swapping two Pattern arguments would still compile but would
    // validate the wrong fields.
    return new UserDataValidator(resourceProviderProvider.get(), passwordPatternProvider.get(), phonePatternProvider.get(), nameSurnamePatternProvider.get(), messagesProvider.get());
  }

  /**
   * Takes already resolved dependencies, skipping every provider lookup.
   */
  public static UserDataValidator newUserDataValidator(ResourceProvider resourceProvider,
      Pattern passwordPattern, Pattern phonePattern, Pattern nameSurnamePattern,
      AnswearMessagesProvider messagesProvider) {
    return new UserDataValidator(resourceProvider, passwordPattern, phonePattern, nameSurnamePattern, messagesProvider);
  }
}
