/*
 * Creates LoginPresenter instances for Dagger. Each get() asks the three held providers for their
 * current values and constructs a new presenter from them. The static helpers build a factory or a
 * presenter directly, either from providers or from ready dependencies.
 */
package pl.cysator.answer.ui.screens.authorization.login.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.user.UserExecutor;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<AnswearPreferences> preferencesProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<UserExecutor> executorProvider;

  public LoginPresenter_Factory(
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> executorProvider) {
    // Providers are stored unresolved; nothing is obtained from them until get() runs.
    this.preferencesProvider = preferencesProvider;
    this.messagesProvider = messagesProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(preferencesProvider, messagesProvider, executorProvider);
  }

  public static LoginPresenter_Factory create(
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> executorProvider) {
    return new LoginPresenter_Factory(preferencesProvider, messagesProvider, executorProvider);
  }

  /**
   * Argument order must match the LoginPresenter constructor: preferences, messages, then user
   * executor.
   */
  public static LoginPresenter provideInstance(
      Provider<AnswearPreferences> preferencesProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<UserExecutor> executorProvider) {
    return new LoginPresenter(preferencesProvider.get(), messagesProvider.get(), executorProvider.get());
  }

  /**
   * Builds a presenter from dependencies the caller already holds, without any provider lookup.
   */
  public static LoginPresenter newLoginPresenter(
      AnswearPreferences preferences,
      AnswearMessagesProvider messagesProvider,
      UserExecutor userExecutor) {
    return new LoginPresenter(preferences, messagesProvider, userExecutor);
  }
}
