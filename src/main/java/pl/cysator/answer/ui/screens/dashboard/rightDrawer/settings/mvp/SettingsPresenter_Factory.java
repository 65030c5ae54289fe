/*
 * Builds a SettingsPresenter for Dagger from three providers, reading each one every time get is
 * called. Every call therefore creates a new presenter with the providers' current values. The
 * static newSettingsPresenter and provideInstance give the same construction for resolved values
 * and for providers.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.core.CoreExecutor;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  private final Provider<AnswearMessagesProvider> messagesProviderProvider;

  public SettingsPresenter_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.messagesProviderProvider = messagesProviderProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The providers are passed in the same order as the SettingsPresenter constructor parameters.
    return provideInstance(resourceProviderProvider, coreExecutorProvider, messagesProviderProvider);
  }

  public static SettingsPresenter_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider) {
    return new SettingsPresenter_Factory(resourceProviderProvider, coreExecutorProvider, messagesProviderProvider);
  }

  public static SettingsPresenter newSettingsPresenter(ResourceProvider resourceProvider,
      CoreExecutor coreExecutor, AnswearMessagesProvider messagesProvider) {
    // Takes values that are already resolved, so no provider is read.
    return new SettingsPresenter(resourceProvider, coreExecutor, messagesProvider);
  }

  public static SettingsPresenter provideInstance(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<AnswearMessagesProvider> messagesProviderProvider) {
    // Reads each provider once for this presenter.
    return new SettingsPresenter(resourceProviderProvider.get(), coreExecutorProvider.get(), messagesProviderProvider.get());
  }
}
