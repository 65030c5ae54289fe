/*
 * Builds EmailRegistrationPresenter instances from four providers: a user executor, a messages
 * provider and two Pattern values. The instance method get delegates to the static
 * provideInstance. provideInstance pulls one value from each provider at call time, so every get
 * yields a new presenter, though the providers may still hand back shared objects. The static
 * newEmailRegistrationPresenter skips providers for callers that already hold the four values.
 */
package pl.cysator.answer.ui.screens.authorization.registration.email.mvp;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.user.UserExecutor;

public final class EmailRegistrationPresenter_Factory implements Factory<EmailRegistrationPresenter> {
  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  /**
   * Both Pattern providers have the same type, so only their position tells them apart. Swapping
   * them in create or the constructor still compiles, but the presenter then receives its patterns
   * in the other order.
   */
  private final Provider<Pattern> firstPatternProvider;

  private final Provider<Pattern> secondPatternProvider;

  public EmailRegistrationPresenter_Factory(Provider<UserExecutor> userExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<Pattern> firstPatternProvider, Provider<Pattern> secondPatternProvider) {
    this.userExecutorProvider = userExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.firstPatternProvider = firstPatternProvider;
    this.secondPatternProvider = secondPatternProvider;
  }

  public static EmailRegistrationPresenter_Factory create(
      Provider<UserExecutor> userExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<Pattern> firstPatternProvider, Provider<Pattern> secondPatternProvider) {
    return new EmailRegistrationPresenter_Factory(userExecutorProvider, messagesProviderProvider, firstPatternProvider, secondPatternProvider);
  }

  public static EmailRegistrationPresenter newEmailRegistrationPresenter(
      UserExecutor userExecutor, AnswearMessagesProvider messagesProvider, Pattern firstPattern,
      Pattern secondPattern) {
    return new EmailRegistrationPresenter(userExecutor, messagesProvider, firstPattern, secondPattern);
  }

  public static EmailRegistrationPresenter provideInstance(
      Provider<UserExecutor> userExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<Pattern> firstPatternProvider, Provider<Pattern> secondPatternProvider) {
    // Providers are read in constructor argument order on every call, and nothing is cached here
    // between presenters.
    return new EmailRegistrationPresenter(userExecutorProvider.get(), messagesProviderProvider.get(), firstPatternProvider.get(), secondPatternProvider.get());
  }

  @Override
  public EmailRegistrationPresenter get() {
    return provideInstance(userExecutorProvider, messagesProviderProvider, firstPatternProvider, secondPatternProvider);
  }
}
