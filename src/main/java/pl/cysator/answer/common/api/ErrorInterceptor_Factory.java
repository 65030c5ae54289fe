/*
 * Dagger factory that resolves the messages and resource providers and constructs a new
 * ErrorInterceptor on each get() call. The interceptor it returns has no Gson set, so setGson
 * still has to be called on it before it handles a request.
 */
package pl.cysator.answer.common.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.common.helpers.ResourceProvider;

public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {
  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ErrorInterceptor_Factory(
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.messagesProvider = messagesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ErrorInterceptor get() {
    return provideInstance(messagesProvider, resourceProvider);
  }

  public static ErrorInterceptor_Factory create(
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ErrorInterceptor_Factory(messagesProvider, resourceProvider);
  }

  public static ErrorInterceptor newErrorInterceptor(
      AnswearMessagesProvider messagesProvider,
      ResourceProvider resourceProvider) {
    return new ErrorInterceptor(messagesProvider, resourceProvider);
  }

  /**
   * This method does no caching itself, so whether one interceptor is shared depends on how the
   * factory is used.
   */
  public static ErrorInterceptor provideInstance(
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ErrorInterceptor(messagesProvider.get(), resourceProvider.get());
  }
}
