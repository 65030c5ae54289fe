/*
 * Builds the ContactAnswearMvp.ContactAnswearPresenter binding from three dependencies. A call to
 * get() resolves a CoreExecutor, an AnswearMessagesProvider and a ResourceProvider from their
 * providers. It passes them, in that order, to AnswearModule.contactAnswearPresenter and returns
 * the null-checked result. The factory keeps only the module and the providers, so every get()
 * makes a fresh round of provider lookups and a fresh module call.
 */
package pl.cysator.answer.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.mvp.ContactAnswearMvp;

public final class AnswearModule_ContactAnswearPresenterFactory
        implements Factory<ContactAnswearMvp.ContactAnswearPresenter> {
  private final AnswearModule module;

  private final Provider<CoreExecutor> executorProvider;

  private final Provider<AnswearMessagesProvider> messagesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AnswearModule_ContactAnswearPresenterFactory(
      AnswearModule module,
      Provider<CoreExecutor> executorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.messagesProvider = messagesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ContactAnswearMvp.ContactAnswearPresenter get() {
    // Delegates to the static path so instance and static callers run the same steps.
    return provideInstance(module, executorProvider, messagesProvider, resourceProvider);
  }

  public static ContactAnswearMvp.ContactAnswearPresenter provideInstance(
      AnswearModule module,
      Provider<CoreExecutor> executorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Each provider is asked once per call, in the order executor, messages, resources; any
    // exception from a provider propagates before the module method runs.
    return proxyContactAnswearPresenter(
        module, executorProvider.get(), messagesProvider.get(), resourceProvider.get());
  }

  public static AnswearModule_ContactAnswearPresenterFactory create(
      AnswearModule module,
      Provider<CoreExecutor> executorProvider,
      Provider<AnswearMessagesProvider> messagesProvider,
      Provider<ResourceProvider> resourceProvider) {
    // The arguments are stored as given, with no null checks on the module or providers.
    return new AnswearModule_ContactAnswearPresenterFactory(
        module, executorProvider, messagesProvider, resourceProvider);
  }

  public static ContactAnswearMvp.ContactAnswearPresenter proxyContactAnswearPresenter(
      AnswearModule instance,
      CoreExecutor executor,
      AnswearMessagesProvider messagesProvider,
      ResourceProvider resourceProvider) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null result.
    return Preconditions.checkNotNull(
        instance.contactAnswearPresenter(executor, messagesProvider, resourceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
