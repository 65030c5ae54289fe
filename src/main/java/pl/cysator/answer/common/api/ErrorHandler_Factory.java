/*
 * Dagger factory that builds a new ErrorHandler on every get() call from the current value of its
 * ResourceProvider provider; newErrorHandler does the same from a value already resolved.
 */
package pl.cysator.answer.common.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.ResourceProvider;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final Provider<ResourceProvider> resourceProvider;

  public ErrorHandler_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ErrorHandler get() {
    return provideInstance(resourceProvider);
  }

  public static ErrorHandler_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new ErrorHandler_Factory(resourceProvider);
  }

  public static ErrorHandler newErrorHandler(ResourceProvider resourceProvider) {
    return new ErrorHandler(resourceProvider);
  }

  /**
   * The provider is resolved on each call, so this factory never reuses an ErrorHandler.
   */
  public static ErrorHandler provideInstance(Provider<ResourceProvider> resourceProvider) {
    return new ErrorHandler(resourceProvider.get());
  }
}
