/*
 * Builds a CoreExecutor from the Application, the communication service, search input storage and
 * the persistence store by calling NetModule.provideCoreExecutor. get() passes the stored
 * providers to provideInstance, which unwraps each one in parameter order, and
 * proxyProvideCoreExecutor then calls the module method and turns a null result into a
 * NullPointerException. No result is kept, so every get() runs the module method again.
 */
package pl.cysator.answer.common.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.communication.internal.CommunicationService;
import pl.cysator.answer.communication.persistence.PersistenceStore;
import pl.cysator.answer.communication.persistence.search.SearchInputPersistenceStorage;
import pl.cysator.answer.domain.core.CoreExecutor;

public final class NetModule_ProvideCoreExecutorFactory implements Factory<CoreExecutor> {
  /**
   * Module instance shared by every get() on this factory.
   */
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  /**
   * A communication service is requested on every get() call; whether it is a fresh object depends
   * on how this provider is bound elsewhere.
   */
  private final Provider<CommunicationService> communicationServiceProvider;

  private final Provider<SearchInputPersistenceStorage> searchInputPersistenceStorageProvider;

  private final Provider<PersistenceStore> persistenceStoreProvider;

  /**
   * Keeps the four providers without calling them, so building the factory triggers no dependency
   * resolution.
   */
  public NetModule_ProvideCoreExecutorFactory(NetModule module,
      Provider<Application> applicationProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<SearchInputPersistenceStorage> searchInputPersistenceStorageProvider,
      Provider<PersistenceStore> persistenceStoreProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.searchInputPersistenceStorageProvider = searchInputPersistenceStorageProvider;
    this.persistenceStoreProvider = persistenceStoreProvider;
  }

  /**
   * Returns the outcome of a fresh resolve-and-build chain each time it is called.
   */
  @Override
  public CoreExecutor get() {
    return provideInstance(module, applicationProvider, communicationServiceProvider, searchInputPersistenceStorageProvider, persistenceStoreProvider);
  }

  public static NetModule_ProvideCoreExecutorFactory create(NetModule module,
      Provider<Application> applicationProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<SearchInputPersistenceStorage> searchInputPersistenceStorageProvider,
      Provider<PersistenceStore> persistenceStoreProvider) {
    return new NetModule_ProvideCoreExecutorFactory(module, applicationProvider, communicationServiceProvider, searchInputPersistenceStorageProvider, persistenceStoreProvider);
  }

  public static CoreExecutor provideInstance(NetModule module,
      Provider<Application> applicationProvider,
      Provider<CommunicationService> communicationServiceProvider,
      Provider<SearchInputPersistenceStorage> searchInputPersistenceStorageProvider,
      Provider<PersistenceStore> persistenceStoreProvider) {
    // Arguments are evaluated left to right: Application, communication service, search input
    // storage, then persistence store. If any get() throws, the later providers are never asked
    // and the module method is not reached.
    return proxyProvideCoreExecutor(module, applicationProvider.get(), communicationServiceProvider.get(), searchInputPersistenceStorageProvider.get(), persistenceStoreProvider.get());
  }

  /**
   * Takes already-resolved values in the module method's parameter order. A null from
   * provideCoreExecutor fails fast here with a NullPointerException and this message.
   */
  public static CoreExecutor proxyProvideCoreExecutor(NetModule instance, Application application,
      CommunicationService communicationService,
      SearchInputPersistenceStorage searchInputPersistenceStorage,
      PersistenceStore persistenceStore) {
    return Preconditions.checkNotNull(instance.provideCoreExecutor(application, communicationService, searchInputPersistenceStorage, persistenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
