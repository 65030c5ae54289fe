/*
 * Builds FacebookRegistrationPresenter instances from providers of a user executor, a messages
 * provider and two Pattern values. get goes through the static provideInstance, which calls each
 * provider once per request, so repeated get calls create separate presenters. The static
 * newFacebookRegistrationPresenter takes ready values instead of providers. The constructor only
 * stores the providers, so nothing is resolved until the first get.
 */
package pl.cysator.answer.ui.screens.authorization.registration.facebook.mvp;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.user.UserExecutor;

public final class FacebookRegistrationPresenter_Factory implements Factory<FacebookRegistrationPresenter> {
  private final Provider<UserExecutor> userExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  /**
   * firstPatternProvider and secondPatternProvider share one type. The order of the arguments to
   * create is the only thing deciding which Pattern the presenter gets first, and a mix-up is not
   * caught at compile time.
   */
  private final Provider<Pattern> firstPatternProvider;

  private final Provider<Pattern> secondPatternProvider;

  public FacebookRegistrationPresenter_Factory(Provider<UserExecutor> userExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<Pattern> firstPatternProvider, Provider<Pattern> secondPatternProvider) {
    this.userExecutorProvider = userExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
    this.firstPatternProvider = firstPatternProvider;
    this.secondPatternProvider = secondPatternProvider;
  }

  public static FacebookRegistrationPresenter_Factory create(
      Provider<UserExecutor> userExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<Pattern> firstPatternProvider, Provider<Pattern> secondPatternProvider) {
    return new FacebookRegistrationPresenter_Factory(userExecutorProvider, messagesProviderProvider, firstPatternProvider, secondPatternProvider);
  }

  public static FacebookRegistrationPresenter newFacebookRegistrationPresenter(
      UserExecutor userExecutor, AnswearMessagesProvider messagesProvider, Pattern firstPattern,
      Pattern secondPattern) {
    return new FacebookRegistrationPresenter(userExecutor, messagesProvider, firstPattern, secondPattern);
  }

  public static FacebookRegistrationPresenter provideInstance(
      Provider<UserExecutor> userExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider,
      Provider<Pattern> firstPatternProvider, Provider<Pattern> secondPatternProvider) {
    // Each of the four providers is queried afresh here, in the same order as the
    // FacebookRegistrationPresenter constructor parameters.
    return new FacebookRegistrationPresenter(userExecutorProvider.get(), messagesProviderProvider.get(), firstPatternProvider.get(), secondPatternProvider.get());
  }

  @Override
  public FacebookRegistrationPresenter get() {
    return provideInstance(userExecutorProvider, messagesProviderProvider, firstPatternProvider, secondPatternProvider);
  }
}
