/*
 * Injects the messages provider and analytics executor into an UpdateRequiredActivity.
 * injectMembers sets them through the base-activity setters first and then again through this
 * class's own setters, reading each provider twice. The own setters write the fields that the
 * activity declares itself, which bindMessages and getStoreUrl then read.
 */
package pl.cysator.answer.ui.screens.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;

public final class UpdateRequiredActivity_MembersInjector implements MembersInjector<UpdateRequiredActivity> {
  private final Provider<AnalyticsExecutor> analyticsExecutorProvider;

  private final Provider<AnswearMessagesProvider> answearMessagesSupplierProvider;

  public UpdateRequiredActivity_MembersInjector(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesSupplierProvider) {
    this.analyticsExecutorProvider = analyticsExecutorProvider;
    this.answearMessagesSupplierProvider = answearMessagesSupplierProvider;
  }

  public static MembersInjector<UpdateRequiredActivity> create(
      Provider<AnalyticsExecutor> analyticsExecutorProvider,
      Provider<AnswearMessagesProvider> answearMessagesSupplierProvider) {
    return new UpdateRequiredActivity_MembersInjector(analyticsExecutorProvider, answearMessagesSupplierProvider);
  }

  /**
   * Each value goes to the base setter and then to this class's setter. Because each get() call is
   * separate, the two writes may hold different objects if the provider is unscoped.
   */
  @Override
  public void injectMembers(UpdateRequiredActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
    BaseActivity_MembersInjector.injectMessagesProvider(instance, answearMessagesSupplierProvider.get());
    injectMessagesProvider(instance, answearMessagesSupplierProvider.get());
    injectAnalyticsExecutor(instance, analyticsExecutorProvider.get());
  }

  /**
   * Direct write to the activity's package-visible field; this is the instance whose
   * getActionMessage supplies the screen texts and store address.
   */
  public static void injectMessagesProvider(UpdateRequiredActivity instance,
      AnswearMessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectAnalyticsExecutor(UpdateRequiredActivity instance,
      AnalyticsExecutor analyticsExecutor) {
    instance.analyticsExecutor = analyticsExecutor;
  }
}
