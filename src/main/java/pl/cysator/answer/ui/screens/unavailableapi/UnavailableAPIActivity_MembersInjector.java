/*
 * Fills an UnavailableAPIActivity with analytics, messages, core executor and resource
 * dependencies. injectMembers runs the base-activity setters first and then four setters of its
 * own. Two of these repeat the base pair, so the messages provider and analytics executor are each
 * fetched twice: once for the base setter and once for this class's setter. Every other step is a
 * plain field write from a provider read at injection time.
 */
package pl.cysator.answer.ui.screens.unavailableapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;

public final class UnavailableAPIActivity_MembersInjector implements MembersInjector<UnavailableAPIActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> answearMessagesSupplierProvider;

  private final Provider<CoreExecutor> coreExecutorProvider;

  /**
   * Source of the value stored in resourceProvider; it is read only by injectMembers.
   */
  private final Provider<ResourceProvider> resourceSupplierProvider;

  public UnavailableAPIActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesSupplierProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<ResourceProvider> resourceSupplierProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.answearMessagesSupplierProvider = answearMessagesSupplierProvider;
    this.coreExecutorProvider = coreExecutorProvider;
    this.resourceSupplierProvider = resourceSupplierProvider;
  }

  /**
   * Same effect as the constructor; providers are not checked for null until injectMembers uses
   * them.
   */
  public static MembersInjector<UnavailableAPIActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesSupplierProvider,
      Provider<CoreExecutor> coreExecutorProvider,
      Provider<ResourceProvider> resourceSupplierProvider) {
    return new UnavailableAPIActivity_MembersInjector(analyticsExecutorProvider, answearMessagesSupplierProvider, coreExecutorProvider, resourceSupplierProvider);
  }

  /**
   * The six steps run as base analytics, base messages, core executor, messages, resources,
   * analytics. Where a subclass setter writes the same field as a base setter, the later write is
   * the one left.
   */
  @Override
  public void injectMembers(UnavailableAPIActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, answearMessagesSupplierProvider.get());
    injectCoreExecutor(instance, coreExecutorProvider.get());
    // Second read of the messages provider; with an unscoped provider this may be a different
    // object from the one given to the base setter.
    injectMessagesProvider(instance, answearMessagesSupplierProvider.get());
    injectResourceProvider(instance, resourceSupplierProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  public static void injectCoreExecutor(UnavailableAPIActivity instance, CoreExecutor coreExecutor) {
    instance.coreExecutor = coreExecutor;
  }

  /**
   * Writes instance.messagesProvider directly, so the field must be reachable from this package.
   */
  public static void injectMessagesProvider(UnavailableAPIActivity instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectResourceProvider(UnavailableAPIActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Runs last, after the resource provider, and gets its own read of the analytics provider.
   */
  public static void injectAnalyticsExecutor(UnavailableAPIActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
